/*
 * Horizontal progress bar that draws its own content: a round-capped line in progressColor whose
 * length follows getProgress()/getMax() across the content width, plus optional centered text.
 * Stroke width and color come from the LevelProgress styleable. contentWidth is set in onMeasure
 * and read by onDraw, so a measure pass has to happen before drawing.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.FontUtils;

public class LevelProgress extends ProgressBar {

    //
    // FIELDS
    //
    protected static final int DEFAULT_STYLE_RES = 0;
    private static final int DEFAULT_COLOR = 0xFFFC00D1;
    private static final int STROKE_WIDTH_DP = 20;
    private static final int OFFSET_DP = 2;
    private static final int PADDING_DP = 10;
    private static final int TEXT_SIZE_SP = 15;

    protected float strokeWidth;
    protected Paint paint = new Paint();
    protected int progressColor;
    /**
     * Field initializers run after the ProgressBar constructor returns but before this
     * constructor's body. Resources are therefore available here, and textSize is set before the
     * body applies it to paint.
     */
    protected int textColor = getResources().getColor(R.color.green);
    protected int textSize = spToPx(TEXT_SIZE_SP);
    protected int padding = dpToPx(PADDING_DP);
    protected int offset = dpToPx(OFFSET_DP);
    protected int contentWidth;
    protected boolean drawEnabled = true;
    private boolean hasText = false;

    private String text;

    private int boundWidth;


    //
    // CONSTRUCTOR
    //
    public LevelProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelProgress(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        readAttributes(context, attrs, defaultStyleAttr);
        paint.setTextSize(textSize);
        paint.setTypeface(FontUtils.getRegularTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    //
    // API METHODS
    //
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    /**
     * After the first call, onDraw draws text on every pass; the value is read at the next draw.
     */
    public void setText(String text) {
        hasText = true;
        this.text = text;
    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();

        // Width inside the horizontal padding. onDraw uses it as the length at full progress and
        // to center the text.
        contentWidth = w - getPaddingRight() - getPaddingLeft();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The argument is in dp and is converted to pixels once here. The line starts this far in and
     * ends this far short of the progress point.
     */
    public void setBoundWidth(int boundWidth) {
        this.boundWidth = dpToPx(boundWidth);
    }

    //
    // HELPER METHODS
    //

    /**
     * Reads the stroke width and progress color from the LevelProgress styleable.
     *
     * @param attrs            attributes
     * @param defaultStyleAttr default style attr from constructor
     */
    private void readAttributes(Context context, AttributeSet attrs, int defaultStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevelProgress, defaultStyleAttr,
                DEFAULT_STYLE_RES);
        // The defaults are 20dp and green.
        strokeWidth = a.getDimensionPixelSize(R.styleable.LevelProgress_levelStrokeWidth, dpToPx(STROKE_WIDTH_DP));
        progressColor = a.getColor(R.styleable.LevelProgress_progressColor, getResources().getColor(R.color.green));
        a.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        int startingX = getPaddingLeft();
        // The origin moves to the left padding at mid-height, so the line and the text are drawn
        // at y 0, which is the vertical center.
        int startingY = getHeight() / 2;
        canvas.translate(startingX, startingY);
        int maxWidth = contentWidth;
        // Example: progress 50 of max 100 with contentWidth 300 gives 150. At a density of 2,
        // padding is 20px, so progressWidth is 150 - 10 = 140.
        float progress = 1.0f * getProgress() / getMax() * maxWidth;
        float progressWidth = (int) progress - padding / 2;

        // The line is skipped when the padding cut leaves no positive width, as at zero progress.
        if (progressWidth > 0) {
//绘制外层
            paint.setColor(progressColor);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(boundWidth,0,progressWidth - boundWidth,0,paint);
        }

        if (hasText) {
            paint.setColor(textColor);
            // Shifts the baseline by half of ascent plus descent, so the glyphs are centered
            // vertically on y 0.
            float baseline = -(paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, contentWidth / 2, baseline, paint);
        }
        // Undoes the translation so it does not carry into later drawing on this canvas.
        canvas.restore();
    }

    /**
     * The cast truncates, so fractional pixels are dropped.
     */
    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }
}
