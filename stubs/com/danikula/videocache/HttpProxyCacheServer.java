/**
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer: a small caching proxy on 127.0.0.1. getProxyUrl answers a
 * file:// URL once the media is cached, else a proxy URL; a request through the proxy downloads the media into the
 * cache folder (name from the FileNameGenerator) and serves it from there (byte ranges supported). The oldest files
 * go when the folder grows beyond maxCacheSize.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Unlike AndroidVideoCache, this stub opens its loopback socket lazily, on the first getProxyUrl
 * of an uncached URL. It also downloads the whole file before it answers, so the first playback
 * starts only after the full download.
 */
public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private ServerSocket serverSocket;

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        fileNameGenerator = builder.fileNameGenerator;
        maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        try {
            return "http://127.0.0.1:" + port() + "/" + Uri.encode(url);
        } catch (IOException e) {
            return url;
        }
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    private synchronized int port() throws IOException {
        if (serverSocket == null) {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread acceptor = new Thread(this::acceptLoop, "video-cache-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "video-cache-request");
                worker.setDaemon(true);
                worker.start();
            }
        } catch (IOException e) {
            serverSocket = null;
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] requestLine = reader.readLine().split(" ");
            long offset = 0;
            for (String header = reader.readLine(); header != null && !header.isEmpty(); header = reader.readLine()) {
                String lower = header.toLowerCase(Locale.US);
                if (lower.startsWith("range: bytes=")) {
                    offset = Long.parseLong(lower.substring("range: bytes=".length(), lower.indexOf('-')).trim());
                }
            }
            String url = Uri.decode(requestLine[1].substring(1));
            OutputStream out = client.getOutputStream();
            File file;
            try {
                file = cached(url);
            } catch (IOException e) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = file.length();
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            StringBuilder head = new StringBuilder(offset > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    .append("Content-Type: ").append(contentType == null ? "application/octet-stream" : contentType).append("\r\n")
                    .append("Content-Length: ").append(length - offset).append("\r\n")
                    .append("Accept-Ranges: bytes\r\nConnection: close\r\n");
            if (offset > 0) {
                head.append("Content-Range: bytes ").append(offset).append('-').append(length - 1).append('/').append(length).append("\r\n");
            }
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                in.seek(offset);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the player closed the connection or sent no request
        }
    }

    /** The cached file of url, downloaded first if it is not there yet. */
    private synchronized File cached(String url) throws IOException {
        // Because this method is synchronized, one download holds back every other proxied request
        // until it ends, even requests for other URLs; the library serves different URLs at the
        // same time.
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return file;
        }
        if (!cacheRoot.exists() && !cacheRoot.mkdirs()) {
            throw new IOException("cannot create " + cacheRoot);
        }
        File partial = new File(cacheRoot, file.getName() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(file)) {
            throw new IOException("cannot rename " + partial);
        }
        trim();
        return file;
    }

    private void trim() {
        File[] files = cacheRoot.listFiles();
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; total > maxCacheSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static final class Builder {

        private final File cacheRoot;
        private FileNameGenerator fileNameGenerator;
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        /** Names the cache files; required. */
        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        /**
         * Unlike the library, which has an MD5-based default, this stub sets no default
         * FileNameGenerator. A build without fileNameGenerator leaves it null, and getProxyUrl
         * then throws NullPointerException.
         */
        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
