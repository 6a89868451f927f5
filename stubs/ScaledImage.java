import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the widget toolkit's image: an lcdui Image that can be resampled to a new width.
 */
public class ScaledImage {

    final Image image;

    private ScaledImage(Image image) {
        this.image = image;
    }

    public static ScaledImage load(String path) throws IOException {
        return new ScaledImage(Image.createImage(path));
    }

    /** A new image that wide, its height in proportion, each pixel taken from the nearest one. */
    public ScaledImage scale(int width) {
        int oldWidth = image.getWidth();
        int oldHeight = image.getHeight();
        int height = Math.max(1, oldHeight * width / oldWidth);
        int[] from = new int[oldWidth * oldHeight];
        image.getRGB(from, 0, oldWidth, 0, 0, oldWidth, oldHeight);
        int[] to = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                to[y * width + x] = from[(y * oldHeight / height) * oldWidth + x * oldWidth / width];
            }
        }
        return new ScaledImage(Image.createRGBImage(to, width, height, true));
    }
}
