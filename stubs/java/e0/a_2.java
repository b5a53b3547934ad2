// Stand-in for AndroidX core's ColorUtils (colour compositing and alpha).
package e0;

public final class a_2 {

    /** Composites foreground over background with standard alpha compositing. */
    public static int a(int foreground, int background) {
        int bgAlpha = background >>> 24;
        int fgAlpha = foreground >>> 24;
        int alpha = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;
        int red = channel(foreground >> 16 & 0xFF, fgAlpha, background >> 16 & 0xFF, bgAlpha, alpha);
        int green = channel(foreground >> 8 & 0xFF, fgAlpha, background >> 8 & 0xFF, bgAlpha, alpha);
        int blue = channel(foreground & 0xFF, fgAlpha, background & 0xFF, bgAlpha, alpha);
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    private static int channel(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF);
    }

    /** The colour with its alpha component replaced. */
    public static int c(int colour, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (colour & 0x00FFFFFF) | (alpha << 24);
    }
}
