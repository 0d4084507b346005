/*
 * Produces a random opaque ARGB color through Android's HSV conversion.
 */
package com.lorrarex.kratos.effect;

import android.graphics.Color;

import java.util.Random;

public final class RandomColor {

    private static final Random random = new Random();

    public static final int randomColor() {
        int first = random.nextInt(1);

        // Hue runs from 0 to 355 degrees.
        int h = random.nextInt(356);

        float sf;
        float lf;
        if (first == 0) {
            // Saturation from 0 to 0.39 at full value gives pale tints near white.
            sf = (0 + random.nextInt(40)) / 100f;
            lf = 1.0f;
        }
        else {
            sf = 0.4f;
            lf = (0 + random.nextInt(96)) / 100f;
        }

        // choose brightest / deepest color
        float[] hsv = new float[]{h, sf, lf};
        // The third HSV entry is value, or brightness; HSVToColor returns it with full alpha.
        int color = Color.HSVToColor(hsv);
        return color;
    }

}
