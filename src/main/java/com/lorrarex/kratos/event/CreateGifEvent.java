/*
 * Pairs a list of GIF paths with one GIF path; the list reference is stored and returned as given,
 * so changes through either side are visible to the other.
 */
package com.lorrarex.kratos.event;

import java.util.ArrayList;

public class CreateGifEvent {
    private ArrayList<String> gifPaths;
    private String gifPath;

    public CreateGifEvent(ArrayList<String> gifPaths, String gifPath) {
        this.gifPaths = gifPaths;
        this.gifPath = gifPath;
    }

    public ArrayList<String> getGifPaths() {
        return gifPaths;
    }

    public String getGifPath() {
        return gifPath;
    }
}
