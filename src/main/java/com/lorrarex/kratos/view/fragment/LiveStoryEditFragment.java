/*
 * Lets the user draw over a screenshot and place a text overlay, then captures the text view and
 * the drawing as one bitmap for the presenter. A single editState, changed only through
 * setEditState, decides where picked colours go, which touch listener the overlay text uses and
 * which tool icon is highlighted. The three tool buttons switch between these states. Save and
 * share first show a progress dialog and then post the capture to the handler. Sharing with
 * overlay text first goes through the presenter's word check, whose answer arrives in showImageUrl
 * before the capture goes ahead.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.LiveStoryEditFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.LiveStoryEditModule;
import com.lorrarex.kratos.presenter.ScreenshotSharePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.DrawableView;
import com.lorrarex.kratos.view.customview.ColorHintView;
import com.lorrarex.kratos.view.customview.ColorPickerView;
import com.lorrarex.kratos.view.customview.DoodleView1;
import com.lorrarex.kratos.view.customview.ScaleTextView;
import com.lorrarex.kratos.view.toast.AppToast;

//视频直播故事编辑
public class LiveStoryEditFragment extends BaseFragment implements DrawableView {
    @Inject
    ScreenshotSharePresenter presenter;
    @BindView(R.id.imageview_screenshots)
    ImageView screenshotsView;
    @BindView(R.id.doodleView)
    DoodleView1 doodleView;
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.view_bottom_bg)
    View viewBottomBg;
    @BindView(R.id.color_view)
    ColorPickerView colorView;
    @BindView(R.id.view_color_touch)
    View viewColorTouch;
    @BindView(R.id.layout_select_color)
    RelativeLayout layoutSelectColor;
    @BindView(R.id.imageview_select_color)
    ColorHintView imageviewSelectColor;
    @BindView(R.id.imageview_save)
    ImageView imageviewSave;
    @BindView(R.id.imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.imageview_again)
    ImageView imageviewAgain;
    @BindView(R.id.layout_share_live_story)
    LinearLayout layoutShareLiveStory;
    @BindView(R.id.imageview_brush)
    ImageView imageviewBrush;
    @BindView(R.id.imageview_brush_no_light)
    ImageView imageviewBrushNoLight;
    @BindView(R.id.imageview_add_text)
    ImageView imageviewAddText;
    @BindView(R.id.relativelayout_edit_parent_layout)
    RelativeLayout scaleTextInputLayout;
    @BindView(R.id.gifTextLayout)
    ScaleTextView scaleTextView;
    @BindView(R.id.input_edittext)
    EditText inputEdittext;
    @BindView(R.id.layout_doodle)
    RelativeLayout layoutDoodle;

    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Colour of the overlay text; it changes only while in the text state and is reapplied
     * whenever new text is confirmed.
     */
    private int textColor = Color.WHITE;
    private static final int NONE = 0;
    private static final int DOODLE = 1;
    private static final int ADDTEXT = 2;
    private static final int DOODLE_NO_LIGHT = 3;
    /**
     * Holds one of NONE, DOODLE, ADDTEXT or DOODLE_NO_LIGHT; initData moves it straight to DOODLE.
     */
    private int editState = NONE;
    /**
     * Last confirmed overlay text, used so that confirming the same text again changes nothing.
     */
    private String editedText;
    private Handler handler = new Handler();
    /**
     * Layout params of the colour indicator, kept and reused so its top margin can follow the
     * finger along the picker.
     */
    private RelativeLayout.LayoutParams selectColorParams;


    public static LiveStoryEditFragment newInstance() {
        return new LiveStoryEditFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.live_story_edit_fragment, container, false);
        unbinder = ButterKnife.bind(LiveStoryEditFragment.this, v);
        initData();
        initListeners();
        return v;
    }

    @SuppressWarnings("unused")
    void onConfirmTextClick(View v) {
        confirmText();
    }

    @SuppressWarnings("unused")
    void onOverlayTextClick(View v) {
        // Tapping the overlay text reopens text input only while already in the text state.
        if (editState == ADDTEXT) {
            setEditState(ADDTEXT);
        }
    }

    /**
     * @Description 初始化参数
     */
    private void initData() {
        LiveStoryEditFragmentComponentImpl.builder()
                .liveStoryEditModule(new LiveStoryEditModule(LiveStoryEditFragment.this))
                .build()
                .inject(LiveStoryEditFragment.this);
        // The presenter takes its input from the hosting activity's intent.
        presenter.loadFromIntent(getActivity().getIntent());
        // The screen starts with text input hidden, no undo button and the brush highlighted,
        // matching the DOODLE state set next.
        scaleTextView.setEditable(false);
        scaleTextInputLayout.setVisibility(View.GONE);
        colorView.setVisibility(View.GONE);
        viewColorTouch.setVisibility(View.GONE);
        imageviewAgain.setVisibility(View.GONE);
        imageviewBrush.setImageResource(R.drawable.icon_live_story_brush_select);
        setEditState(DOODLE);
    }

    /**
     * @Description 为控件添加事件
     */
    private void initListeners() {
        selectColorParams = (RelativeLayout.LayoutParams) imageviewSelectColor.getLayoutParams();
        colorView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(ColorPickerView pickerView, int selectedColor, int x, int y) {
                // The indicator always shows the picked colour; where else the colour goes depends
                // on editState, and in NONE nothing else changes.
                imageviewSelectColor.setColor(selectedColor);
                if (editState == ADDTEXT) {
                    textColor = selectedColor;
                    scaleTextView.setTextColor(textColor);
                } else if (editState == DOODLE) {
                    doodleView.setShadowLayerColor(selectedColor);
                } else if (editState == DOODLE_NO_LIGHT) {
                    doodleView.setNoLightColor(selectedColor);
                }
            }

            @Override
            public void onPointerMoved(MotionEvent event) {
                // The indicator follows only touches inside the picker's height. Example: with a
                // 400 px picker, y = 120 sets its top margin to 120, while y = -5 or y = 410
                // leaves it where it was.
                if (!(event.getY() < 0) && !(event.getY() > colorView.getHeight())) {
                    layoutSelectColor.setVisibility(View.VISIBLE);
                    selectColorParams.topMargin = (int) event.getY();
                    imageviewSelectColor.setLayoutParams(selectColorParams);
                }
            }

            @Override
            public void onPointerReleased() {
                layoutSelectColor.setVisibility(View.GONE);
            }
        });
        // Being clickable lets this view consume the down event in its own onTouchEvent, so the
        // rest of the gesture keeps reaching its touch listener even though onColorViewTouch
        // returns false.
        viewColorTouch.setClickable(true);
        viewColorTouch.setOnTouchListener(LiveStoryEditColorTouchListener.create(this));

        doodleView.setOnTouchStateListener(LiveStoryEditDoodleListener.create(this));

        imageviewBack.setOnClickListener(LiveStoryEditCloseClickListener.create(this));
        imageviewAgain.setOnClickListener(LiveStoryEditClearClickListener.create(this));
        imageviewBrush.setOnClickListener(LiveStoryEditBrushClickListener.create(this));
        imageviewBrushNoLight.setOnClickListener(LiveStoryEditBrushNoLightClickListener.create(this));
        imageviewAddText.setOnClickListener(LiveStoryEditAddTextClickListener.create(this));
        imageviewSave.setOnClickListener(LiveStoryEditSaveClickListener.create(this));

        layoutShareLiveStory.setOnClickListener(LiveStoryEditClickDelegate.create(this));
        scaleTextInputLayout.setOnClickListener(LiveStoryEditConfirmTextClickListener.create(this));
        scaleTextView.setOnClickListener(LiveStoryEditOverlayTextClickListener.create(this));

        doodleView.setOnViewChangeListener(new DoodleView1.ViewChangeListener() {
            @Override
            public void onStrokesChanged(boolean isStrokesEmpty) {
                // The undo button shows while there are strokes or overlay text, and hides only
                // when both are empty.
                imageviewAgain.setVisibility(isStrokesEmpty && TextUtils.isEmpty(scaleTextView.getText().toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onStrokesEmpty() {
                // When all strokes are gone, the text input and the overlay text are cleared and
                // reset too.
                inputEdittext.setText("");
                scaleTextView.setText("");
                scaleTextView.reset();
            }
        });
        ((BaseActivity) getActivity()).addBackPressListener(LiveStoryEditBackPressHandler.create(this));
    }

    @SuppressWarnings("unused")
    final boolean onColorViewTouch(View v, MotionEvent event) {
        // Passes the touch to the picker by hand and returns false, so the touched view still
        // handles the event itself.
        colorView.onTouchEvent(event);
        return false;
    }

    private void onTouchToggle(MotionEvent event) {
        toggleChrome(event);
    }

    @SuppressWarnings("unused")
    final void onCloseClick(View view) {
        getActivity().finish();
    }

    @SuppressWarnings("unused")
    final void onClearClick(View view) {
        doodleView.undo();
    }

    /**
     * The brush acts as a toggle: from DOODLE it goes to NONE, and from any other state to DOODLE,
     * resetting the icon of the tool being left.
     */
    @SuppressWarnings("unused")
    final void onBrushClick(View view) {
        if (editState == DOODLE) {
            imageviewBrush.setImageResource(R.drawable.icon_live_story_brush);
            setEditState(NONE);
        } else if (editState == DOODLE_NO_LIGHT) {
            imageviewBrushNoLight.setImageResource(R.drawable.icon_story_pen);
            imageviewBrush.setImageResource(R.drawable.icon_live_story_brush_select);
            setEditState(DOODLE);
        } else if (editState == ADDTEXT) {
            imageviewAddText.setImageResource(R.drawable.icon_live_story_addtext);
            imageviewBrush.setImageResource(R.drawable.icon_live_story_brush_select);
            setEditState(DOODLE);
        } else {
            imageviewBrush.setImageResource(R.drawable.icon_live_story_brush_select);
            setEditState(DOODLE);
        }
    }

    /**
     * Same toggle for the no-light pen: from DOODLE_NO_LIGHT it goes back to NONE, and from any
     * other state into DOODLE_NO_LIGHT.
     */
    @SuppressWarnings("unused")
    final void onBrushNoLightClick(View view) {
        if (editState == DOODLE) {
            imageviewBrush.setImageResource(R.drawable.icon_live_story_brush);
            imageviewBrushNoLight.setImageResource(R.drawable.icon_story_pen_press);
            setEditState(DOODLE_NO_LIGHT);
        } else if (editState == DOODLE_NO_LIGHT) {
            imageviewBrushNoLight.setImageResource(R.drawable.icon_story_pen);
            setEditState(NONE);
        } else if (editState == ADDTEXT) {
            imageviewAddText.setImageResource(R.drawable.icon_live_story_addtext);
            imageviewBrushNoLight.setImageResource(R.drawable.icon_story_pen_press);
            setEditState(DOODLE_NO_LIGHT);
        } else {
            imageviewBrushNoLight.setImageResource(R.drawable.icon_story_pen_press);
            setEditState(DOODLE_NO_LIGHT);
        }
    }

    /**
     * The text tool toggles the same way: from ADDTEXT it goes to NONE, and from any other state
     * into ADDTEXT.
     */
    @SuppressWarnings("unused")
    final void onAddTextClick(View view) {
        if (editState == DOODLE) {
            imageviewBrush.setImageResource(R.drawable.icon_live_story_brush);
            imageviewAddText.setImageResource(R.drawable.icon_live_story_addtext_select);
            setEditState(ADDTEXT);
        } else if (editState == DOODLE_NO_LIGHT) {
            imageviewBrushNoLight.setImageResource(R.drawable.icon_story_pen);
            imageviewAddText.setImageResource(R.drawable.icon_live_story_addtext_select);
            setEditState(ADDTEXT);
        } else if (editState == ADDTEXT) {
            imageviewAddText.setImageResource(R.drawable.icon_live_story_addtext);
            setEditState(NONE);
        } else {
            imageviewAddText.setImageResource(R.drawable.icon_live_story_addtext_select);
            setEditState(ADDTEXT);
        }
    }

    @SuppressWarnings("unused")
    final void onSaveClick(View view) {
        // The dialog is shown first and the capture is posted to the handler, so the capture runs
        // only after this click handler has returned.
        setImageResource(R.string.saveing);
        handler.post(LiveStoryEditShareScreenshotRunnable.create(this));
    }

    final void shareScreenshot() {
        final Bitmap bitmap = captureDoodle();
        presenter.shareScreenshot(bitmap);
    }

    @SuppressWarnings("unused")
    final void onShareClick(View view) {
        // Non-empty overlay text is sent to the presenter for checking, and the capture then waits
        // for showImageUrl; with no text, the capture is posted at once.
        String text = scaleTextView.getText().toString();
        if (!TextUtils.isEmpty(text))
            presenter.checkSensitiveWord(text);
        else {
            setImageResource(R.string.sharing);
            handler.post(LiveStoryEditSaveScreenshotRunnable.create(this));
        }
    }

    final void saveScreenshot() {
        final Bitmap bitmap = captureDoodle();
        presenter.uploadScreenshots(bitmap);
    }

    final void saveDoodle() {
        final Bitmap bitmap = captureDoodle();
        presenter.uploadScreenshots(bitmap);
    }

    @SuppressWarnings("unused")
    final boolean onBackPressed() {
        // The undo button's visibility serves as the sign of edits: without it the activity
        // closes, and with it a confirmation dialog asks first. Returning true marks the back
        // press as handled.
        if (imageviewAgain.getVisibility() != View.VISIBLE) {
            getActivity().finish();
        } else {
            showExitDialog();
        }
        return true;
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.live_story_exit_hint);
        builder.setNegativeButton(R.string.no, LiveStoryEditDismissListener.getInstance());
        builder.setPositiveButton(R.string.yes,
                LiveStoryEditDialogClickListener.create(this));
        builder.setCancelable(true);
        builder.create().show();
    }

    @SuppressWarnings("unused")
    static void onNegativeClick(DialogInterface dialog, int which) {
    }

    @SuppressWarnings("unused")
    final void onPositiveClick(DialogInterface dialog, int which) {
        getActivity().finish();
    }

    /**
     * Hides every control while a finger is down and restores them on up or cancel, so the canvas
     * is unobstructed during a touch.
     */
    private void toggleChrome(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                imageviewBack.setVisibility(View.GONE);
                imageviewAgain.setVisibility(View.GONE);
                imageviewAddText.setVisibility(View.GONE);
                imageviewBrush.setVisibility(View.GONE);
                layoutShareLiveStory.setVisibility(View.GONE);
                imageviewSave.setVisibility(View.GONE);
                colorView.setVisibility(View.GONE);
                viewColorTouch.setVisibility(View.GONE);
                viewTopBg.setVisibility(View.GONE);
                viewBottomBg.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                imageviewBack.setVisibility(View.VISIBLE);
                imageviewAgain.setVisibility(View.VISIBLE);
                imageviewAddText.setVisibility(View.VISIBLE);
                imageviewBrush.setVisibility(View.VISIBLE);
                layoutShareLiveStory.setVisibility(View.VISIBLE);
                imageviewSave.setVisibility(View.VISIBLE);
                colorView.setVisibility(View.VISIBLE);
                viewColorTouch.setVisibility(View.VISIBLE);
                viewTopBg.setVisibility(View.VISIBLE);
                viewBottomBg.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Applies the visibility, keyboard and touch-listener settings for the state; any value other
     * than the four constants is stored but changes nothing else.
     */
    private void setEditState(int state) {
        editState = state;
        switch (state) {
            case ADDTEXT:
                colorView.setVisibility(View.VISIBLE);
                viewColorTouch.setVisibility(View.VISIBLE);
                scaleTextView.setEditable(true);
                // In the text state the input layout takes the overlay view's place, and the
                // keyboard opens on the input field.
                scaleTextInputLayout.setVisibility(View.VISIBLE);
                scaleTextView.setVisibility(View.GONE);
                inputEdittext.requestFocus();
                DisplayUtil.showSoftInput(inputEdittext);
                scaleTextView.setOnTouchListener(LiveStoryEditPassTouchListener.getInstance());
                break;
            case NONE:
                colorView.setVisibility(View.GONE);
                viewColorTouch.setVisibility(View.GONE);
                scaleTextView.setEditable(false);
                scaleTextView.setOnTouchListener(LiveStoryEditStaticTouchListener.getInstance());
                break;
            case DOODLE:
                doodleView.setLight(true);
                colorView.setVisibility(View.VISIBLE);
                viewColorTouch.setVisibility(View.VISIBLE);
                scaleTextView.setEditable(false);
                scaleTextView.setOnTouchListener(LiveStoryEditDoodleTouchListener.create(this));
                break;
            case DOODLE_NO_LIGHT:
                colorView.setVisibility(View.VISIBLE);
                // The no-light pen keeps the picker visible but removes its touch overlay.
                doodleView.setLight(false);
                viewColorTouch.setVisibility(View.GONE);
                scaleTextView.setEditable(false);
                scaleTextView.setOnTouchListener(LiveStoryEditDoodleNoLightTouchListener.create(this));
                break;
            default:
                break;
        }
    }

    /**
     * These touch handlers return false, so the touched view still receives the event afterwards.
     */
    static boolean passTouch(View v, MotionEvent event) {
        return false;
    }

    static boolean ignoreTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Sends the event on to the doodle view so strokes can start on top of the overlay text.
     */
    final boolean forwardDoodleTouch(View v, MotionEvent event) {
        doodleView.onTouchEvent(event);
        return false;
    }

    final boolean onDoodleViewTouch(View v, MotionEvent event) {
        doodleView.onTouchEvent(event);
        return false;
    }

    private void confirmText() {
        // Input is trimmed, and the overlay changes only for non-empty text that differs from the
        // last confirmed text. Example: "  hi " becomes "hi", and if "hi" was already confirmed,
        // only the input closes.
        String text = inputEdittext.getText().toString().trim();
        inputEdittext.clearFocus();
        scaleTextInputLayout.setVisibility(View.GONE);
        DisplayUtil.hideSoftInput(inputEdittext);
        scaleTextView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text) && !text.equals(editedText)) {
            editedText = text;
            scaleTextView.setText(editedText);
            scaleTextView.setTextColor(textColor);
            // An erase marker is added to the doodle each time the overlay text changes.
            doodleView.addEraseMarker();
        }
    }

    private Bitmap captureDoodle() {
        // The overlay text's drawing cache is handed to the doodle view, which renders it together
        // with the strokes into the returned bitmap.
        scaleTextView.buildDrawingCache();
        final Bitmap screenshot = scaleTextView.getDrawingCache();
        final Bitmap stitched = doodleView.renderWithBitmap(screenshot);
        return stitched;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void hideImage() {
        // Dismisses only a dialog that exists and is still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void clearImage() {
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void showImageUrl(String url) {
        String text = scaleTextView.getText().toString();
        // The string passed back is compared with the overlay text: if they differ, the
        // sensitive-word toast is shown and nothing is captured; otherwise the capture proceeds.
        if (!TextUtils.isEmpty(text) && !text.equals(url)) {
            AppToast.showShortRes(R.string.sensitive_word);
        } else {
            setImageResource(R.string.sharing);
            handler.post(LiveStoryEditSaveDoodleRunnable.create(this));
        }
    }

    @Override
    public void showText(String text) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public void onDoodleTouch(MotionEvent event) {
        // Touches reach the doodle view only in the two drawing states.
        if (editState == DOODLE || editState == DOODLE_NO_LIGHT)
            doodleView.onTouchEvent(event);
    }

    @Override
    public void setImageResource(int resId) {
        // Each call opens a new indeterminate, non-cancelable dialog and replaces the stored one,
        // so hideImage dismisses only the latest dialog.
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.tips_text), getString(resId), true, false);
    }

    @Override
    public void showDrawable(Drawable drawable) {
        screenshotsView.setImageDrawable(drawable);
    }

    @Override
    public void showAnimation(AnimationDrawable animationDrawable) {
        screenshotsView.setImageDrawable(animationDrawable);
        // The animation is started after it has been set on the image view.
        animationDrawable.start();
    }
}
