/*
 * A self-inflating overlay for a draw-and-guess round that shows either a canvas of drawn points
 * or a loaded image of the finished drawing, with the subject title and a buy-clue button.
 * Construction inflates the layout, binds views and registers with the default EventBus, and
 * detaching from the window unregisters. Taps on buy-clue, fold and got-it are passed to listeners
 * set from outside. A BuyClueEvent either shows an error toast or reveals the subject and disables
 * the button. drawMode records which state the popup was last switched into.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.event.BuyClueEvent;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.canvas.ViewerCanvasView;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewerShowDrawGuessImagePopup extends RelativeLayout{

    @BindView(R.id.viewer_subject_name)
    StrokeTextView subjectNameTextView;
    @BindView(R.id.show_image_view)
    SimpleDraweeView showImageView;
    @BindView(R.id.viewer_fold)
    View fold;
    @BindView(R.id.got_it)
    NormalTypeFaceTextView gotIt;
    @BindView(R.id.canvas)
    ViewerCanvasView canvasView;
    @BindView(R.id.viewer_content_layout)
    RelativeLayout viewerContentLayout;
    @BindView(R.id.buy_clue)
    NormalTypeFaceTextView buyClue;
    private String roomId;
    /**
     * Shared by the fold view and the got-it button; while null, both taps do nothing.
     */
    private PlayerDrawGuessPopup.FoldListener foldListener;
    /**
     * Text shown as the title; updateSubjectName ignores it when null or empty, so the previous
     * title stays.
     */
    private String subjectDes;
    private BuyClueClickListener buyClueListener;
    /**
     * Set by setDrawImageUrl and showWithAnimation, cleared by hideWithAnimation and
     * resetToCanvas; callers read it through isDrawMode.
     */
    private boolean drawMode;

    /**
     * Every constructor inflates the same layout into this view with attachToRoot true, then binds
     * before initView, because initView dereferences buyClue.
     */
    public ViewerShowDrawGuessImagePopup(Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.viewer_draw_guess_dialog_layout, this,
                true);
        ButterKnife.bind(this);
        initView();
    }

    public ViewerShowDrawGuessImagePopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.viewer_draw_guess_dialog_layout, this,
                true);
        ButterKnife.bind(this);
        initView();
    }

    public ViewerShowDrawGuessImagePopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.viewer_draw_guess_dialog_layout, this,
                true);
        ButterKnife.bind(this);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ViewerShowDrawGuessImagePopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.viewer_draw_guess_dialog_layout, this,
                true);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Registration here must be matched by the unregister in onDetachedFromWindow, or the bus
     * keeps delivering events to this view.
     */
    public void initView() {
        EventBus.getDefault().register(this);
        // The clue label is formatted with the value 1, the same as in setDrawImageUrl.
        buyClue.setText(String.format(getResources().getString(R.string.buy_clue_des),  1));
        buyClue.setEnabled(true);
        bindClickListeners();
    }

    private void bindClickListeners() {
        buyClue.setOnClickListener(v -> onBuyClueClick(v));
        fold.setOnClickListener( v -> onFoldClick(v));
        gotIt.setOnClickListener(v -> onFoldViewClick(v));
    }

    final void onBuyClueClick(View view) {
        if(buyClueListener != null) buyClueListener.onBuyClue();

    }

    final void onFoldClick(View view) {
        if(foldListener != null) foldListener.onFold();

    }

    private void onFoldViewClick(View view) {
        if(foldListener != null) foldListener.onFold();
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * isPublic only hides the buy-clue button; passing false leaves its current visibility
     * unchanged.
     */
    public void showSubjectPublic(String subjectDes, boolean isPublic) {
        this.subjectDes = subjectDes;
        if (isPublic) {
            buyClue.setVisibility(INVISIBLE);
        }
        gotIt.setText(R.string.player_public_answer);
        updateSubjectName();
    }

    /**
     * Switches from canvas to image and restores the buy-clue button, re-enabling it and resetting
     * its label after any earlier purchase disabled it.
     */
    public void setDrawImageUrl(String imageUrl) {
        drawMode = true;
        canvasView.setVisibility(GONE);
        showImageView.setVisibility(VISIBLE);
        ImageLoader.loadCover(getContext(), imageUrl, showImageView);
        gotIt.setText(R.string.player_draw_end);
        buyClue.setVisibility(VISIBLE);
        buyClue.setText(String.format(getResources().getString(R.string.buy_clue_des), 1));
        buyClue.setEnabled(true);
        subjectDes = getResources().getString(R.string.guess_draw);
        updateSubjectName();
    }

    /**
     * Changes neither canvas nor image visibility, so the points are only visible once
     * resetToCanvas (or the initial layout) has shown the canvas.
     */
    public void showDrawPoints(List<DrawGuessPoint> points) {
        gotIt.setText(R.string.guess_draw);
        canvasView.setPoints(points);
    }

    /**
     * Delivered on the main thread, so the view updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BuyClueEvent response) {
        // On this code, the toast is the only effect: the subject and button are left as they
        // were.
        if (response.getBuyClueResponse().getCode() == ResponseCode.ENTER_GAME_COIN_SHOAT) {
            AppToast.showShort(getResources().getString(R.string.buy_clue_error));
        } else {
            // Any other code is treated as a purchase: the response's subject replaces the title
            // and the button is disabled until setDrawImageUrl re-enables it.
            subjectDes = response.getBuyClueResponse().getSubjectDes();
            buyClue.setText(getResources().getText(R.string.buy_clue_suss_des));
            buyClue.setEnabled(false);
            updateSubjectName();
        }
    }

    /**
     * getDimension returns pixels, hence COMPLEX_UNIT_PX; for example, "abcdefgh" (8 characters)
     * gets the title size, while a 7-character subject still gets the subject-name size.
     */
    private void updateSubjectName() {
        if (!TextUtils.isEmpty(subjectDes)) {
            // Subjects longer than 7 characters use the smaller title size
            if (subjectDes.length() > 7) {
                subjectNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.player_draw_guess_title_size));
            } else {
                subjectNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.player_draw_guess_subject_name_size));
            }
            subjectNameTextView.setText(subjectDes);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The content layout is hidden before the popup itself becomes visible, and then handed to
     * zoomInFromView with the source view, 200 and the caller's listener.
     */
    public void showWithAnimation(View source, Animator.AnimatorListener listener) {
        drawMode = true;
        viewerContentLayout.setVisibility(INVISIBLE);
        this.setVisibility(VISIBLE);
        ViewAnimations.zoomInFromView(viewerContentLayout, source, 200, listener);
    }

    /**
     * Keeps the popup visible for the zoom back toward targetView; this method never hides it
     * afterwards, leaving that to whatever the listener does.
     */
    public void hideWithAnimation(View targetView, Animator.AnimatorListener listener) {
        drawMode = false;
        setVisibility(VISIBLE);
        ViewAnimations.zoomOutToView(viewerContentLayout, targetView, 200, listener);
    }

    /**
     * Clears the drawn points first, then restores the canvas-mode labels and visibility.
     */
    public void reset() {
        canvasView.reset();
        resetToCanvas();
    }

    /**
     * Leaves the buy-clue button untouched; only setDrawImageUrl restores its label and enabled
     * state.
     */
    public void resetToCanvas() {
        drawMode = false;
        gotIt.setText(R.string.guess_draw);
        subjectNameTextView.setText(R.string.guess_draw);
        canvasView.setVisibility(VISIBLE);
        canvasView.invalidate();
        showImageView.setVisibility(GONE);
    }

    /**
     * Passing null turns the fold and got-it taps into no-ops.
     */
    public void setOnFoldClickListener(PlayerDrawGuessPopup.FoldListener listener) {
        this.foldListener = listener;
    }

    public void setOnBuyClueClickListener(BuyClueClickListener listener) {
        this.buyClueListener = listener;
    }

    public boolean isDrawMode() {
        return drawMode;
    }

    /**
     * Implemented by the owner to act when the buy-clue button is tapped.
     */
    public interface BuyClueClickListener{
        void onBuyClue();
    }
}
