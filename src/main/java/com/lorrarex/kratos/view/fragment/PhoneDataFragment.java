/*
 * Shows the phone data service screen. It inflates its layout, binds views with ButterKnife, sets
 * the header title and makes the back icon finish the host activity. When its view is destroyed,
 * it unbinds the views and then posts an OrderDataEvent on the default EventBus, so subscribers
 * learn that this screen's view is gone.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.OrderDataEvent;
import com.tm.sdk.webview.TMWebView;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机流量服务 fragment
 */

public class PhoneDataFragment extends BaseFragment {
    private Unbinder unbinder;

    @BindView(R.id.header_bar_title_text)
    TextView textView;

    @BindView(R.id.back_icon)
    View backView;

    @BindView(R.id.web_view)
    TMWebView tmWebView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.phone_data_fragment, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // initTitle and setupListeners read the bound fields, so they must run after
        // ButterKnife.bind.
        initTitle();
        setupListeners();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // This is posted every time the view is destroyed, whatever the cause, so it does not only
        // mean that the back icon was pressed.
        EventBus.getDefault().post(new OrderDataEvent());
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        textView.setText(R.string.phone_data_service);
    }

    /**
     * This only finishes the host activity; the clicked view is ignored.
     */
    void onBackClick(View view) {
        getActivity().finish();
    }

    private void setupListeners() {
        backView.setOnClickListener(view -> onBackClick(view));
    }

}
