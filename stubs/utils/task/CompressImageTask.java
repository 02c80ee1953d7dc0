/**
 * Stand-in for the image compressor's CompressImageTask: on a background thread each picture is decoded, scaled down to
 * fit its config's bounds and written as JPEG to the output path, lowering the quality until the file is no larger
 * than compressSize KB; the list of files (or the failure) is reported on the main thread.
 */
package utils.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import utils.bean.ImageConfig;

public class CompressImageTask {

    private static final CompressImageTask INSTANCE = new CompressImageTask();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "compress-image");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CompressImageTask get() {
        return INSTANCE;
    }

    public void compressImages(List<ImageConfig> configs, OnImagesResult result) {
        result.startCompress();
        executor.execute(() -> {
            List<File> files = new ArrayList<>();
            try {
                for (ImageConfig config : configs) {
                    files.add(compress(config));
                }
                mainHandler.post(() -> result.resultFilesSucceed(files));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(result::resultFilesError);
            }
        });
    }

    private static File compress(ImageConfig config) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(config.imagePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + config.imagePath);
        }
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;
        int longSide = Math.max(sourceWidth, sourceHeight);
        int shortSide = Math.min(sourceWidth, sourceHeight);
        float scale = Math.min(1f, Math.min((float) Math.max(config.compressWidth, config.compressHeight) / longSide,
                (float) Math.min(config.compressWidth, config.compressHeight) / shortSide));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * scale <= 1f) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(config.imagePath, options);
        if (decoded == null) {
            throw new IOException("cannot decode " + config.imagePath);
        }
        int width = Math.max(1, Math.round(sourceWidth * scale));
        int height = Math.max(1, Math.round(sourceHeight * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        int quality = 90;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        while (jpeg.size() > config.compressSize * 1024 && quality > 10) {
            quality -= 10;
            jpeg.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        }
        File output = new File(config.outputPath);
        File dir = output.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(output)) {
            jpeg.writeTo(out);
        }
        return output;
    }

    public interface OnImagesResult {

        void startCompress();

        void resultFilesSucceed(List<File> files);

        void resultFilesError();
    }
}
