/*
 * Toast helpers built on the application context. The shared sCurrentToast is created by the first
 * call that reuses it; after that its text is replaced and it is shown again, so quick messages
 * replace each other. Its duration is fixed by whichever call created it, so a later showLong on a
 * toast first made by showShort stays short. showToast, showToastRes and showShortDirect create a
 * new toast on every call.
 */
package com.lorrarex.kratos.view.toast;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Toast helpers; most of them reuse a single shared toast.
 */
public class AppToast extends Toast {

    public AppToast(Context context) {
        super(context);
    }

    /**
     * Source-only marker with no members: it documents duration parameters without restricting
     * their values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastDuration {
    }

    /**
     * Shared by showLong, showLongRes, showShort, showShortRes and showCentered; null until the
     * first of them runs.
     */
    private static Toast sCurrentToast;

    public static void showToast(Context context, CharSequence text,
            @ToastDuration int duration) {
        Toast toast = makeText(context, text, duration);
        toast.show();
    }

    public static void showLong(CharSequence sequence) {
        if (sCurrentToast == null) {
            sCurrentToast = makeText(KratosApplication.getAppContext(), sequence, LENGTH_LONG);
        } else {
            sCurrentToast.setText(sequence);
        }
        sCurrentToast.show();
    }

    public static void showLongRes(int stringRes) {
        if (sCurrentToast == null) {
            sCurrentToast = makeText(KratosApplication.getAppContext(), stringRes, LENGTH_LONG);
        } else {
            sCurrentToast.setText(stringRes);
        }
        sCurrentToast.show();
    }

    public static void showShort(CharSequence sequence) {
        if (sCurrentToast == null) {
            sCurrentToast = makeText(KratosApplication.getAppContext(), sequence, LENGTH_SHORT);
        } else {
            sCurrentToast.setText(sequence);
        }
        sCurrentToast.show();
    }

    public static void showShortDirect(CharSequence sequence) {
        Toast toast = makeText(KratosApplication.getAppContext(), sequence, LENGTH_SHORT);
        toast.show();
    }

    public static void showShortRes(int stringRes) {
        if (sCurrentToast == null) {
            sCurrentToast = makeText(KratosApplication.getAppContext(), stringRes, LENGTH_SHORT);
        } else {
            sCurrentToast.setText(stringRes);
        }
        sCurrentToast.show();
    }

    /**
     * show Toast with resId by context
     *
     * @throws Resources.NotFoundException
     */
    public static void showToastRes(Context context, int resId,
            @ToastDuration int duration)
            throws Resources.NotFoundException {
        // Resolves the text through the given context's resources, then shows a new toast.
        showToast(context, context.getResources().getText(resId), duration);
    }

    public static void showCentered(int resId) {
        if (sCurrentToast == null) {
            sCurrentToast = makeText(KratosApplication.getAppContext(), resId, LENGTH_SHORT);
        } else {
            sCurrentToast.setText(resId);
        }
        // Gravity is set on the shared toast and stays set, so later reusing calls also appear
        // centered.
        sCurrentToast.setGravity(Gravity.CENTER, 0, 0);
        sCurrentToast.show();
    }
}
