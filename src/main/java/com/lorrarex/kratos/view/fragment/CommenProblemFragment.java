/*
 * Shows a web page of common questions under a title bar with a back button. onCreateView binds
 * the views and wires the back button. It then sets up the WebView with JavaScript and cache-first
 * loading and loads a fixed page. The WebView's client keeps every link the page opens inside the
 * same WebView. onDestroyView releases the bindings.
 */
package com.lorrarex.kratos.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class CommenProblemFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;

    @BindView(R.id.back_icon)
    ImageView backIcon;

    @BindView(R.id.web_view)
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.privacy_view_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupListeners();
        setupWebView();
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        headerBarTitleText.setText(R.string.commen_problem);
        // The back icon is tinted black to contrast with this screen's header.
        backIcon.setColorFilter(Color.BLACK);

        webView.getSettings().setJavaScriptEnabled(true);
        // Uses cached copies even when stale, and goes to the network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl("http://cms.example/h5/faq/list");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView, so
                // links are not handed to an outside browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

            }

        });
    }

    /**
     * Back closes the whole host activity, not just this fragment.
     */
    void onBackClick(View view) {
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
