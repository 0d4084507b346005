package com.lorrarex.kratos.util;

public class ImageSaver {
    public static class Channel {
    }

    public static class BitmapCallback {
    }
}
