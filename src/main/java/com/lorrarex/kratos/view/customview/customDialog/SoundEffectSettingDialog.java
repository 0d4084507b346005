/*
 * Hosts a SoundEffectSettingFragment inside a bottom-anchored DialogFragment and passes its
 * outcome to a SoundEffectCallback. show reuses any dialog already registered under DIALOG_TAG,
 * otherwise creates one with the sound effect and listener in its arguments, and then adds it
 * unless the activity is finishing or the dialog is already added. onCreateView inflates the
 * layout, styles the window and attaches the child fragment, which gets the same argument bundle.
 * The callback lives only in a field, so show sets it again on every call.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.fragment.SoundEffectSettingFragment;

public class SoundEffectSettingDialog extends DialogFragment {


    private static final String KEY_SOUND_EFFECT = "key_sound_effect";
    private static final String KEY_SEEK_LISTENER = "key_listener";
    private static final String DIALOG_TAG = "tag_sound_effect_setting_dialog";

    /**
     * Computed once, when the class is first loaded.
     */
    public static final float dialogHeight = DisplayUtil.getDialogHeight();

    private View rootView;

    private SoundEffectCallback callback;

    public SoundEffectSettingDialog() {
    }

    /**
     * Both values go into the arguments through putSerializable, so the listener type must be
     * Serializable for this to compile.
     */
    private static SoundEffectSettingDialog newInstance(SoundEffect soundEffect, SoundEffectSettingFragment.OnChangedSoundEffectStateListener listener) {
        SoundEffectSettingDialog fragment = new SoundEffectSettingDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SOUND_EFFECT, soundEffect);
        args.putSerializable(KEY_SEEK_LISTENER, listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set before the dialog is created, because DialogFragment applies it
        // when it builds the Dialog.
        setStyle(STYLE_NO_TITLE, R.style.transparent_dialog_in_bottom_theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_sound_effect_setting, container, false);
        ButterKnife.bind(this, rootView);
        configureWindow();
        setupChildFragment();
        onViewReady();
        return rootView;
    }

    /**
     * getDialog() is already non-null here, since a DialogFragment creates its Dialog before
     * onCreateView runs. Cancel on Back and on outside touch are both switched on.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.present_dialog_animation);
        window.getDecorView().setBackgroundResource(R.color.translucent);
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);

        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * If a child fragment is already in the container, as after recreation, it is reused so a
     * second one is not added. Both listeners are attached in either case.
     */
    private void setupChildFragment() {
        SoundEffectSettingFragment fragment = (SoundEffectSettingFragment) getChildFragmentManager()
                .findFragmentById(R.id.container);
        boolean restored = fragment != null;
        if (!restored) {
            fragment = SoundEffectSettingFragment.newInstance(getArguments());
        }
        fragment.setFragmentListener(SoundEffectSettingDialogCallback.create(this));
        fragment.setVolumeListener(SoundEffectSettingDialogSeekListener.create(this));
        if (!restored) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }


    /**
     * Reports onCancelled and then dismisses. A plain dismiss() does not trigger onCancel, so the
     * callback runs once on this path.
     */
    final void dismissWithCancel() {
        if (null != callback) {
            callback.onCancelled();
        }
        dismiss();
    }

    /**
     * musicId becomes musicStatusSelected and finalStatus becomes ratioSelected in the callback.
     */
    final void applyAndDismiss(int musicId, int finalStatus) {
        if (null != callback) {
            callback.onConfirmed(musicId, finalStatus);
        }
        dismiss();
    }


    private void onViewReady() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != callback) {
            callback.onCancelled();
        }
    }

    /**
     * The callback is replaced even when an existing dialog is found. commitAllowingStateLoss lets
     * the add go through after the activity has saved its state, and the isAdded check stops the
     * same fragment from being added twice.
     */
    public static SoundEffectSettingDialog show(Activity activity, SoundEffect soundEffect, SoundEffectSettingFragment.OnChangedSoundEffectStateListener listener, SoundEffectCallback callback) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        SoundEffectSettingDialog dialog = (SoundEffectSettingDialog) fragmentManager
                .findFragmentByTag(DIALOG_TAG);
        if (dialog == null) {
            dialog = SoundEffectSettingDialog.newInstance(soundEffect, listener);
        }
        dialog.setCallback(callback);
        if (!activity.isFinishing() && !dialog.isAdded()) {
            fragmentManager.beginTransaction()
                    .add(dialog, DIALOG_TAG)
                    .commitAllowingStateLoss();
        }
        return dialog;
    }

    public void setCallback(SoundEffectCallback callback) {
        this.callback = callback;
    }

    public static interface SoundEffectCallback {
        void onConfirmed(int musicStatusSelected, int ratioSelected);

        void onCancelled();
    }
}
