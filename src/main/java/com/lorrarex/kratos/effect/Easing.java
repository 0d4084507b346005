/*
 * Static easing curves that turn a progress value t into an eased value. The bounce curve drives
 * HeartBurst's travel scale, and the power, sine and overshooting back curves each take a tunable
 * parameter.
 */
package com.lorrarex.kratos.effect;

public final class Easing {

    private static float bounceSegment(float t) {
        return 8 * t * t;
    }

    public static float easeOutBounce(float t) {
        t *= 1.1226f;
        if (t < 0.3535f) return bounceSegment(t);
        if (t < 0.7408f) return bounceSegment(t - 0.54719f) + 0.7f;
        if (t < 0.9644f) return bounceSegment(t - 0.8526f) + 0.9f;
        return bounceSegment(t - 1.0435f) + 0.95f;
    }

    /**
     * The exponent is 2p, so p of 1 is a plain quadratic, computed without Math.pow.
     */
    public static float easeInPower(float p, float t) {
        if (p == 1) {
            return t * t;
        }
        return (float) Math.pow(t, 2 * p);
    }

    public static float easeOutPower(float p, float t) {
        if (p == 1) {
            return 1 - (1 - t) * (1 - t);
        }
        return (float) (1 - Math.pow(1 - t, 2 * p));
    }

    public static float easeInOutSine(float t) {
        // Runs from 0 at t 0 through 0.5 at t 0.5 to 1 at t 1.
        return (float) (Math.cos((1 + t) * Math.PI) / 2) + 0.5f;
    }

    public static float easeInBack(float s, float t) {
        return t * t * ((1 + s) * t - s);
    }

    public static float easeOutBack(float s, float t) {
        t -= 1;
        return t * t * ((s + 1) * t + s) + 1;
    }
}
