/**
 * Stand-in for the image compressor's ImageConfig: source and output path, the bounds the picture is scaled into
 * (px, either orientation) and the largest output size (KB).
 */
package utils.bean;

public class ImageConfig {

    public String imagePath;
    public String outputPath;
    public int compressWidth = 720;
    public int compressHeight = 1280;
    public int compressSize = 200;

    public static ImageConfig getDefaultConfig(String imagePath, String outputPath) {
        ImageConfig config = new ImageConfig();
        config.imagePath = imagePath;
        config.outputPath = outputPath;
        return config;
    }
}
