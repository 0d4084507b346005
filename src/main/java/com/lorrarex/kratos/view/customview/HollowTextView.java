/*
 * A TextView that draws its text as a cut-out. The background and the text go into an offscreen
 * bitmap, and every pixel matching the text colour is made fully transparent. The result is cached
 * and drawn in place of the normal TextView rendering. setText drops the cache so the next draw
 * rebuilds it.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrarex.kratos.util.DisplayUtil;

public class HollowTextView extends TextView {


    /**
     * Cached cut-out image; null means it must be rebuilt on the next onDraw.
     */
    private Bitmap cachedBitmap;
    private Canvas bitmapCanvas;
    private static final int outlineWidth = 8;


    public HollowTextView(Context context) {
        super(context);
    }

    public HollowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HollowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {

        super.setText(text, type);
        // Only an existing cache is dropped and redrawn; before the first draw there is nothing to
        // rebuild.
        if (cachedBitmap != null) {
            cachedBitmap = null;
            invalidate();
        }
    }


    @Override
    public void draw(Canvas canvas) {

        // Skips View.draw, so the view background is not drawn separately; it appears only inside
        // the cached bitmap.
        onDraw(canvas);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        if (cachedBitmap == null) {

            buildHollowBitmap();

        }
        canvas.drawBitmap(cachedBitmap, 0, 0, null);
    }

    /**
     * Needs a laid-out view, because a zero height makes Bitmap.createBitmap throw.
     */
    private void buildHollowBitmap() {

        int delt = DisplayUtil.dpToPx(4.0F);
        String showText = (String) TextUtils.ellipsize(getText().toString(), getPaint(), getWidth(), TextUtils.TruncateAt.END);
        // Example: text measuring 120px in a 200px-wide view with delt 12 gives 120 + 24 = 144px;
        // longer text is first ellipsized to the view width.
        int bitmapWidth = Math.min(Math.round(getPaint().measureText(showText)), getWidth()) + delt * 2;
        cachedBitmap = Bitmap.createBitmap(bitmapWidth, getHeight(),
                Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(cachedBitmap);

        Drawable background = getBackground();
        if (background != null) {
            //background需要有个具体值
            background.setBounds(0, 0, bitmapWidth, getHeight());
            background.draw(bitmapCanvas);
        }

        // Draw the text in the text color so its pixels can be cut out below
        Paint paint = new Paint();

        int color = getCurrentTextColor();

        paint.setColor(color);
        paint.setTextSize(getTextSize());
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.LEFT);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centres the glyph box vertically: height 60, top -40, bottom 10 gives (60 - 10 + 40) / 2
        // = 45.
        int baseline = ((cachedBitmap.getHeight() - fontMetricsInt.bottom -
                fontMetricsInt.top) / 2);

        bitmapCanvas.drawText(showText, delt, baseline, paint);


        int[] pixs = new int[cachedBitmap.getWidth() * cachedBitmap.getHeight()];
        cachedBitmap.getPixels(pixs, 0, cachedBitmap.getWidth(),
                0, 0, cachedBitmap.getWidth(), cachedBitmap.getHeight());
        // Text pixels become fully transparent
        for (int pix = pixs.length - 1; pix >= 0; pix--) {
            // Only exact colour matches are cleared; anti-aliased edge pixels blend with the
            // background and keep some colour.
            if (pixs[pix] == color) {
                pixs[pix] = 0x00FFFFFF;
            }
        }
        // The bitmap is rebuilt from the edited pixel array, so bitmapCanvas no longer draws into
        // the cached image.
        cachedBitmap = Bitmap.createBitmap(pixs, cachedBitmap.getWidth(), cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
