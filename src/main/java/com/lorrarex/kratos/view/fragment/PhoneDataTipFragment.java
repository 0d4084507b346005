/*
 * Shows a data-usage tip over the host activity, picking one of two stub layouts from the Style
 * code in its arguments. onCreateView registers a back-press listener on the BaseActivity, binds
 * views and calls applyStyle, which maps the style to title, body and button strings and inflates
 * the two-button (Style1View) or three-button (Style2View) stub. Each button either finishes the
 * activity, removes this fragment, or removes it and opens PhoneDataActivity when the network is
 * up. onDestroyView unbinds and removes the same activityListener instance that onCreateView
 * added.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PhoneDataActivity;
import com.lorrarex.kratos.view.toast.AppToast;

/**
 * 手机流量提示框
 */

public class PhoneDataTipFragment extends V4BaseFragment{
    private Unbinder unbinder;
    /**
     * Argument key for the Style code as an int; applyStyle reads it with getInt.
     */
    public static final String ARG_STYLE="style";

    @BindView(R.id.style1_viewstub)
    ViewStub style1ViewStub;
    @BindView(R.id.style2_viewstub)
    ViewStub style2ViewStub;
    @BindView(R.id.container_view)
    View containerView;

    /**
     * Only the field for the stub that applyStyle inflates is set; the other stays null.
     */
    private Style1View style1View;
    private Style2View style2View;

    // back press closes this tip
    private Validator activityListener = this::dismissFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.addBackPressListener(activityListener);
        View rootView = inflater.inflate(R.layout.phone_data_tip_fragment, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // applyStyle inflates the bound ViewStubs, so it must follow bind.
        applyStyle();
        return rootView;
    }

    /**
     * 显示流量提示框
     */
    private void applyStyle() {
        // getInt returns 0 when ARG_STYLE is absent, and 0 matches no Style, so the arguments must
        // carry one of the listed codes; otherwise valueOfCode returns null.
        int styleCode = getArguments().getInt(ARG_STYLE);
        Style style = Style.valueOfCode(styleCode);
        // Every style except DATA_OVER uses the three-button layout, always labelled cancel and
        // continue_play plus a third action picked here. For example, code 0x8 gives
        // CHANGE_PHONE_NUM, whose third button reads data_activate_certify.
        switch (style) {
            case SERVICE_STOP:
                showStyle2(R.string.data_error_tip, R.string.data_tip_content_stop,
                        R.string.cancel, R.string.continue_play, R.string.data_reopen, style);
                break;
            case SERVICE_ERROR:
                showStyle2(R.string.data_error_tip, R.string.data_tip_content_sevice_error,
                        R.string.cancel, R.string.continue_play, R.string.data_contact_customer, style);
                break;
            case DEVICE_ERROR:
                showStyle2(R.string.data_error_tip, R.string.data_tip_content_device,
                        R.string.cancel, R.string.continue_play, R.string.data_contact_customer, style);
                break;
            case SYSTEM_ERROR:
                showStyle2(R.string.data_error_tip, R.string.data_tip_content_system,
                        R.string.cancel, R.string.continue_play, R.string.data_contact_customer, style);
                break;
            case CHANGE_PHONE_NUM:
                showStyle2(R.string.data_tip, R.string.data_tip_content_phone_number,
                        R.string.cancel, R.string.continue_play, R.string.data_activate_certify, style);
                break;
            case ROAM:
                showStyle2(R.string.data_tip, R.string.data_tip_content_roam,
                        R.string.cancel, R.string.continue_play, R.string.data_activate_certify, style);
                break;
            case DATA_OVER:
                showStyle1(R.string.data_tip, R.string.data_over);
                break;
        }
    }

    private void showStyle1(int data_tip, int data_over) {
        // A ViewStub replaces itself when inflated and cannot be inflated again, so this runs at
        // most once per created view.
        View root = style1ViewStub.inflate();
        style1View = new Style1View(root);
        style1View.titleView.setText(data_tip);
        style1View.contentView.setText(data_over);
        // In this layout the cancel view finishes the whole activity, while the agree view only
        // removes this tip.
        style1View.cancelView.setOnClickListener(view -> onExitClick(view));
        style1View.agreeView.setOnClickListener(view -> onCancelClick(view));
    }

    final void onExitClick(View view) {
        getActivity().finish();
    }

    final void onCancelClick(View view) {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where commit would throw IllegalStateException.
        getActivity().getSupportFragmentManager().beginTransaction().remove(PhoneDataTipFragment.this).commitAllowingStateLoss();
    }

    /**
     * Takes the title, body and three button label resources in that order, plus the style that
     * the third button's handler needs.
     */
    private void showStyle2(int data_error_tip, int data_tip_content_stop, int cancel, int continue_play, int data_reopen, Style style) {
        View root = style2ViewStub.inflate();
        style2View = new Style2View(root);
        style2View.tip1View.setText(cancel);
        style2View.tip2View.setText(continue_play);
        style2View.tip3View.setText(data_reopen);
        style2View.titleView.setText(data_error_tip);
        style2View.contentView.setText(data_tip_content_stop);
        style2View.tip1View.setOnClickListener(view -> onCloseClick(view));
        style2View.tip2View.setOnClickListener(view -> onDismissClick(view));
        // The style is captured so that the third button can decide, when clicked, whether to open
        // PhoneDataActivity.
        style2View.tip3View.setOnClickListener(view -> onReconnectClick(style, view));
    }

    final void onCloseClick(View view) {
        getActivity().finish();
    }

    private void onDismissClick(View view) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(PhoneDataTipFragment.this).commitAllowingStateLoss();
    }

    private void onReconnectClick(Style style, View view) {
        // The tip is removed before the style is checked, so it closes even when there is no
        // network and only a toast is shown.
        getActivity().getSupportFragmentManager().beginTransaction().remove(PhoneDataTipFragment.this).commitAllowingStateLoss();
        switch (style) {
            case SERVICE_STOP:
            case SERVICE_ERROR:
            case DEVICE_ERROR:
            case SYSTEM_ERROR:
            case CHANGE_PHONE_NUM:
            case ROAM:
                // All six styles that reach this handler share one action. DATA_OVER uses the
                // two-button layout, which never calls this method, so its case below does
                // nothing.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    startActivity(new Intent(getActivity(), PhoneDataActivity.class));
                } else {
                    AppToast.showShortRes(R.string.no_network);
                }
                break;
            case DATA_OVER:
                break;
        }
    }

    /**
     * Runs as the back-press callback held in activityListener: it removes this tip and returns
     * true on every call.
     */
    final boolean dismissFragment(){
        getActivity().getSupportFragmentManager().beginTransaction().remove(PhoneDataTipFragment.this).commitAllowingStateLoss();
        return true;
    }



    @Override
    public void onDestroyView() {
        // Unbinds, then removes from the host the same activityListener instance that onCreateView
        // registered, before super runs.
        unbinder.unbind();
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.removeBackPressListener(activityListener);
        super.onDestroyView();
    }

    /**
     * (样式一)文案提示框 view
     */
    public class Style1View {

        @BindView(R.id.title_view)
        TextView titleView;

        @BindView(R.id.content_view)
        TextView contentView;

        @BindView(R.id.cancel_view)
        TextView cancelView;

        @BindView(R.id.agree_view)
        TextView agreeView;
        /**
         * Looks up the fields inside the stub's root view, so ids such as title_view resolve
         * within this stub rather than the whole fragment layout.
         */
        public Style1View (View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * (样式二)文案提示框 view
     */
    public class Style2View {
        @BindView(R.id.title_view)
        TextView titleView;

        @BindView(R.id.content_view)
        TextView contentView;

        @BindView(R.id.tip_view1)
        TextView tip1View;

        @BindView(R.id.tip_view2)
        TextView tip2View;

        @BindView(R.id.tip_view3)
        TextView tip3View;

        /**
         * Binds the title, body and three tip views from the style2 stub's root, separately from
         * Style1View's views with the same ids.
         */
        public Style2View (View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Each constant carries the int code sent in ARG_STYLE. The codes are not consecutive (0x5 and
     * 0x9 are absent), so ordinal() cannot stand in for code.
     */
    public enum Style{
        //宽带已停机
        SERVICE_STOP(0x3),
        //业务受限
        SERVICE_ERROR(0x4),
        //设备未分配
        DEVICE_ERROR(0x6),
        //系统错误
        SYSTEM_ERROR(0x7),
        //请重新激活并认证
        CHANGE_PHONE_NUM(0x8),
        //设备不在付费国家
        ROAM(0xA),
        //流量已用完
        DATA_OVER(0xB);

        int code;

        Style(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        static boolean matchesCode(int code, Style style) {
            return style.code == code;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code matches; for
         * example, 0xA gives ROAM. An unmatched code such as 0 falls through to nullStyle and
         * yields null.
         */
        public static Style valueOfCode(int code) {
            return com.annimon.stream.Stream
                    .of(Style.values())
                    .filter(style -> matchesCode(code, style))
                    .findFirst()
                    .orElseGet(Style::nullStyle);
        }

        static Style nullStyle() {
            return null;
        }

    }
}
