/*
 * Base stroke holding a color, black by default; draw and onTouch are empty here, and CanvasView
 * builds its strokes by Type.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Color;

public class CanvasAction {
    public int color;


    CanvasAction() {
        color = Color.BLACK;
    }


    CanvasAction(int color) {
        this.color = color;
    }


    public void draw(Canvas out) {

    }


    public void onTouch(float x, float y) {

    }


    public enum Type {
        PATH,
        ERASER
    }
}
