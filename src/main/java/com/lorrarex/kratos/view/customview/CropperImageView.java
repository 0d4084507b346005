/*
 * Keeps one Matrix that maps the bitmap into view coordinates, and a square frame centred in the
 * view with the shorter view side as its size. setImageBitmap and onSizeChanged reset the matrix
 * to the base scale, centred on the frame. Pinches and one-finger drags post changes to it, and
 * constrainAndApply corrects the position after each change. onDraw darkens everything outside the
 * frame. getCroppedBitmap redraws the bitmap through the same matrix, shifted to the frame's
 * corner and scaled back to bitmap pixels.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a picture under a square crop frame; the picture is moved and pinch-zoomed behind the
 * frame, always covering it, and getCroppedBitmap returns the part inside the frame.
 */
public class CropperImageView extends ImageView {
    /**
     * The zoom stays between baseScale and four times baseScale.
     */
    private static final float MAX_ZOOM = 4.0f;

    private final Matrix imageMatrix = new Matrix();
    private final RectF frame = new RectF();
    private final RectF imageRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleGestureDetector;
    private Bitmap bitmap;
    private float baseScale;
    /**
     * These hold the last pointer position, so each move posts only the change since the previous
     * event.
     */
    private float lastX;
    private float lastY;

    public CropperImageView(Context context) {
        this(context, null);
    }

    public CropperImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropperImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getCurrentScale();
                // Example: base 0.5, current 1.8 and factor 1.3 give 2.34, which is clamped to
                // 2.0. The matrix is then scaled by 2.0/1.8 about the pinch focus.
                float target = Math.max(baseScale, Math.min(baseScale * MAX_ZOOM, current * detector.getScaleFactor()));
                imageMatrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                constrainAndApply();
                return true;
            }
        });
    }

    /**
     * True: the whole picture fits inside the frame at the smallest zoom; false: the picture
     * covers the frame.
     */
    protected boolean fitsInsideFrame() {
        // Subclasses override this; the default false makes the picture cover the frame.
        return false;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        // The reset must follow storing the bitmap so the base scale uses its size. Before layout
        // the frame is empty and the matrix stays identity until onSizeChanged.
        resetMatrix();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h);
        // Example: a 1080 by 1500 view gives side 1080 and a frame from (0, 210) to (1080, 1290).
        frame.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        resetMatrix();
    }

    private void resetMatrix() {
        imageMatrix.reset();
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        float scaleX = frame.width() / bitmap.getWidth();
        float scaleY = frame.height() / bitmap.getHeight();
        // Example: a 2000 by 1000 bitmap in a 1080 frame gives scaleX 0.54 and scaleY 1.08. Cover
        // picks 1.08, so the image is 2160 by 1080; fit picks 0.54.
        baseScale = fitsInsideFrame() ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        imageMatrix.postScale(baseScale, baseScale);
        // Continuing the example, the bitmap is translated by (540 − 1080, 750 − 540) = (−540,
        // 210), which centres it on the frame.
        imageMatrix.postTranslate(frame.centerX() - bitmap.getWidth() * baseScale / 2f,
                frame.centerY() - bitmap.getHeight() * baseScale / 2f);
        setImageMatrix(imageMatrix);
    }

    private float getCurrentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Only uniform scales and translations are posted, so MSCALE_X alone is the current zoom.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Where the picture is larger than the frame it may not leave a gap inside the frame; where it
     * is smaller it stays centered on the frame.
     */
    private void constrainAndApply() {
        if (bitmap == null) {
            return;
        }
        // The bitmap bounds are mapped through the matrix to get where the picture lies in view
        // coordinates.
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageRect);
        float dx = 0;
        float dy = 0;
        // Example: if the picture's left edge moved to 30 while the frame starts at 0, dx is −30,
        // which pulls the edge back to the frame.
        if (imageRect.width() <= frame.width()) {
            dx = frame.centerX() - imageRect.centerX();
        } else if (imageRect.left > frame.left) {
            dx = frame.left - imageRect.left;
        } else if (imageRect.right < frame.right) {
            dx = frame.right - imageRect.right;
        }
        if (imageRect.height() <= frame.height()) {
            dy = frame.centerY() - imageRect.centerY();
        } else if (imageRect.top > frame.top) {
            dy = frame.top - imageRect.top;
        } else if (imageRect.bottom < frame.bottom) {
            dy = frame.bottom - imageRect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two pointers lifts, tracking moves to the other one so the next drag
                // delta does not jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastX = event.getX(0);
                lastY = event.getY(0);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging happens only with one finger while no pinch is running; pinches are
                // handled by the detector.
                if (!scaleGestureDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    constrainAndApply();
                }
                // The last position is updated on every move, including during a pinch, so a drag
                // after the pinch starts from where the finger is.
                lastX = event.getX(0);
                lastY = event.getY(0);
                break;
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        maskPath.reset();
        // With EVEN_ODD the inner frame rect becomes a hole, so the mask darkens only the area
        // around the frame.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addRect(frame, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * The square inside the frame at the picture's own resolution (at most its shorter side),
     * with black where the picture does not reach.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || frame.isEmpty()) {
            // Null is returned when there is no bitmap or no layout yet.
            return null;
        }
        // Example: at zoom 1.08, outScale is about 0.926, so a 1080 frame gives a side of 1000,
        // which is the bitmap's height.
        float outScale = 1.0f / getCurrentScale();
        int side = Math.max(1, Math.round(frame.width() * outScale));
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.BLACK);
        Matrix drawMatrix = new Matrix(imageMatrix);
        // Shifting the frame's corner to the origin and then scaling by outScale turns view
        // coordinates inside the frame into output pixels.
        drawMatrix.postTranslate(-frame.left, -frame.top);
        drawMatrix.postScale(outScale, outScale);
        canvas.drawBitmap(bitmap, drawMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
