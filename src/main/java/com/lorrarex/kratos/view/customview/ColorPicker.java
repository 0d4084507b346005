/*
 * Horizontal color picker: the color_picker layout holds a gradient image and a draggable select
 * bar, and dragging the bar samples the bitmap pixel under it at mid-height, shows it in a preview
 * oval and reports it to the listener. Each constructor inflates the layout, binds the views with
 * Butter Knife, seeds the preview from the bitmap's left edge and then attaches the touch handler,
 * in that order because the last two steps need the bound views. setCanSelect turns dragging off
 * without detaching the handler.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class ColorPicker extends LinearLayout {
    @BindView(R.id.picker_view)
    ImageView pickerView;
    @BindView(R.id.select_bar)
    RelativeLayout selectBar;
    @BindView(R.id.preview_color_oval)
    ImageView previewColorOval;

    /**
     * Bitmap behind pickerView's drawable, fetched on the first updatePreview; the cast requires
     * that drawable to be a BitmapDrawable.
     */
    private Bitmap pickerBitmap;
    /**
     * Raw screen X of the previous touch event; each drag step is measured against it, so the
     * moving bar does not disturb the deltas.
     */
    private float lastTouchX;
    private int selectedColor;
    private ShapeDrawable previewDrawable;
    private OnSelectColorChangeListener colorChangeListener;
    private boolean canSelect = true;

    public interface OnSelectColorChangeListener {
        void onColorSelected(int selectColor);
    }

    public ColorPicker(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.color_picker, this, true);
        ButterKnife.bind(this);
        updatePreview();
        setupTouchListener();
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.color_picker, this, true);
        ButterKnife.bind(this);
        updatePreview();
        setupTouchListener();
    }

    public ColorPicker(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.color_picker, this, true);
        ButterKnife.bind(this);
        updatePreview();
        setupTouchListener();
    }

    private void updatePreview() {
        if (pickerBitmap == null) {
            pickerBitmap = ((BitmapDrawable) pickerView.getDrawable()).getBitmap();
        }
        if (pickerBitmap != null) {
            // The starting color is the pixel at x=1 and half the bitmap height, i.e. the left end
            // of the strip.
            selectedColor = pickerBitmap.getPixel(1, pickerBitmap.getHeight() / 2);
            previewDrawable = new ShapeDrawable(new OvalShape());
            previewDrawable.getPaint().setColor(selectedColor);
            previewColorOval.setBackgroundDrawable(previewDrawable);
        }
    }

    private void setupTouchListener() {
        selectBar.setOnTouchListener(this::onSelectBarTouch);
    }

    boolean onSelectBarTouch(View v, MotionEvent event) {
        // When selection is disabled, events are still consumed but change nothing.
        if (canSelect) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float touchX = event.getRawX();
                    // The new bar position is its current X plus the finger's horizontal travel;
                    // bar at 40 with the finger going from 300 to 310 gives 50.
                    float movedX = selectBar.getX() +
                            (touchX - lastTouchX);
                    // The outer check keeps the bar strictly inside 0..pickerView width; the inner
                    // one samples a color only when the position also lies strictly between
                    // pickerView's left and right edges.
                    if (movedX > 0 && movedX < pickerView.getWidth()) {
                        if (movedX > pickerView.getLeft() && movedX < pickerView.getRight()) {
                            // Scales the view position to bitmap pixels: a 600px bitmap in a
                            // 300px-wide view at movedX 50 samples x = 600/300*50 = 100.
                            int x = (int) ((float) pickerBitmap.getWidth() /
                                    pickerView.getWidth() * movedX);
                            selectedColor = pickerBitmap.getPixel(x, pickerBitmap.getHeight() / 2);
                            if (colorChangeListener != null) {
                                colorChangeListener.onColorSelected(selectedColor);
                            }
                            previewDrawable = new ShapeDrawable(new OvalShape());
                            previewDrawable.getPaint().setColor(selectedColor);
                            previewColorOval.setBackgroundDrawable(previewDrawable);
                        }
                        selectBar.setX(movedX);
                    }
                    // Updated even when the move was rejected, so the next delta starts from the
                    // latest finger position instead of piling up.
                    lastTouchX = touchX;
                    break;
            }
        }
        // Returning true for ACTION_DOWN is what keeps MOVE events coming to this handler for the
        // rest of the gesture.
        return true;
    }

    /**
     * The left-edge pixel from construction until a drag samples another one.
     */
    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnSelectColorChangeListener(OnSelectColorChangeListener l) {
        this.colorChangeListener = l;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
