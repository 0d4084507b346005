/*
 * Full-screen, non-cancelable framework DialogFragment that plays a level-upgrade display for a
 * socket response and closes itself 2.5 seconds later. show reuses a fragment already added under
 * the tag; otherwise it creates one whose arguments carry the response as a Serializable.
 * onCreateView binds the layout, makes the window fill the screen with a translucent background,
 * positions the upgrade layout and hands it the response, which starts the dismiss timer.
 * onDestroy clears that timer.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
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

public class LevelUpgradeDialog extends DialogFragment {
    /**
     * Used both to add the fragment and to find an existing one in show.
     */
    private static final String TAG = "tag_level_update_dialog";
    private static final String KEY_RESPONSE = "key_response";
    public static final float SCALE = DisplayUtil.getScaleFactor();

    @BindView(R.id.layout_level_upgrade) LevelUpgradeLayout layoutLevelUpgrade;

    private View rootView;
    private Handler handler;

    private static LevelUpgradeDialog newInstance(UserLevelUpgradeResponse response) {
        LevelUpgradeDialog dialog = new LevelUpgradeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_RESPONSE, response);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the style is in place when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_center_dialog_theme);
        super.onCreate(savedInstanceState);
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_level_upgrade, container, false);
        ButterKnife.bind(this, rootView);

        setupWindow();
        setupLayout();
        // Reading from the arguments means a recreated fragment shows the same response.
        showResponse((UserLevelUpgradeResponse) getArguments().getSerializable(KEY_RESPONSE));

        return rootView;
    }

    private void setupWindow() {
        // The dialog already exists when onCreateView runs, so its window can be configured here.
        Window window = getDialog().getWindow();
        window.getDecorView().setBackgroundResource(R.color.translucent);

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Back press and outside touch do not close it; in this class only the timer does.
        setCancelable(false);
    }

    private void setupLayout() {
        int height = DisplayUtil.getScreenHeight();
        // Centres a 500dp block vertically and then lifts it by 80 pixels. On a 1920-pixel screen
        // where dpToPx(500) is 1500, the margin is (1920 - 1500) / 2 - 80 = 130.
        int topMargin = (height - DisplayUtil.dpToPx(500.0F)) / 2 - 80;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutLevelUpgrade.getLayoutParams();
        params.topMargin = topMargin;
        layoutLevelUpgrade.setLayoutParams(params);
    }

    private void showResponse(UserLevelUpgradeResponse response) {
        layoutLevelUpgrade.showUpgrade(response);

        // The Handler is bound to the main looper because this runs on the UI thread. The timer
        // may fire after the activity saved its state (app in background), so the dismiss allows
        // state loss; it is removed when the dialog is destroyed.
        handler = new Handler();
        handler.postDelayed(this::dismissAllowingStateLoss, 2500L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    public static LevelUpgradeDialog show(Activity activity, UserLevelUpgradeResponse response) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        // An existing fragment under the tag is returned as it is, keeping its earlier response;
        // the new response is used only when none exists.
        LevelUpgradeDialog dialog = (LevelUpgradeDialog) fragmentManager.findFragmentByTag(TAG);
        dialog = dialog != null ? dialog : newInstance(response);
        // Adds only while the activity is not finishing and the fragment is not already added, so
        // repeated calls do not show two dialogs. commitAllowingStateLoss lets this run even after
        // the activity has saved its state.
        if (!activity.isFinishing() && !dialog.isAdded()) {
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        }
        return dialog;
    }
}
