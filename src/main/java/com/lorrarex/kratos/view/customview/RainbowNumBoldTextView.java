/*
 * Draws text filled with a bitmap shader, made by painting a drawable over the current text color,
 * with optional shadow and stroke passes drawn beneath it. Construction reads the drawable
 * attribute, but the shader can only be built once the view has a nonzero size. So onLayout builds
 * it after the first layout, and setRainbowDrawableResId rebuilds it when a new drawable is set.
 * setStroke and setShadowLayer only store values, which onDraw applies as extra passes on the next
 * draw.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.ImageSaver;

import java.util.Locale;
import java.util.WeakHashMap;

public class RainbowNumBoldTextView extends NormalTypeFaceTextView {

    private Drawable drawable;
    /**
     * Backing bitmaps for this view, keyed by a "widthxheight" string, so returning to a size seen
     * before reuses its bitmap.
     */
    private WeakHashMap<String, Bitmap> bitmapCache;
    private Bitmap bitmap;
    private BitmapShader shader;
    private PaintFlagsDrawFilter drawFilter;

    /**
     * Both stroke fields start at -1; onDraw checks only strokeWidth against -1 to decide whether
     * to draw the stroke pass.
     */
    private int strokeColor = -1;
    private int strokeWidth = -1;

    /**
     * Held here rather than on the paint so onDraw can draw the shadow as its own pass; a radius
     * of 0 skips that pass.
     */
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;

    /**
     * True once onLayout has built the shader for the current drawable; setRainbowDrawableResId
     * clears it so the next layout builds it again.
     */
    private boolean drawableLoaded = false;

    public RainbowNumBoldTextView(final Context context) {
        super(context);
        init(null, 0);
    }

    public RainbowNumBoldTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RainbowNumBoldTextView(final Context context,
                                  final AttributeSet attrs,
                                  final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        bitmapCache = new WeakHashMap<>();
        loadAttributes(attrs, defStyle);
        // Applied to the canvas on every onDraw to turn on anti-aliasing and bitmap filtering.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Before layout the width and height are still 0, so updateBitmap creates nothing and no
        // shader is made here; onLayout builds it later.
        if (drawable != null) {
            updateShader();
        }
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RainbowTextView, defStyle, 0);
        // -1 marks a missing drawable reference.
        int drawableId = a.getResourceId(R.styleable.RainbowTextView_rainbowDrawable, -1);
        if (drawableId != -1) {
            drawable = getResources().getDrawable(drawableId);
        }
        a.recycle();
    }

    // Renders the rainbow drawable over the text color into a bitmap and uses it as the paint shader.
    private void updateShader() {
        int width = getWidth();
        int height = getHeight();
        updateBitmap();
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // The field is replaced by the drawable that ImageSaver.resize returns for the current
            // view size.
            drawable = ImageSaver.resize(drawable, width, height);
            // The text color is filled first, so any transparent areas of the drawable show the
            // text color inside the glyphs.
            canvas.drawColor(getCurrentTextColor());
            Rect bounds = new Rect(0, 0, width, height);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
            // REPEAT tiling repeats the bitmap wherever the text paint draws beyond the view's
            // width by height area.
            shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            getPaint().setDither(true);
            // The shader sits on the shared text paint; onDraw clears it after each frame and
            // restores it before its final pass.
            getPaint().setShader(shader);
        }
    }

    // Draws in passes: plain text, optional shadow, optional stroke, then the shader-filled text on top.
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // The previous frame ended by clearing the shader, so on later frames this first pass
        // paints the plain text color.
        super.onDraw(canvas);
        if (shadowRadius != 0) {
            // Calls the superclass directly, because this class's own override only stores the
            // values.
            super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            super.onDraw(canvas);
        }

        // The shadow is removed so that the stroke pass and the final pass do not draw it again.
        super.setShadowLayer(0, 0, 0, 0);
        if (strokeWidth != -1) {
            // The stroke pass temporarily switches the paint to STROKE with strokeColor, then
            // restores the previous style and text color.
            int color = getCurrentTextColor();
            TextPaint paint = getPaint();
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeMiter(10);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(style);
            setTextColor(color);
        }
        if (shader != null) {
            // Puts back the shader that the end of the previous frame cleared, so the top pass is
            // drawn with the rainbow fill.
            if (getPaint().getShader() == null) {
                getPaint().setShader(shader);
            }
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
        // Cleared so that the next frame's first pass draws without the shader.
        getPaint().setShader(null);
    }

    /**
     * A value of -1 is ignored, matching the "missing" value used when reading attributes.
     * Resetting drawableLoaded makes the next layout rebuild the shader as well.
     */
    public void setRainbowDrawableResId(int rainbowDrawableResId) {
        if (rainbowDrawableResId != -1) {
            drawableLoaded = false;
            drawable = getResources().getDrawable(rainbowDrawableResId);
            updateShader();
            invalidate();
        }
    }

    private void updateBitmap() {
        // A zero-sized view gets no bitmap, because Bitmap.createBitmap rejects zero dimensions;
        // the bitmap field keeps its old value.
        if (getWidth() > 0 && getHeight() > 0) {
            // For example, a 300 by 120 view uses the key "300x120".
            String key = String.format(Locale.CHINA, "%dx%d", getWidth(), getHeight());
            Bitmap cached = bitmapCache.get(key);
            if (cached != null) {
                bitmap = cached;
            } else {
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                bitmapCache.put(key, bitmap);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs only on the first layout after a drawable is set; later size changes do not
        // rebuild the shader unless setRainbowDrawableResId is called again.
        if (drawable != null && !drawableLoaded) {
            updateShader();
            invalidate();
            drawableLoaded = true;
        }
    }

    /**
     * Does not invalidate, so the new stroke appears on the next redraw.
     */
    public void setStroke(int color, int width) {
        strokeColor = color;
        strokeWidth = width;
    }

    @Override
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
    }
}
