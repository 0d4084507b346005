/*
 * Paints a rounded gradient strip and turns touches into a selected color. In the default mode the
 * strip is a vertical multi-hue gradient and the color is read back from a drawing-cache bitmap of
 * the view at the touched row; in brightness mode it is a horizontal gradient from the current hue
 * at full value to black, and the color is computed from the shared hsv array. onLayout fixes the
 * padded bounds and builds the shader, touches resample the color and notify the
 * OnColorChangedListener, and applyColor syncs hsv, the pointer coordinates and the brightness
 * gradient. Mode and selected color survive instance-state save and restore.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    private OnColorChangedListener listener;
    /**
     * Last color produced by a touch or applyColor; it is what getSelectedColor returns and what
     * gets saved in instance state.
     */
    private int selectedColor;
    private Paint gradientPaint;
    private Paint pointerPaint;
    private RectF bounds = new RectF();
    /**
     * Shared hue/saturation/value array: applyColor fills it from a color, brightness-mode touches
     * overwrite index 2 from X, and the pointer helpers read it.
     */
    private float hsv[] = {1, 1, 1};
    /**
     * Start and end stops of the brightness gradient; index 0 begins transparent and applyColor
     * replaces it with the hue at full value, index 1 stays opaque black.
     */
    private int[] brightnessColors = {0x0, 0xFF000000};
    private float radius = 0;
    private boolean isBrightnessGradient = false;
    private int touchY;
    /**
     * Integer.MIN_VALUE means no pointer position yet, which applyColor checks before deriving
     * brightness from it.
     */
    private int touchX = Integer.MIN_VALUE;

    /**
     * Stops of the vertical gradient from top to bottom: white, the hue cycle from red back to
     * red, then black, spaced evenly because updateShader passes null positions.
     */
    private static final int[] GRADIENT_COLORS = {
            Color.parseColor("#ffffff"),
            Color.parseColor("#ff0000"),
            Color.parseColor("#ffff00"),
            Color.parseColor("#00ff00"),
            Color.parseColor("#00ffff"),
            Color.parseColor("#0000ff"),
            Color.parseColor("#ff00ff"),
            Color.parseColor("#ff0000"),
            Color.parseColor("#000000")};

    public ColorPickerView(Context context) {
        super(context);
        init();
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorPickerView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Null until the first layout with changed=true, so onDraw paints no gradient before that.
     */
    private Shader shader;
    private Drawable pointerDrawable;
    private int pointerHeight;
    private int pointerWidth;
    private boolean lockPointerInBounds = false;

    @TargetApi(11)
    private void init() {
        // Being clickable makes super.onTouchEvent return true, so the view keeps receiving MOVE,
        // UP and CANCEL events.
        setClickable(true);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Disable hardware acceleration for this view.
            setLayerType(View.LAYER_TYPE_SOFTWARE,
                    isInEditMode() ? null : gradientPaint);
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired size is the pointer drawable's intrinsic size, or 0 with no drawable, so an
        // AT_MOST or unspecified picker without a pointer measures 0x0.
        int desiredWidth = 0;
        int desiredHeight = 0;

        if (pointerDrawable != null) {
            desiredHeight = pointerDrawable.getIntrinsicHeight();
            desiredWidth = pointerDrawable.getIntrinsicWidth();
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Choose the smallest size
            width = Math.min(desiredWidth, widthSize);
        } else {
            width = desiredWidth;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Choose the smallest size
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }

        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shader != null) {
            // Fills the padded bounds with the gradient using 15px corner radii.
            canvas.drawRoundRect(bounds, 15, 15, gradientPaint);
        }

        // The first draw captures the view's own rendering; vertical-mode updateColorAt samples
        // pixels from this bitmap, so it needs a draw or setVisibility(VISIBLE) to have happened
        // first.
        if (cachedBitmap == null) {
            this.buildDrawingCache();
            cachedBitmap = this.getDrawingCache();
        }
    }

    private Bitmap cachedBitmap;


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Bounds are view-local: full size minus padding, e.g. a 200x40 view with 8px padding
        // gives x 8..192 and y 8..32.
        bounds.left = getPaddingLeft();
        bounds.right = right - left - getPaddingRight();
        bounds.top = getPaddingTop();
        bounds.bottom = bottom - top - getPaddingBottom();

        // The shader is rebuilt only on a changed layout, or by applyColor in brightness mode, so
        // a mode switch alone does not redraw the strip.
        if (changed) {
            updateShader();
        }

        if (pointerDrawable != null) {
            int availableHeight = (int) bounds.height();
            final int pointerNativeHeight = pointerDrawable.getIntrinsicHeight();
            final int pointerNativeWidth = pointerDrawable.getIntrinsicWidth();
            // The pointer is drawn at twice its intrinsic size unless the bounds are shorter than
            // its intrinsic height; then it shrinks to fit keeping its aspect ratio, so 30px
            // available for a 20x40 drawable gives 15x30.
            pointerHeight = pointerNativeHeight * 2;
            pointerWidth = pointerNativeWidth * 2;

            if (availableHeight < pointerNativeHeight) {
                pointerHeight = availableHeight;
                pointerWidth = (int) (((float) availableHeight / (float) pointerNativeHeight) *
                        (float) pointerNativeWidth);
            }

            pointerDrawable.setBounds(0, (getHeight() - pointerHeight) / 2, pointerWidth, pointerHeight);
            updatePointerPosition();
        }
    }

    private void updateShader() {
        if (isBrightnessGradient) {
            // Brightness mode: horizontal gradient across the bounds from brightnessColors[0] to
            // black.
            shader = new LinearGradient(bounds.left, bounds.top,
                    bounds.right, bounds.top,
                    brightnessColors,
                    null,
                    Shader.TileMode.CLAMP);
        } else {
            // Hue mode: vertical gradient from y=0 to bounds.bottom, so the top padding falls
            // inside the gradient span.
            shader = new LinearGradient(0, 0,
                    0, bounds.bottom,
                    GRADIENT_COLORS,
                    null,
                    Shader.TileMode.CLAMP);
        }
        gradientPaint.setShader(shader);
    }

    /**
     * Sets the radius and redraws when it changes.
     *
     * @param radius The new radius.
     */
    public void setRadius(float radius) {
        if (radius != this.radius) {
            this.radius = radius;
            invalidate();
        }
    }

    /**
     * Pointer callbacks for down, up and move events are skipped when no listener has been set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stores the raw local touch position; updateColorAt clamps only its own copies, so
        // touchX/touchY can lie outside the bounds.
        touchX = (int) event.getX();
        touchY = (int) event.getY();


        // Every action, UP and CANCEL included, resamples the color and notifies the listener.
        updateColorAt(touchX, touchY);
        invalidate();


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scrolling containers from taking over the drag until UP or
                // CANCEL releases the request.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onPointerMoved(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onPointerReleased();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onPointerMoved(event);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    protected void updateColorAt(int pX, int pY) {
        // Clamps into the padded bounds: x=-5 with bounds 8..192 becomes 8.
        pX = (int) Math.max(bounds.left, Math.min(pX, bounds.right));
        pY = (int) Math.max(bounds.top, Math.min(pY, bounds.bottom));

        if (isBrightnessGradient) {
            // Value is 1 at the left edge and 0 at the right; hue and saturation in hsv stay as
            // they were.
            float brightness = xToBrightness(pX);
            hsv[2] = brightness;
            this.selectedColor = Color.HSVToColor(hsv);
        } else {
            // The row is kept inside 1..height-1 of the cached bitmap, and the horizontal centre
            // of the view is sampled since the gradient only varies vertically.
            if (pY >= cachedBitmap.getHeight()) {
                pY = cachedBitmap.getHeight() - 1;
            } else if (pY <= 0) {
                pY = 1;
            }
            int pixel = cachedBitmap.getPixel(this.getWidth() / 2, pY);
            // Rebuilding with Color.rgb drops the pixel's alpha, so the result is always opaque.
            int r = Color.red(pixel);
            int b = Color.blue(pixel);
            int g = Color.green(pixel);
            this.selectedColor = Color.rgb(r, g, b);
        }

        // The listener gets the clamped coordinates, not the raw touch position.
        notifyColorChanged(this.selectedColor, pX, pY);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            // Becoming visible rebuilds the cache when it was never built or has been recycled, so
            // later sampling has a bitmap.
            if (cachedBitmap == null || cachedBitmap.isRecycled()) {
                this.buildDrawingCache();
                cachedBitmap = this.getDrawingCache();
            }
        }
    }

    protected void notifyColorChanged(int color, int pX, int pY) {
        if (listener != null) {
            listener.onColorChanged(this, color, pX, pY);
        }
    }

    /**
     * Whether to draw a horizontal brightness gradient from the current hue to black
     * instead of the vertical color gradient.
     *
     * @param isBrightness True if a brightness gradient is desired.
     */
    public void setIsBrightnessGradient(boolean isBrightness) {
        // Only the flag changes; the shader and pointer follow on the next changed layout or
        // applyColor.
        isBrightnessGradient = isBrightness;
    }

    /**
     * Returns the currently selected color.
     */
    public int getSelectedColor() {
        return this.selectedColor;
    }

    /**
     * Set a color.
     */
    public void setColor(int color) {
        applyColor(color, true);
    }

    protected void applyColor(int color, boolean callCallback) {
        // Overwrites all of hsv, replacing any value taken from an earlier brightness touch with
        // the color's own.
        Color.colorToHSV(color, hsv);

        if (isBrightnessGradient) {
            // In brightness mode the gradient start becomes the color's hue at full value, and
            // when a pointer position exists the value is re-derived from it, so the stored color
            // takes the new hue but keeps the pointer's brightness.
            brightnessColors[0] = getFullBrightnessColor(hsv);
            this.selectedColor = Color.HSVToColor(hsv);
            updateShader();
            if (touchX != Integer.MIN_VALUE) {
                hsv[2] = xToBrightness(touchX);
            }
            color = Color.HSVToColor(hsv);
        }

        // This flag only gates moving the pointer to match the color; the listener is notified
        // either way.
        if (callCallback) {
            updatePointerPosition();
        }

        this.selectedColor = color;
        invalidate();

        // Passes touchX/touchY as they stand, which may still be Integer.MIN_VALUE and 0 if
        // neither a touch nor a laid-out pointer update has set them.
        notifyColorChanged(this.selectedColor, touchX, touchY);
    }

    private int getFullBrightnessColor(float[] hsv) {
        int temp;

        // Forces value to 1 only for the conversion and restores it, so the caller's hsv array
        // comes back unchanged.
        if (hsv[2] != 1.0f) {
            float saveBrightness = hsv[2];
            hsv[2] = 1;
            temp = Color.HSVToColor(hsv);
            hsv[2] = saveBrightness;
        } else {
            temp = Color.HSVToColor(hsv);
        }

        return temp;
    }

    private void updatePointerPosition() {
        // Before layout the bounds are empty and every mapping would collapse, so the pointer
        // position is left untouched.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        if (!isBrightnessGradient) {
            // Hue spans the width (0..360 over left..right) and saturation the height (1 at top, 0
            // at bottom); brightness mode moves X only.
            touchX = hueToX(hsv[0]);
            touchY = saturationToY(hsv[1]);
        } else {
            touchX = brightnessToX(hsv[2]);
        }
    }

    /**
     * Set a OnColorChangedListener to get notified when the color
     * selected by the user has changed.
     */
    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private int brightnessToX(float brightness) {
        // Inverse of xToBrightness: with left 8 and width 184, brightness 0.25 gives 8 + 184*0.75
        // = 146.
        return (int) (bounds.left + bounds.width() * (1f - brightness));
    }

    private float xToBrightness(float pX) {
        // With bounds 8..192, x=146 gives 1 - 138/184 = 0.25; division by a zero width is left
        // unguarded here.
        return 1f - ((pX - bounds.left) * (1f / bounds.width()));
    }

    private int hueToX(float hue) {
        return (int) (bounds.left + bounds.width() * hue / 360f);
    }

    private float xToHue(float pX) {
        return (360f * pX) / bounds.width();
    }

    private int saturationToY(float saturation) {
        return (int) (bounds.top + bounds.height() * (1f - saturation));
    }

    private float yToSaturation(float pY) {
        return 1f - ((pY - bounds.top) * (1f / bounds.height()));
    }


    /**
     * Set the pointer drawable
     */
    public void setPointerDrawable(Drawable drawable) {
        // Only a different drawable triggers requestLayout, which re-measures and lets onLayout
        // size and place the new pointer.
        if (pointerDrawable != drawable) {
            pointerDrawable = drawable;
            // request a new layout
            requestLayout();
        }
    }

    /**
     * Sets whether the pointer is locked in bounds and redraws when it changes.
     */
    public void setLockPointerInBounds(boolean lockPointer) {
        if (lockPointer != lockPointerInBounds) {
            lockPointerInBounds = lockPointer;
            invalidate();
        }
    }

    /**
     * <p>
     * This interface should be implemented by classes that want to be
     * notified when the color selected by the user has changed.
     */
    public interface OnColorChangedListener {

        /**
         * Called when the pointer goes down or moves.
         */
        void onPointerMoved(MotionEvent e);

        /**
         * Called when the pointer is released or the gesture is cancelled.
         */
        void onPointerReleased();

        /**
         * Called when the color selected has changed.
         *
         * @param picker The picker that has a new color selected.
         * @param color  The new, selected color.
         */

        void onColorChanged(ColorPickerView picker, int color, int pointerX, int pointerY);

    }

    /**
     * Only the mode and the selected color are saved; hsv and the pointer position are rebuilt
     * from the color on restore.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.savedIsBrightnessGradient = isBrightnessGradient;
        state.savedColor = selectedColor;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The mode is restored before applyColor so the color is applied to the matching gradient.
        isBrightnessGradient = savedState.savedIsBrightnessGradient;
        applyColor(savedState.savedColor, true);
    }

    private static class SavedState extends BaseSavedState {

        boolean savedIsBrightnessGradient;
        int savedColor;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Must read in the order writeToParcel writes: color first, then the flag stored as 1
            // or 0.
            savedColor = in.readInt();
            savedIsBrightnessGradient = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedColor);
            out.writeInt(savedIsBrightnessGradient ? 1 : 0);
        }

        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
