/*
 * Keeps the app-wide typefaces in static fields, which hold platform defaults until init is
 * called. init resets the regular and bold faces, builds medium and condensed-bold faces by family
 * name, and only then runs every registered callback, so each callback reads the new values.
 * Screens register a callback to reapply fonts and unregister it when done. Several getters are
 * aliases that return the same field.
 */
package com.lorrarex.kratos.util;

import android.graphics.Typeface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用使用的字体，init 之后通知已注册的界面刷新字体
 */
public class FontUtils {

    public interface FragmentCallback {
        void execute();
    }

    /**
     * A copy-on-write list lets init iterate over a snapshot, so a callback that registers or
     * unregisters during execute does not disturb the loop in progress.
     */
    private static final List<FragmentCallback> callbacks = new CopyOnWriteArrayList<>();

    private static Typeface typeface = Typeface.DEFAULT;
    private static Typeface regularTypeface = Typeface.DEFAULT;
    private static Typeface boldTypeface = Typeface.DEFAULT_BOLD;
    private static Typeface mediumTypeface = Typeface.DEFAULT;
    private static Typeface numberTypeface = Typeface.DEFAULT_BOLD;

    public static void init() {
        typeface = Typeface.DEFAULT;
        regularTypeface = Typeface.DEFAULT;
        boldTypeface = Typeface.DEFAULT_BOLD;
        mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        numberTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        // Callbacks run on the thread that called init, in registration order.
        for (FragmentCallback callback : callbacks) {
            callback.execute();
        }
    }

    public static void registerCallback(FragmentCallback callback) {
        // Null is ignored, and an equal callback is not added twice, so each one runs once per
        // init.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void unregisterCallback(FragmentCallback callback) {
        // Removing a callback that was never registered changes nothing.
        callbacks.remove(callback);
    }

    public static Typeface getTypeface() {
        return typeface;
    }

    public static Typeface getRegularTypeface() {
        return regularTypeface;
    }

    public static Typeface getNormalTypeface() {
        return regularTypeface;
    }

    public static Typeface getContentTypeface() {
        return regularTypeface;
    }

    public static Typeface getBoldTypeface() {
        return boldTypeface;
    }

    public static Typeface getNormalBoldTypeface() {
        return boldTypeface;
    }

    public static Typeface getFireTypeface() {
        return boldTypeface;
    }

    public static Typeface getMediumTypeface() {
        return mediumTypeface;
    }

    public static Typeface getNumberTypeface() {
        return numberTypeface;
    }

    public static Typeface getNumTypeface() {
        return numberTypeface;
    }
}
