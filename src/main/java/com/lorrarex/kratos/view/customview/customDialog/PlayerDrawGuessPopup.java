/*
 * Provides an inline drawing panel: a CanvasView with a colour picker and undo, clear,
 * replace-subject, end and fold buttons, inflated into this RelativeLayout by every constructor.
 * The end button works in two modes chosen by replayMode. In draw mode it locks all controls and
 * hands the canvas bitmap to the DrawFinishListener; after showReplay it instead calls the
 * ReplayListener. Subject names arrive through EventBus events, with registration made at
 * construction and removed on detach. restart and resetState return the panel to draw mode, and
 * showContent and hideContent zoom the content in or out relative to another view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.event.GetDrawGuessSelectSubjectEvent;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.customview.ColorPicker;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.canvas.CanvasView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerDrawGuessPopup extends RelativeLayout {

    @BindView(R.id.undo)
    NormalTypeFaceTextView undo;
    @BindView(R.id.clear)
    NormalTypeFaceTextView clear;
    @BindView(R.id.color_picker)
    ColorPicker colorPicker;
    @BindView(R.id.replace_subject)
    NormalTypeFaceTextView replaceSubject;
    @BindView(R.id.background_layout)
    RelativeLayout backgroundLayout;
    @BindView(R.id.draw_end)
    NormalTypeFaceTextView drawEnd;
    @BindView(R.id.fold)
    View fold;
    @BindView(R.id.canvas)
    CanvasView canvas;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.title)
    StrokeTextView title;
    @BindView(R.id.subject_name)
    StrokeTextView subjectNameTextView;

    /**
     * Sent with each replace-subject request; stays null until setRoomId is called.
     */
    private String roomId;
    /**
     * Selects the branch in onDrawEndClick; showReplay sets it, and a replay click or resetState
     * clears it.
     */
    private boolean replayMode;
    /**
     * setSubjectName only stores the value; the text view changes in updateSubjectName, which runs
     * when a subject event arrives.
     */
    private String subjectName;

    /**
     * Every constructor follows the same order: inflate with attach set to true so the views
     * become children of this layout, bind them, then wire listeners in initialize, which needs
     * the bound views.
     */
    @TargetApi(21)
    public PlayerDrawGuessPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.player_draw_guess_dialog_layout, this, true);
        ButterKnife.bind(this);
        initialize();
    }

    public PlayerDrawGuessPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.player_draw_guess_dialog_layout, this, true);
        ButterKnife.bind(this);
        initialize();
    }

    public PlayerDrawGuessPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.player_draw_guess_dialog_layout, this, true);
        ButterKnife.bind(this);
        initialize();
    }

    public PlayerDrawGuessPopup(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.player_draw_guess_dialog_layout, this, true);
        ButterKnife.bind(this);
        initialize();
    }

    /**
     * Registration happens once per construction while unregistering happens on every detach, so a
     * detached and reattached panel no longer gets subject events; calling this again while
     * registered makes EventBus throw.
     */
    public void initialize() {
        EventBus.getDefault().register(this);
        bindListeners();
    }

    /**
     * Kept and forwarded to the canvas by setOnDrawPointLoopCallback.
     */
    private CanvasView.CanvasStrokesCallback drawPointLoopCallback;

    private void bindListeners() {
        undo.setOnClickListener(this::onUndoClick);
        clear.setOnClickListener(this::onClearClick);
        colorPicker.setOnSelectColorChangeListener(this::onColorChanged);
        replaceSubject.setOnClickListener(this::onReplaceSubjectClick);
        drawEnd.setOnClickListener(this::onDrawEndClick);
        fold.setOnClickListener(this::onFoldClick);
        // Keeps touches on the content panel from falling through to whatever lies behind it.
        contentLayout.setOnTouchListener(PlayerDrawGuessPopup::consumeTouch);
    }

    final void onUndoClick(View view) {
        canvas.undo();
    }

    final void onClearClick(View view) {
        canvas.clear();
    }

    private void onColorChanged(int color) {
        canvas.setPaintColor(color);
    }

    /**
     * Sends only the request; the shown subject changes when a GetDrawGuessSelectSubjectEvent
     * arrives.
     */
    final void onReplaceSubjectClick(View view) {
        DataClient.requestDrawGuessSubject(roomId);
    }

    /**
     * Trace: first click locks every control and reports the bitmap; showReplay re-enables only
     * this button with replay text; the next click calls onReplay and clears replayMode without
     * touching the controls, so a further click runs the draw-mode branch again and reports the
     * bitmap a second time.
     */
    final void onDrawEndClick(View view) {
        if (!replayMode) {
            drawEnd.setEnabled(false);
            drawEnd.setClickable(false);
            undo.setEnabled(false);
            undo.setClickable(false);
            clear.setEnabled(false);
            clear.setClickable(false);
            replaceSubject.setEnabled(false);
            replaceSubject.setClickable(false);
            drawEnd.setText(R.string.draw_end);
            colorPicker.setCanSelect(false);
            canvas.setTouchEnabled(false);
            replaceSubject.setEnabled(false);
            // The canvas bitmap is taken after touch is disabled, so no stroke can be added
            // between locking and reporting.
            if (drawFinishListener != null) drawFinishListener.onFinish(canvas.getContentBitmap());
        } else {
            if (replayListener != null) replayListener.onReplay();
            replayMode = false;
        }
    }

    private void onFoldClick(View view) {
        if (foldListener != null) foldListener.onFold();
    }

    // swallows touches on the content so they don't reach the views behind it
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetDrawGuessSelectSubjectEvent event) {
        // Overwrites any name given through setSubjectName.
        subjectName = event.getGetDrawGuessSelectSubjectResponse().getSubjectName();
        updateSubjectName();
    }

    /**
     * Null or empty names leave the view unchanged. Names longer than 7 characters use the
     * title-size dimension, shorter ones the subject-name size: an 8-character name takes the
     * title size, a 7-character one the subject size.
     */
    private void updateSubjectName() {
        if (!TextUtils.isEmpty(subjectName)) {
            if (subjectName.length() > 7)
                subjectNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext()
                        .getResources().getDimension(R.dimen.player_draw_guess_title_size));
            else
                subjectNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext()
                        .getResources().getDimension(R.dimen.player_draw_guess_subject_name_size));
            subjectNameTextView.setText(subjectName);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * contentLayout starts invisible while the container becomes visible; zoomInFromView then
     * animates the content from fromView with a duration argument of 200.
     */
    public void showContent(View fromView, Animator.AnimatorListener listener) {
        contentLayout.setVisibility(INVISIBLE);
        setVisibility(VISIBLE);
        ViewAnimations.zoomInFromView(contentLayout, fromView, 200, listener);
    }

    /**
     * Keeps the container visible while contentLayout zooms toward toView; nothing here hides the
     * container afterward.
     */
    public void hideContent(View toView, Animator.AnimatorListener listener) {
        setVisibility(VISIBLE);
        ViewAnimations.zoomOutToView(contentLayout, toView, 200, listener);
    }

    /**
     * Re-enables only the end button; undo, clear, replace-subject, the picker and the canvas stay
     * locked.
     */
    public void showReplay() {
        drawEnd.setEnabled(true);
        drawEnd.setClickable(true);
        replayMode = true;
        drawEnd.setText(R.string.replay);
    }

    public void setOnDrawPointLoopCallback(CanvasView.CanvasStrokesCallback drawPointLoopCallback) {
        this.drawPointLoopCallback = drawPointLoopCallback;
        canvas.setOnDrawPointLoopCallback(drawPointLoopCallback);
    }

    /**
     * Resets the canvas, then resetState also clears its strokes and unlocks touch.
     */
    public void restart() {
        canvas.reset();
        resetState();
    }

    /**
     * Restores draw mode, enables all controls, clears strokes and clears replayMode.
     */
    public void resetState() {
        // Listeners, roomId and subjectName are left unchanged.
        drawEnd.setEnabled(true);
        drawEnd.setClickable(true);
        drawEnd.setText(R.string.draw_end_des);
        replayMode = false;
        undo.setEnabled(true);
        undo.setClickable(true);
        clear.setEnabled(true);
        clear.setClickable(true);
        replaceSubject.setEnabled(true);
        replaceSubject.setClickable(true);
        canvas.clear();
        colorPicker.setCanSelect(true);
        canvas.setTouchEnabled(true);
        replaceSubject.setEnabled(true);
    }

    /**
     * One listener per kind: each setter replaces the previous one, and a null listener makes the
     * click do nothing.
     */
    private FoldListener foldListener;

    public void setOnFoldClickListener(FoldListener listener) {
        foldListener = listener;
    }

    public interface FoldListener {
        void onFold();
    }

    private DrawFinishListener drawFinishListener;

    /**
     * Called from the draw-mode branch with the canvas bitmap.
     */
    public void setOnDrawFinisListener(DrawFinishListener listener) {
        drawFinishListener = listener;
    }

    public interface DrawFinishListener {
        void onFinish(Bitmap bitmap);
    }

    private ReplayListener replayListener;

    /**
     * Called from the replay-mode branch only.
     */
    public void setOnReplayListener(ReplayListener listener) {
        replayListener = listener;
    }

    public interface ReplayListener {
        void onReplay();
    }


}
