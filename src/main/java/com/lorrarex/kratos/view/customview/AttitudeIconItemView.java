/*
 * Shows one attitude icon as a still image taken from a StoryApngSprite. Tapping it posts a
 * PraiseEvent on the default EventBus carrying that sprite's attitude. Whoever subscribes does the
 * praising.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lorrarex.kratos.data.lcoal.StoryApngSprite;
import com.lorrarex.kratos.event.PraiseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One attitude icon of the story screen's picker; tapping it praises the story with that attitude.
 */
public class AttitudeIconItemView extends ImageView {
    private StoryApngSprite icon;

    public AttitudeIconItemView(Context context) {
        this(context, null);
    }

    public AttitudeIconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // The listener is created with this view; onIconClick is the handler this class provides
        // for it.
        setOnClickListener(AttitudeIconItemClickListener.create(this));
    }

    public void setIcon(StoryApngSprite icon) {
        this.icon = icon;
        // Only one frame is taken, so the icon does not animate here; a null frame leaves the
        // previous image. The icon must not be null.
        Bitmap frame = icon.nextFrame();
        if (frame != null) {
            setImageBitmap(frame);
        }
    }

    /**
     * Package-private and final so the click listener can call it and subclasses cannot change it.
     */
    final void onIconClick(View view) {
        // Before setIcon, or for a sprite without attitudes, a tap posts nothing.
        if (icon != null && icon.getAttitudes() != null) {
            EventBus.getDefault().post(new PraiseEvent(icon.getAttitudes().getAttitude()));
        }
    }
}
