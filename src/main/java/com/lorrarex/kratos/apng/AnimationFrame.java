/*
 * One cached animation frame: its drawable and display duration in milliseconds.
 */
package com.lorrarex.kratos.apng;

import android.graphics.drawable.Drawable;

public class AnimationFrame {

    public Drawable frame;
    public int duration;

    public void clearFrame() {
        frame = null;
    }
}
