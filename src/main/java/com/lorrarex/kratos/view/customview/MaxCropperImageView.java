package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A CropperImageView that starts with the whole picture inside the frame, so the crop can keep
 * all of it.
 */
public class MaxCropperImageView extends CropperImageView {

    public MaxCropperImageView(Context context) {
        super(context);
    }

    public MaxCropperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxCropperImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitsInsideFrame() {
        return true;
    }
}
