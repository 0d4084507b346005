/*
 * Places and animates one sprite, built from a list of bitmap frames, for an attitude. initFrames
 * must run before nextFrame. It checks the first frame, sizes a box in dp, picks a random left,
 * top, tilt angle and start frame, and takes right and bottom from the first bitmap's size.
 * nextFrame loops through the frames and returns null for any frame that is null or recycled.
 * contains tests a point against the box. Two sprites are equal when their attitudes' getAttitude
 * values match.
 */
package com.lorrarex.kratos.data.lcoal;

import android.graphics.Bitmap;

import com.lorrarex.kratos.data.api.response.Attitudes;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.StoryApngManager;

import java.util.List;
import java.util.Random;

public class StoryApngSprite {
    private List<Bitmap> frames;

    private int left;
    private int top;
    private int angle;

    private int right;
    private int bottom;
    private int spriteWidth;
    private int spriteHeight;
    private int topMargin;
    private int frameIndex = 0;
    private int frameWidth;

    private String path;

    private Attitudes attitudes;
    private StoryApngManager.ImageType imageType;

    public StoryApngSprite(Attitudes attitudes, String path, StoryApngManager.ImageType imageType) {
        this.attitudes = attitudes;
        this.imageType = imageType;
        this.path = path;
    }

    /**
     * If the first frame is null or recycled, the caller's list is cleared and the method returns
     * without setting frames or any position.
     */
    public void initFrames(List<Bitmap> frames) {
        // 防止因为初始化的时候frame被回收了造成异常的崩溃
        if (frames.get(0) == null || frames.get(0).isRecycled()){
            frames.clear();
            return;
        }

        try {
            // The box is fixed at 260 by 120 dp, converted to pixels.
            spriteWidth = DisplayUtil.dpToPx(260.0F);
            spriteHeight = DisplayUtil.dpToPx(120.0F);

            this.frames = frames;

            topMargin = DisplayUtil.dpToPx(55.0F);
            // Left is a random percent (0 to 99) of screen width minus spriteHeight; for example,
            // a 1080 px width, a 360 px spriteHeight and a draw of 50 give 360.
            left = (DisplayUtil.screenWidth() - spriteHeight) * new Random().nextInt(100) / 100;
            // Adds topMargin to a random value below screen height minus spriteWidth. nextInt
            // throws if that difference is not positive, and the catch then clears the frames.
            top = topMargin + new Random().nextInt(DisplayUtil.screenHeight() - spriteWidth);
            // Gives a tilt from -20 to 19 inclusive.
            angle = new Random().nextInt(40) - 20;
            // Right and bottom use the first bitmap's own size rather than the dp box, so contains
            // tests the bitmap's area.
            right = left + frames.get(0).getWidth();
            bottom = top + frames.get(0).getHeight();
            // Draws from 0 to 23*size-1 and divides by 23, giving an even random start in 0 to
            // size-1; with 4 frames, a draw of 70 gives 3.
            frameIndex = new Random().nextInt(23 * frames.size()) / 23;
            frameWidth = frames.get(0).getWidth();
        } catch (Exception e) {
           // Empties the caller's list on any failure, which also empties this.frames if it was
           // already assigned.
           frames.clear();
        }
    }

    /**
     * Comparisons are strict, so points exactly on an edge count as outside.
     */
    public boolean contains(float x, float y) {
        return x > left && x < right &&
                y > top &&
                y < bottom;
    }

    public Bitmap nextFrame() {
        Bitmap targetFrame = null;
        if (!frames.isEmpty()) {
            // The index advances before the read, so the start picked by initFrames is not the
            // first frame returned; after the last frame it wraps to 0.
            frameIndex++;
            if (frameIndex >= frames.size()) {
                frameIndex = 0;
            }
            // A null or recycled frame makes this call return null, while the index still moves
            // on.
            if (frames.get(frameIndex) != null && !frames.get(frameIndex).isRecycled()) {
                try {
                    targetFrame = frames.get(frameIndex);
                } catch (Exception e) {
                }
            }
        }

        return targetFrame;
    }

    public int getTop() {
        return top;
    }

    public int getAngle() {
        return angle;
    }

    public int getLeft() {
        return left;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    public Attitudes getAttitudes() {
        return attitudes;
    }

    public StoryApngManager.ImageType getImageType() {
        return imageType;
    }

    public String getPath() {
        return path;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    /**
     * Only getAttitude is compared, using !=, so path, image type and position play no part.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof StoryApngSprite)) {
            result = false;
        } else if (((StoryApngSprite) obj).attitudes.getAttitude() != this.attitudes.getAttitude()) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
       return this.attitudes.hashCode() + 629;
    }
}
