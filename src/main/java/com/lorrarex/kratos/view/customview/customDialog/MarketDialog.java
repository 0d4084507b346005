/*
 * Shows a market panel as a bottom dialog that holds a MarketFragment in its R.id.container. show
 * reuses the instance registered under TAG or creates one, adding it unless the activity is
 * finishing or it is already added. setupWindow sizes the window to two thirds of the screen
 * height and pads it by margin on three sides. On API 21 and later it also clips the root view to
 * a rounded rectangle.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.fragment.MarketFragment;

public class MarketDialog extends DialogFragment {
    private static final String TAG = "market_dialog";
    /**
     * Pixel size of small_margin_size, read once at class load from the application context; used
     * as left, right and bottom padding.
     */
    public static final int margin = KratosApplication.getAppContext()
            .getResources()
            .getDimensionPixelOffset
                    (R.dimen.small_margin_size);
    /**
     * Screen height read once at class load; the window height is 0.66 of it, e.g. 1920 gives
     * (int) 1267.2 = 1267.
     */
    public static final float screenSize = DisplayUtil.getScreenHeight();
    private View rootView;

    /**
     * No arguments are set; nothing in this class reads them.
     */
    private static MarketDialog create() {
        MarketDialog fragment = new MarketDialog();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the dialog is built from the style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.transparent_dialog_in_bottom_theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_market, container, false);
        ButterKnife.bind(this, rootView);
        setupWindow();
        // A recreated dialog gets its child fragment back from the saved state, so none is added then.
        if (savedInstanceState == null) addFragment();
        onInitialized();
        return rootView;
    }

    //对Fragment容器样式相关设定
    private void setupWindow() {

        //设置dialog动画效果
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.present_dialog_animation);

        // Unlike the sides-only padding, the bottom is padded too, so the sheet sits margin pixels
        // above the screen edge.
        window.getDecorView().setPadding(margin, 0, margin, margin);

        //去掉Fragment默认背景色
        window.getDecorView().setBackgroundResource(R.color.translucent);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        //设置属性
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The fraction is taken of the cached screen height, not of the window; the cast truncates
        // toward zero.
        params.height = (int) (screenSize * 0.66f);
        window.setAttributes(params);

        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        // Outline clipping exists only from API 21; older devices show the root view with square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider provider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    LogUtil.debug("rootView.getWidth() = " + rootView.getWidth());
                    // Uses rootView's current size rather than the view argument, with a 30-pixel
                    // corner radius; the log line prints the width each time the outline is
                    // computed.
                    outline.setRoundRect(0, 0, rootView.getWidth(), rootView.getHeight(), 30.0f);
                }
            };
            rootView.setOutlineProvider(provider);
            rootView.setClipToOutline(true);
        }
    }

    private void addFragment() {
        // The string is passed through as given to MarketFragment.newInstance.
        MarketFragment marketFragment = MarketFragment.newInstance("start_position_dialog");
        // The destroy listener receives an int that logScrollDelta only writes to the debug log.
        marketFragment.setDestroyListener(MarketDialog::logScrollDelta);
        // commit() without state loss; this runs only during view creation of a fresh dialog.
        getChildFragmentManager().beginTransaction().add(R.id.container, marketFragment).commit();
    }

    static void logScrollDelta(int dy) {
        LogUtil.debug("dy = " + dy);
    }

    private void onInitialized() {
    }

    public static MarketDialog show(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        MarketDialog dialog = (MarketDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog == null) dialog = create();
        // commitAllowingStateLoss lets this run after the activity saved its state; a dialog
        // already under TAG is returned without being added again.
        if (!activity.isFinishing() && !dialog.isAdded()) {
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        }
        return dialog;
    }
}
