/*
 * blurAsync submits a callable to TaskRunner, and that callable reaches stackBlur through
 * blurDefault or blurWithRadius. Both of those helpers pass true, so the bitmap is blurred in
 * place and the future yields the caller's own bitmap. stackBlur works in two passes. The
 * horizontal pass reads ARGB pixels and writes blurred channels into separate r, g and b arrays.
 * The vertical pass reads those arrays and writes back into pixels, keeping each pixel's alpha.
 * setPixels at the end needs a mutable bitmap.
 */
package com.lorrarex.kratos.util.blur;

import android.graphics.Bitmap;

import com.lorrarex.kratos.util.TaskRunner;

import java.util.concurrent.Future;

/**
 * Blurs bitmaps with a stack blur.
 * <p>
 * Here we provide two asynchronous blur functions, both returning a {@link Future}:
 * 1. use the default radius, which is 50;
 * 2. allow you to pass your custom radius {@link #blurAsync(Bitmap, int)}.
 */
public class BitmapBlurProcessor {

    /**
     * A radius of 50 averages a window of 101 pixels in each direction.
     */
    static Bitmap blurDefault(Bitmap source) throws Exception {
        final int DEFAULT_BLUR_RADIUS = 50;
        return stackBlur(source, DEFAULT_BLUR_RADIUS, true);
    }

    static Bitmap blurWithRadius(Bitmap source, int radius) throws Exception {
        return stackBlur(source, radius, true);
    }

    public Future<Bitmap> blurAsync(Bitmap bitmap) {
        return TaskRunner.submit(BlurCallable.create(bitmap));
    }

    public Future<Bitmap> blurAsync(Bitmap bitmap, int radius) {
        return TaskRunner.submit(RadiusBlurCallable.create(bitmap, radius));
    }

    /**
     * Stack blur: a compromise between Gaussian blur and box blur. It keeps a
     * moving stack of colors while scanning the image, first row by row and
     * then column by column, adding the incoming color on one side of the
     * stack and removing the outgoing one on the other side.
     *
     * @param bitmap          source bitmap.
     * @param radius          blur radius (average over the (radius*2+1) pixels). Must be at least 1.
     * @param unSharpenFactor true to blur {@code bitmap} in place, false to blur a copy of it.
     * @return blurred bitmap, or null if radius < 1 or the bitmap has been recycled.
     */
    public static Bitmap stackBlur(Bitmap bitmap, int radius, boolean unSharpenFactor) {
        // The copy is made before the radius check, so with false and a radius below 1 the copy is
        // simply dropped and null returned.
        Bitmap blurred = (unSharpenFactor) ? bitmap : bitmap.copy(bitmap.getConfig(), true);
        if (radius < 1) {
            return (null);
        }

        int width = blurred.getWidth();
        int height = blurred.getHeight();
        // Row-major ARGB values: pixel (x, y) sits at y * width + x.
        int[] pixels = new int[width * height];
        blurred.getPixels(pixels, 0, width, 0, 0, width, height);
        // Last valid column and row, used to clamp samples so edge pixels repeat beyond the
        // border.
        int maximalWidth = width - 1;
        int maximalHeight = height - 1;
        int pixelCount = width * height;
        // Window size; radius 2 gives 5.
        int doubleRadiusPlusOne = radius + radius + 1;

        int[] r = new int[pixelCount];
        int[] g = new int[pixelCount];
        int[] b = new int[pixelCount];

        int[] vmin = new int[Math.max(width, height)];
        // This equals (radius + 1) squared, the sum of the triangular weights. For radius 2 the
        // weights are 1, 2, 3, 2, 1, which sum to 9 = 3 * 3.
        int divisor = (doubleRadiusPlusOne + 1) >> 1;
        divisor = divisor * divisor;
        // Lookup table that divides a weighted color sum by the sum of the weights
        int[] distance = new int[256 * divisor];
        // A weighted channel sum is at most 255 * divisor, so every index stays inside the table,
        // and entry k holds k / divisor.
        for (int distanceLimiter = 0; distanceLimiter < 256 * divisor; distanceLimiter++) {
            distance[distanceLimiter] = distanceLimiter / divisor;
        }

        // Circular buffer holding the RGB of the 2r+1 pixels currently in the window.
        int[][] stack = new int[doubleRadiusPlusOne][3];
        // Peak weight at the window centre; a pixel at offset j weighs radius + 1 - |j|.
        int columnPlusRadius = radius + 1;
        int rowBaseIndex = 0;
        int pixelIndex = 0;
        for (int y = 0; y < height; y++) {
            // For each row, the Sum values hold the weighted total, InSum holds the right half
            // that is still rising, and OutSum holds the centre and left half that are falling.
            int blueInSum = 0;
            int redInSum = 0;
            int blueOutSum = 0;
            int greenOutSum = 0;
            int redOutSum = 0;
            int blueSum = 0;
            int greenSum = 0;
            int redSum = 0;
            int greenInSum = 0;
            for (int j = -radius; j <= radius; j++) {
                // j is clamped into [0, maximalWidth], so the first pixel repeats on the left;
                // pixelIndex is still the row start here.
                int color = pixels[Math.min(maximalWidth, Math.max(j, 0)) + pixelIndex];
                int[] stackEntry = stack[j + radius];
                stackEntry[0] = (0xff0000 & color) >> 16;
                stackEntry[1] = (0xff00 & color) >> 8;
                stackEntry[2] = color & 0xff;
                int weight = columnPlusRadius - Math.abs(j);
                redSum += stackEntry[0] * weight;
                greenSum += stackEntry[1] * weight;
                blueSum += weight * stackEntry[2];
                // The centre (j == 0) counts in the out sums, because its weight falls as soon as
                // the window moves right.
                if (j > 0) {
                    redInSum += stackEntry[0];
                    greenInSum += stackEntry[1];
                    blueInSum += stackEntry[2];
                } else {
                    redOutSum += stackEntry[0];
                    greenOutSum += stackEntry[1];
                    blueOutSum += stackEntry[2];
                }
            }

            // stackPointer marks the buffer slot of the window centre.
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                // The table lookup divides the weighted sum by divisor to give the averaged
                // channel.
                r[pixelIndex] = distance[redSum];
                g[pixelIndex] = distance[greenSum];
                b[pixelIndex] = distance[blueSum];
                // Subtracting the out sums lowers every left-half weight by one level as the
                // window moves one pixel right.
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                // This is the oldest slot, centre minus radius; adding doubleRadiusPlusOne keeps
                // the modulo operand non-negative. The pixel leaving the window is taken out here,
                // and the slot is reused for the entering one.
                int[] stackEntry = stack[(stackPointer - radius + doubleRadiusPlusOne) % doubleRadiusPlusOne];
                redOutSum -= stackEntry[0];
                greenOutSum -= stackEntry[1];
                blueOutSum -= stackEntry[2];
                // The clamped entering column x + radius + 1 is the same for every row, so it is
                // computed on the first row only.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, maximalWidth);
                }
                // pixelIndex has already moved along the row, so rowBaseIndex supplies the row
                // start for the entering pixel.
                int color = pixels[vmin[x] + rowBaseIndex];
                stackEntry[0] = (0xff0000 & color) >> 16;
                stackEntry[1] = (0xff00 & color) >> 8;
                stackEntry[2] = color & 0xff;
                redInSum += stackEntry[0];
                greenInSum += stackEntry[1];
                blueInSum += stackEntry[2];
                // Adding the in sums raises every right-half weight by one level, including the
                // new pixel at weight 1.
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                // The new centre slot moves from the rising in sums to the falling out sums.
                stackPointer = (stackPointer + 1) % doubleRadiusPlusOne;
                stackEntry = stack[stackPointer % doubleRadiusPlusOne];
                redOutSum += stackEntry[0];
                greenOutSum += stackEntry[1];
                blueOutSum += stackEntry[2];
                redInSum -= stackEntry[0];
                greenInSum -= stackEntry[1];
                blueInSum -= stackEntry[2];
                pixelIndex++;
            }
            rowBaseIndex += width;
        }
        // The vertical pass takes its input from the horizontal results in r, g and b, not from
        // pixels.
        for (int x = 0; x < width; x++) {
            int blueInSum = 0;
            // Offset of the first sampled row, radius rows above the top; max(0, ...) repeats row
            // 0 for the negative rows.
            int verticalRow = -radius * width;
            int redInSum = 0;
            int blueOutSum = 0;
            int greenOutSum = 0;
            int redOutSum = 0;
            int blueSum = 0;
            int greenSum = 0;
            int redSum = 0;
            int greenInSum = 0;
            for (int currentRow = -radius; currentRow <= radius; currentRow++) {
                int index = Math.max(0, verticalRow) + x;
                int[] stackEntry = stack[currentRow + radius];
                stackEntry[0] = r[index];
                stackEntry[1] = g[index];
                stackEntry[2] = b[index];
                int weight = columnPlusRadius - Math.abs(currentRow);
                redSum += r[index] * weight;
                greenSum += g[index] * weight;
                blueSum += b[index] * weight;
                if (currentRow > 0) {
                    redInSum += stackEntry[0];
                    greenInSum += stackEntry[1];
                    blueInSum += stackEntry[2];
                } else {
                    redOutSum += stackEntry[0];
                    greenOutSum += stackEntry[1];
                    blueOutSum += stackEntry[2];
                }
                // The offset stops advancing at the last row, so a radius taller than the image
                // repeats the bottom row.
                if (currentRow < maximalHeight) {
                    verticalRow += width;
                }
            }
            int targetIndex = x;
            int stackPointer = radius;
            for (int y = 0; y < height; y++) {
                // Alpha is kept from the original pixel, and only the RGB bytes are replaced.
                pixels[targetIndex] = (pixels[targetIndex] & 0xff000000) | (distance[redSum] << 16) | (distance[greenSum] << 8) | distance[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] stackEntry = stack[(stackPointer - radius + doubleRadiusPlusOne) % doubleRadiusPlusOne];
                redOutSum -= stackEntry[0];
                greenOutSum -= stackEntry[1];
                blueOutSum -= stackEntry[2];
                if (x == 0) {
                    // Unlike the horizontal pass, vmin now stores the row offset of the entering
                    // row, row * width, clamped to the last row, and it is filled during the first
                    // column.
                    vmin[y] = Math.min(y + columnPlusRadius, maximalHeight) * width;
                }
                int currentColumnArrayIndex = vmin[y] + x;
                stackEntry[0] = r[currentColumnArrayIndex];
                stackEntry[1] = g[currentColumnArrayIndex];
                stackEntry[2] = b[currentColumnArrayIndex];
                redInSum += stackEntry[0];
                greenInSum += stackEntry[1];
                blueInSum += stackEntry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % doubleRadiusPlusOne;
                stackEntry = stack[stackPointer];
                redOutSum += stackEntry[0];
                greenOutSum += stackEntry[1];
                blueOutSum += stackEntry[2];
                redInSum -= stackEntry[0];
                greenInSum -= stackEntry[1];
                blueInSum -= stackEntry[2];
                // Moves down one row in the same column.
                targetIndex += width;
            }
        }

        // If the bitmap was recycled during the blur, nothing is written back and null is
        // returned.
        if (!blurred.isRecycled()) {
            blurred.setPixels(pixels, 0, width, 0, 0, width, height);
            return blurred;
        } else {
            return null;
        }
    }
}
