/*
 * Shows the privacy terms page in a WebView under a header whose title comes from a string
 * resource. onCreateView inflates the layout, binds the views, wires the back icon to close the
 * host activity and then configures the WebView. If AppPreferences already holds a privacy path,
 * that path is joined to a fixed base address and loaded straight away. Otherwise
 * DataClient.getPrivacy is asked for the data, and loadPrivacyData stores the returned path and
 * loads it the same way. The view bindings are released in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.PrivacyData;
import com.lorrarex.kratos.data.cache.AppPreferences;

/**
 * 隐私条款 的 Fragment
 */

public class PrivacyFragment extends BaseFragment {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.web_view)
    WebView webView;
    private Unbinder unbinder;


    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.privacy_view_layout, container, false);
        // Binding must come first, because setupListeners and setupWebView both use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        setupListeners();
        setupWebView();
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(){
        headerBarTitleText.setText(R.string.privacy);
        webView.getSettings().setJavaScriptEnabled(true);
        // Uses a cached copy of the page when one exists and goes to the network only when it does
        // not.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        // An empty or missing stored path means the path has not been fetched yet, so a request is
        // made instead of loading.
        if(TextUtils.isEmpty(AppPreferences.getPrivacyUrl())){
            DataClient.getPrivacy(this::loadPrivacyData, null);
        } else {
            webView.loadUrl("http://api1.service.example" + AppPreferences.getPrivacyUrl());
            // Links tapped inside the page are loaded in this same WebView; returning true marks
            // the load as handled here.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }

    /**
     * Callback for DataClient.getPrivacy. It stores the path first, so later openings of this
     * screen skip the request and load from the stored value.
     */
    void loadPrivacyData(PrivacyData data){
        AppPreferences.setPrivacyUrl(data.getPrivacyUrl());
        // The response can arrive after the view is gone, and then the WebView field may be null;
        // in that case the path is still stored but nothing is loaded.
        if(webView != null) {
            webView.loadUrl("http://api1.service.example" + data.getPrivacyUrl());
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }


    private void onBackClick(final View view) {
        getActivity().finish();
    }

    private void setupListeners() {
        backIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
