/*
 * Box-blurs a bitmap in two separable passes: first along rows into a temp array, then along
 * columns back. Each ARGB channel is averaged over a window of 2×radius+1 pixels, clipped at the
 * edges.
 */
package image.loader.bitmap;

import android.graphics.Bitmap;

public class ImageBlur {

    public static Bitmap blur(Bitmap source, int radius) {
        // Works on a mutable ARGB_8888 copy so the source stays unchanged; a radius below 1
        // returns the copy unblurred.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        boxPass(pixels, temp, w, h, radius, 1, w);
        // The column pass swaps the roles: each column has h pixels whose neighbours are w apart,
        // and columns start 1 apart.
        boxPass(temp, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                int from = Math.max(0, i - radius);
                // Near the edges the window shrinks and n counts only real pixels: at i=0 with
                // radius 2, 3 pixels are averaged, not 5.
                int to = Math.min(length - 1, i + radius);
                for (int j = from; j <= to; j++) {
                    int c = in[base + j * step];
                    // The unsigned shift keeps alpha in 0..255 rather than a negative,
                    // sign-extended value.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
