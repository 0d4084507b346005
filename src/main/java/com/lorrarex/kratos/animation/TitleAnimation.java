/*
 * Keeps a list of short-lived text captions built from gift data, each drawn at a fixed point
 * until its own timer runs out. addTitle appends a caption, update ages every caption and drops
 * the expired ones, and present draws what is left. All three lock on the list itself, so they
 * never interleave. stopAndClear only raises a flag, and the next present call empties the list
 * instead of drawing.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Canvas;
import android.graphics.Color;

import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TitleAnimation implements AnimationInterface {
    private int titleFontSize;

    List<Title> titleList;

    public TitleAnimation() {
        init();
    }

    private final void init() {
        titleList = new ArrayList<>();
        titleFontSize= DisplayUtil.dpToPx(12);
    }

    @Override
    public void present(Canvas canvas, float deltaTime) {
        if (stopAndClear) {
            processStopAndClear();
        } else {
            synchronized (titleList) {
                for (Title title : titleList) {
                    title.present(canvas, deltaTime);
                }
            }
        }
    }

    public final void addTitle(PropsShowData data, float x, float y) {
        if (data == null) {
            return;
        }
        Title title = new Title(data, x, y);
        synchronized (titleList) {
            titleList.add(title);
        }
    }

    @Override
    public void update(float deltaTime) {
        synchronized (titleList) {
            // Walking from the end means remove(i) shifts only entries already visited, so no
            // caption is skipped.
            for (int i = titleList.size() - 1; i >= 0; i--) {
                Title title = titleList.get(i);
                title.update(deltaTime);
                if (title.dead) {
                    titleList.remove(i);
                }
            }
        }
    }

    private class Title {
        boolean dead;
        String title;
        float x;
        float y;
        float duration;
        float maxDuration;

        public Title(PropsShowData data, float x, float y) {
            this.x = x;
            this.y = y;
            title = data.getFromUserNick() + data.getPropsMessage();
            duration = 0.0f;
            // For example, delay 3 gives a 3-second life, while a delay of 0 or less falls back to
            // the default.
            maxDuration = data.delay > 0 ? data.delay : 12.0f; //默认12s
        }

        private void update(float deltaTime) {
            if (!dead) {
                duration += deltaTime;
                // The comparison is strict: a caption with maxDuration 12 is still alive at
                // exactly 12.0 and dies on the first update past it.
                if (duration > maxDuration) {
                    dead = true;
                }
            }
        }

        private void present(Canvas canvas, float deltaTime) {
            if (!dead) {
                DisplayUtil.drawText(title, canvas, null, x, y, titleFontSize, Color.YELLOW, Color.BLACK, 1);
            }
        }
    }

    private boolean stopAndClear;

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * This runs inside present, so the clear happens on the drawing pass and that frame draws
     * nothing.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            clearDrawingAnimation();
            stopAndClear = false;
        }
    }

    @Override
    public void clearDrawingAnimation() {
        synchronized (titleList) {
            titleList.clear();
        }
    }
}
