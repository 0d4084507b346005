// Stand-in for japng (net.ellerton.japng), which no registry serves:
// decoded pixels, one ARGB int each (not premultiplied), row by row.
package net.ellerton.japng.argb8888;

public class Argb8888Bitmap {
    public final int[] array;
    public final int width;
    public final int height;

    public Argb8888Bitmap(int width, int height) {
        this.width = width;
        this.height = height;
        this.array = new int[width * height];
    }

    public int[] getPixelArray() {
        return array;
    }
}
