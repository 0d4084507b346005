/*
 * Sets up in-app web pages: parseStyleFromUrl reads header and button-colour query parameters from
 * a URL and returns them through StyleCallback, setupWebView configures and loads a WebView, and
 * bindBackClick makes a back view step back through web history before it closes the activity.
 * Colour resources are read from the application context when the class is first loaded.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;

public class HtmlStyleUtils {
    private static String headerParam = "header";
    private static String buttonColorParam = "buttonColor";
    /**
     * Both colours are resolved once when the class initializes, so the application context must
     * already exist.
     */
    private static int opaqueWhiteColor  = KratosApplication.getAppContext().getResources().getColor(R.color.opacity_9_white);
    private static int transparentColor = KratosApplication.getAppContext().getResources().getColor(R.color.transparent);
    private static BackColor defaultBackColor = BackColor.BLACK;

    private static String transparentValue = "transparent";
    private static String normalValue = "normal";
    private static String whiteValue = "white";
    private static String blackValue = "black";




    /**
     * The callback runs synchronously before this returns. For example,
     * "...?header=transparent&buttonColor=ff3366" yields (true, transparentColor, 0xFFFF3366), and
     * a URL with neither parameter yields (false, opaqueWhiteColor, opaque black).
     */
    public static void parseStyleFromUrl(String url, StyleCallback callback){

        Uri uri = Uri.parse(url);
        boolean isTransparent = false;
        int backColor = opaqueWhiteColor;
        int buttonColor;

        String header = uri.getQueryParameter(headerParam);
        // Only the exact value "transparent" switches the header; any other value keeps the opaque
        // white background.
        if(!TextUtils.isEmpty(header) && header.equals(transparentValue)){
            isTransparent = true;
            backColor = transparentColor;
        }

        String buttonColorString = uri.getQueryParameter(buttonColorParam);
        if(!TextUtils.isEmpty(buttonColorString)){
            // The parameter is expected without the leading "#"; Color.parseColor throws
            // IllegalArgumentException for text it cannot read, so a bad value stops the method
            // before the callback runs.
            buttonColorString = "#" + buttonColorString;
            buttonColor = Color.parseColor(buttonColorString);
        }
        else{
            // Fully opaque black is used when no button colour is given.
            buttonColor = Color.argb(255, 0, 0 ,0);
        }
        callback.onStyleParsed(isTransparent,backColor, buttonColor);

    }

    /**
     * The listener captures the WebView and activity, so each click checks the history at that
     * moment.
     */
    public static void bindBackClick(WebView webView, View backView, Activity activity){
        backView.setOnClickListener(
                clickedView -> goBackOrFinish(webView, activity, clickedView)

        );
    }

    static void goBackOrFinish(WebView webView, Activity activity, View backView){
        if(webView.canGoBack()){
            webView.goBack();
        }
        else{
            activity.finish();
        }
    }

    public enum BackColor{
        BLACK,
        WHITE
    }

    /**
     * Turns on JavaScript and prefers cached content over the network, then loads the URL and
     * attaches a client.
     */
    public static void setupWebView(WebView webView, String url, StyleCallback callback){
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
     * Receives the three values computed by parseStyleFromUrl.
     */
    public interface StyleCallback{
        void onStyleParsed(boolean isTransparent, int backColor, int buttonColor);
    }
}
