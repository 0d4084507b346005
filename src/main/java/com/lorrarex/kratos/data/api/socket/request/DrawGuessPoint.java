/*
 * Holds one drawing point for draw-and-guess as a serializable value: its coordinates, a color
 * string, the stroke state and the sender's screen width. All of these are fixed at construction
 * and written under short JSON keys.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DrawGuessPoint implements Serializable {
    private static final long serialVersionUID = 7202790298662600847L;
    @SerializedName("x")
    private final float pointX;
    @SerializedName("y")
    private final float pointY;
    @SerializedName("c")
    private final String color;
    /**
     * Stores the enum's int code, not the enum itself, so getDrawGuessState returns 2 for END.
     * DrawGuessState.valueOfCode maps the code back to a state.
     */
    @SerializedName("type")
    private final int drawGuessState;
    @SerializedName("w")
    private final int screenWidth;

    public DrawGuessPoint(float pointX, float pointY, String color, DrawGuessState drawGuessState, int screenWidth) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.color = color;
        this.screenWidth = screenWidth;
        // drawGuessState must not be null, because calling getCode on null throws
        // NullPointerException.
        this.drawGuessState = drawGuessState.getCode();
    }

    public float getPointX() {
        return pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public String getColor() {
        return color;
    }

    public int getDrawGuessState() {
        return drawGuessState;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    @Override
    public String toString() {
        return "DrawGuessPoint{" +
                "pointX=" + pointX +
                ", pointY=" + pointY +
                ", color='" + color + '\'' +
                ", drawGuessState=" + drawGuessState +
                ", screenWidth=" + screenWidth +
                '}';
    }
}
