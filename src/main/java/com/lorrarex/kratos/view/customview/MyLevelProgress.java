/*
 * Draws a progress bar whose filled part is one image repeated side by side, stretched to the
 * padded height and cut to rounded corners. The constructor reads the image and the corner radius
 * from the LevelProgress styleable. onMeasure stores the padded content width. onDraw turns
 * progress/max into a pixel width, then tileBitmap repeats the image across that width and passes
 * the result to roundCorners, which masks it. Each draw builds two new bitmaps of the current fill
 * width.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.LogUtil;

public class MyLevelProgress extends ProgressBar {

    protected static final int DEFAULT_STYLE = 0;

    protected Paint paint;

    /**
     * Set in onMeasure and read by onDraw and roundCorners, so a draw before the first measure
     * gives a fill width of 0 and nothing is drawn.
     */
    protected int contentWidth;  // 内容宽度
    protected int textColor;
    protected boolean drawEnabled = true;
    private  Bitmap levelBitmap;

    private String text;

    private boolean hasText = false;
    private Rect tempRect;
    private PorterDuffXfermode xfermode;
    private float cornerRadius;
    private RectF bounds;
    private int boundWidth;

    public MyLevelProgress(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE);
    }

    public MyLevelProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        LogUtil.d("obtainStyledAttributes start");
        loadAttributes(context, attrs, defStyleAttr);
        LogUtil.d("obtainStyledAttributes end");
        paint.setAntiAlias(true);
        bounds = new RectF();
        tempRect = new Rect();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public void setTextColor(@android.support.annotation.ColorRes int textColor) {
        this.textColor = textColor;
    }

    public void setText(String text) {
        hasText = true;
        this.text = text;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        contentWidth = measuredWidth - getPaddingRight() - getPaddingLeft();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
    }


    public void setBoundWidth(int boundWidth) {
        this.boundWidth = dpToPx(boundWidth);
    }


    private void loadAttributes(Context context, AttributeSet attrs, int defStyle) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevelProgress, defStyle, 0);
        // The tile drawable falls back to update_load.
        int resId = a.getResourceId(R.styleable.LevelProgress_progressImage, R.drawable.update_load);
        levelBitmap= BitmapFactory.decodeResource(this.getResources(), resId);
        // The fallback 7 is used as raw pixels, not dp, and the dimension is truncated to a whole
        // pixel.
        cornerRadius = a.getDimensionPixelOffset(R.styleable.LevelProgress_progressCornerRadius, 7);
        // The TypedArray must not be read after recycle, so every attribute is read above this
        // line.
        a.recycle();

    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin inside the padding so the tiled bitmap, drawn at (0,0), starts at the
        // content edge.
        canvas.translate(getPaddingLeft(), getPaddingTop());

        // Float math keeps fractions: with progress 30, max 100 and contentWidth 200 this gives
        // 0.3 * 200 = 60 px, whereas integer division 30/100 would give 0.
        int width = (int) (1.0F * getProgress() / getMax() * contentWidth);

        // At zero progress no bitmap is built, because Bitmap.createBitmap rejects a width of 0.
        if (width > 0) {
            Bitmap bit = tileBitmap(width, levelBitmap);
            canvas.drawBitmap(bit, 0, 0, null);
        }

        canvas.restore();
    }


    /**
     * 对图片的连续插入
     *
     * @param width     绘制的宽度
     * @param rawBitmap 图片资源
     * @return 绘制完成的bitmap
     * */
    public Bitmap tileBitmap(int width, Bitmap rawBitmap) {
        //如原图宽度小于进度条，复制重画
        int count =(width+rawBitmap.getWidth()-1) / rawBitmap.getWidth();
        // count is a ceiling division, for example a 60 px fill with a 25 px image gives
        // (60+24)/25 = 3 copies. The third copy is clipped by this bitmap's right edge. The height
        // is the view height minus the vertical padding.
        Bitmap bitmap = Bitmap.createBitmap(width,getHeight() - getPaddingBottom() - getPaddingTop() , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Only y is scaled, for example a 20 px tall bitmap and a 40 px image give 0.5, so the
        // image fills the height while the x offsets stay in raw image pixels.
        float syScale = (bitmap.getHeight()+0f) / rawBitmap.getHeight();
        canvas.scale(1, syScale);
        for (int i = 0; i < count; i++) {
            canvas.drawBitmap(rawBitmap, rawBitmap.getWidth() * i, 0, null);
        }
        rawBitmap=bitmap;
        // The tiled bitmap replaces the parameter and is then masked to rounded corners.
        return roundCorners(rawBitmap);
    }


    /**
     * 绘制圆角图片
     *
     * @param rawBitmap 需要处理的位图资源
     * @return Bitmap
     */
    public Bitmap roundCorners(Bitmap rawBitmap) {
        try {
            
            Bitmap output = Bitmap.createBitmap(rawBitmap.getWidth(), rawBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, rawBitmap.getWidth(), rawBitmap.getHeight());
            // The rounded rectangle spans the full contentWidth, not this bitmap's width, so while
            // the fill is partial its right end lies past the bitmap edge and stays square. Only
            // at full progress do the right corners show.
            final RectF rectF = new RectF(new Rect(0, 0, contentWidth, rawBitmap.getHeight()));

            paint.setAntiAlias(true);
            // Starts from fully transparent pixels so everything outside the rounded shape stays
            // clear.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            //数值越大，角度越明显
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            // With SRC_IN, the next draw keeps image pixels only where the black rounded rectangle
            // was painted, which cuts the image to that shape.
            paint.setXfermode(xfermode);
            canvas.drawBitmap(rawBitmap, new Rect(0, 0, rawBitmap.getWidth(), rawBitmap.getHeight()), rect, paint);
            rawBitmap=output;
            return rawBitmap;
        } catch (Exception e) {
        }
        // If any step throws, the caller gets the tiled bitmap unmasked instead of nothing.
        return rawBitmap;
    }


    /**
     * The pixel value is truncated toward zero, for example 1.5 dp at density 1.0 gives 1 px.
     */
    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

}
