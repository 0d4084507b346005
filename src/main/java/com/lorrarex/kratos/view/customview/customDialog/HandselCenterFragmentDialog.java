/*
 * DialogFragment that shows a close button and hosts a HandselFragment for a given tab instead of
 * drawing a list itself. The Builder stores the tab type in the arguments. When the view is
 * created, the child fragment is made from that type in dialog mode with forced refresh and placed
 * in the container. onStart then sizes the window from the screen size. All four view callbacks
 * are empty, so nothing in this class reacts to presenter results.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.HandselCount;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.contract.HandselView;
import com.lorrarex.kratos.view.fragment.HandselFragment;

import java.util.List;

public class HandselCenterFragmentDialog extends DialogFragment implements HandselView {
    @BindView(R.id.recharge_confirm) TextView rechargeConfirm;
    /**
     * Arguments key for the tab type, written by setType and read in setupFragment.
     */
    private static final String KEY_TYPE = "key_type";

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.handsel_center_fragment_dialog_layout, container, false);
        ButterKnife.bind(this, view);

        setupFragment();
        setupListeners();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then; the width is the screen
        // width minus dpToPx(80) and the height is the screen height minus dpToPx(120).
        int width = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(80.0F);
        int height = DisplayUtil.getScreenHeight() - DisplayUtil.dpToPx(120.0F);
        getDialog().getWindow().setLayout(width, height);
        // A color value of 0 is fully transparent, so no default dialog background shows around
        // the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private final void setupFragment() {
        // The type is read from the arguments when the view is created, so it survives the dialog
        // being recreated. The Builder sets it before the dialog is shown.
        HandselFragment handselFragment = HandselFragment.createWithTab(getArguments().getInt(KEY_TYPE));
        handselFragment.setDialogMode(true);
        handselFragment.setForceRefresh(true);

        // replace rather than add, so a repeated onCreateView does not stack a second
        // HandselFragment in the container.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.handsel_fragment_container, handselFragment)
                .commit();
    }

    void onCloseClick(View view) {
        dismiss();
    }

    private void setupListeners() {
        rechargeConfirm.setOnClickListener(this::onCloseClick);
    }

    /**
     * The type is kept in the arguments, so it is restored with the fragment after a recreation.
     */
    private void setType(int type) {
        // setArguments is only allowed before the fragment is attached, which is why build calls
        // this before show.
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_TYPE, type);
        setArguments(arguments);
    }

    @Override
    public void showHandselUsers(List<HandselUser> list, boolean isFirstPage) {

    }

    @Override
    public void showHandselCount(HandselCount count) {

    }

    @Override
    public void hideHandselLoading() {

    }

    @Override
    public void showHandselLoading() {

    }

    public static class Builder {
        private Context context;
        private boolean cancelable = true;
        private int type;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public HandselCenterFragmentDialog build() {
            HandselCenterFragmentDialog dialog = new HandselCenterFragmentDialog();
            dialog.setCancelable(cancelable);
            // STYLE_NO_TITLE with theme 0 removes the title bar and keeps the default dialog
            // theme.
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialog.setType(type);
            return dialog;
        }

        public HandselCenterFragmentDialog show() {
            HandselCenterFragmentDialog dialog = build();
            // Shows through the current activity's support FragmentManager under a fixed tag.
            dialog.show(KratosApplication.getCurrentActivity().getSupportFragmentManager(), "handsel show");
            return dialog;
        }
    }
}
