/*
 * Shows a full-screen level-upgrade animation that the user cannot cancel, and closes it after a
 * fixed delay. show() reuses any instance already registered under TAG, or builds one whose
 * arguments carry the level. onCreateView inflates the layout, sizes the window, offsets the
 * animation view and passes a UserLevelUpgradeResponse built from that level to
 * LevelUpgradeLayout. The Handler created there holds the delayed close, and onDestroy clears it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.periscope.LevelUpgradeLayout;

public class ExpDialog extends DialogFragment {
    @BindView(R.id.layout_level_upgrade) LevelUpgradeLayout layoutLevelUpgrade;
    private static final String TAG = "tag_exp_dialog";
    private static final String KEY_EXP = "key_exp";
    private View rootView;
    private Handler handler;

    public static final float dialogScale = DisplayUtil.getScale();

    /**
     * Stores the int under KEY_EXP; onCreateView shows the upgrade to that level.
     */
    private static ExpDialog newInstance(int exp) {
        ExpDialog expDialog = new ExpDialog();
        Bundle bundle = new Bundle();
        // The int is boxed and stored as a Serializable, and getInt in onCreateView reads the same
        // value back.
        bundle.putSerializable(KEY_EXP, exp);
        expDialog.setArguments(bundle);
        return expDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle must run before the dialog is created, which happens after onCreate, so that
        // the no-title style and theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_center_dialog_theme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_level_upgrade, container, false);
        ButterKnife.bind(this, rootView);
        // getDialog() is already non-null here because DialogFragment creates its dialog before
        // inflating the view. applyTopMargin must follow ButterKnife.bind because it uses the
        // bound layout.
        setupWindow();
        applyTopMargin();
        UserLevelUpgradeResponse response = new UserLevelUpgradeResponse();
        response.setLevel(getArguments().getInt(KEY_EXP));
        showUpgrade(response);
        return rootView;
    }

    private void setupWindow() {
        Window window = getDialog().getWindow();
        window.getDecorView().setBackgroundResource(R.color.translucent);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Back presses and outside touches cannot close the dialog, so it closes through the
        // delayed dismiss.
        setCancelable(false);
    }

    private void applyTopMargin() {
        // Example: a screen 1080 px wide with dp2px(500) = 750 gives (1080 - 750) / 2 - 80 = 85
        // px. When 500 dp is wider than the screen, the margin goes negative.
        int topMargin = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(500.0F)) / 2 - 80;
        // The cast requires the layout's parent to supply MarginLayoutParams; otherwise it throws
        // a ClassCastException.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) layoutLevelUpgrade.getLayoutParams();
        params.topMargin = topMargin;
        layoutLevelUpgrade.setLayoutParams(params);
    }

    private void showUpgrade(UserLevelUpgradeResponse response) {
        layoutLevelUpgrade.showUpgrade(response);
        handler = new Handler();
        // Closes the dialog 2500 ms after the upgrade animation starts; the Handler is bound to
        // the looper of the thread that creates the view. It is removed when the dialog is
        // destroyed.
        handler.postDelayed(ExpDialogDismissRunnable.create(this), 2500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending dismiss so that it cannot fire after destruction. handler is null if
        // the view was never created.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    public static ExpDialog show(Activity activity, int exp) {
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        ExpDialog expDialog
                = (ExpDialog) fragmentManager.findFragmentByTag(TAG);
        if (expDialog == null) {
            expDialog = newInstance(exp);
        }
        // The add is skipped while the activity is finishing or the fragment is already attached.
        // commitAllowingStateLoss avoids the exception that a normal commit throws after state has
        // been saved.
        if (!activity.isFinishing() && !expDialog.isAdded()) {
            fragmentManager.beginTransaction().add(expDialog, TAG).commitAllowingStateLoss();
        }
        return expDialog;
    }
}
