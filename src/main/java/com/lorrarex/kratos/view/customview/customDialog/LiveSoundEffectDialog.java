/*
 * Shows a bottom-anchored dialog whose layout holds a LiveSoundEffectFragment, added as a child
 * fragment into R.id.container. show and showWithParameter are the entry points: each looks for an
 * instance already registered under TAG, builds one only when none is found, and adds it unless
 * the activity is finishing or the dialog is already added. An optional
 * StartLiveSoundDialogParameter travels through the fragment arguments to the child fragment.
 * Between onCreate and onDestroy the instance listens on EventBus, and either stop-live event
 * closes it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.StartLiveSoundDialogParameter;
import com.lorrarex.kratos.event.OwnerStopLiveEvent;
import com.lorrarex.kratos.event.StopLiveEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.fragment.LiveSoundEffectFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveSoundEffectDialog extends DialogFragment {
    private static final String TAG = "tag_live_sound_effect_dialog";
    /**
     * Pixel size of small_margin_size, read once when the class loads through the application
     * context, so that context must exist before this class is first touched; setupWindow uses it
     * as left and right padding.
     */
    public static final int margin = KratosApplication.getAppContext()
            .getResources()
            .getDimensionPixelOffset(R.dimen.small_margin_size);
    /**
     * Screen height, read once at class load.
     */
    public static final float screenSize = DisplayUtil.getScreenHeight();
    private View rootView;
    /**
     * Argument key under which createWithParameter stores the parameter and addFragment reads it
     * back.
     */
    public static final String START_PARAMETER_KEY = "key_start_parameter";

    /**
     * Sets an empty Bundle so getArguments() in addFragment is non-null; getSerializable then
     * yields null and the child fragment is created with a null parameter.
     */
    private static LiveSoundEffectDialog create() {
        LiveSoundEffectDialog fragment = new LiveSoundEffectDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private static LiveSoundEffectDialog createWithParameter(StartLiveSoundDialogParameter parameter) {
        LiveSoundEffectDialog fragment = new LiveSoundEffectDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(START_PARAMETER_KEY, parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be in place before the dialog is built from it, which happens after
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.transparent_dialog_in_bottom_theme);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; both stop events dismiss it while this
        // instance is registered, allowing state loss, as the live may stop while the app is in
        // the background.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_live_sound_effect, container, false);
        ButterKnife.bind(this, rootView);
        setupWindow();
        // Runs after setupWindow in onCreateView; a recreated dialog gets its child fragment back
        // from the saved state, so none is added then.
        if (savedInstanceState == null) addFragment();
        onInitialized();
        return rootView;
    }

    //对Fragment容器样式相关设定
    private void setupWindow() {

        //设置dialog动画效果
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.present_dialog_animation);

        // Insets the content by margin on the left and right only, so the sheet reaches the bottom
        // edge.
        window.getDecorView().setPadding(margin, 0, margin, 0);

        //去掉Fragment默认背景色
        window.getDecorView().setBackgroundResource(R.color.translucent);

        // Same window as above; its attributes are changed in place and written back with
        // setAttributes so the change takes effect.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        //设置属性
        params.gravity = Gravity.BOTTOM;
        // Full width less the decor padding, height following the content, anchored to the bottom
        // by the gravity above.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Back press and a touch outside both cancel the dialog.
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Passes whatever parameter the arguments hold, which is null for dialogs made by create().
     * Uses commit(), not the state-loss variant, so it relies on running during view creation.
     */
    private void addFragment() {
        LiveSoundEffectFragment liveSoundEffectFragment = LiveSoundEffectFragment.newInstance(
                (StartLiveSoundDialogParameter) getArguments().getSerializable(START_PARAMETER_KEY));
        getChildFragmentManager().beginTransaction().add(R.id.container, liveSoundEffectFragment).commit();
    }

    private void onInitialized() {
    }

    /**
     * Reuses a dialog already under TAG, so repeated calls never stack copies.
     * commitAllowingStateLoss lets this run after the activity saved its state. The dialog is
     * returned even when it was not added because the activity is finishing.
     */
    public static LiveSoundEffectDialog show(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        LiveSoundEffectDialog dialog = (LiveSoundEffectDialog) fragmentManager.findFragmentByTag
                (TAG);
        if (dialog == null) dialog = create();

        if (!activity.isFinishing() && !dialog.isAdded()) {
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        }
        return dialog;
    }

    /**
     * The parameter is used only when no dialog is found under TAG; an existing instance keeps the
     * arguments it was created with.
     */
    public static LiveSoundEffectDialog showWithParameter(Activity activity, StartLiveSoundDialogParameter
            parameter) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        LiveSoundEffectDialog dialog = (LiveSoundEffectDialog) fragmentManager.findFragmentByTag
                (TAG);
        if (dialog == null) dialog = createWithParameter(parameter);

        if (!activity.isFinishing() && !dialog.isAdded()) {
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        }
        return dialog;
    }

    /**
     * MAIN thread mode makes the dismissal run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StopLiveEvent event) {
        LogUtil.debug("场控音效:StopLiveEvent,dialog");
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerStopLiveEvent event) {
        LogUtil.debug("场控音效:OwnerStopLiveEvent,dialog");
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so stop events no longer reach a destroyed
        // dialog.
        EventBus.getDefault().unregister(this);
    }
}
