/*
 * Hosts a WebView that loads a URL passed in the launching Intent, under a header bar with a
 * title, a back icon and an optional share icon. onCreate binds the views, then initDataIfNeeded
 * reads the title, URL and optional share banner from the extras, normalizes the URL through
 * downloadApk and installs PageWebViewClient; checkClipboardPrivateLive then wires the back and
 * share clicks and a back-press listener. PageWebViewClient hides the page while it loads, reveals
 * it when loading finishes, shows the empty view on errors, and sends every started URL to
 * HtmlStyleUtils so the header can be restyled. onDestroy destroys the WebView and unregisters the
 * back-press listener.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.ShareInfo;
import com.lorrarex.kratos.data.api.response.BannerShareData;
import com.lorrarex.kratos.event.ShareBannerEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.HtmlStyleUtils;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.customview.HeaderWebView;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity {

    /**
     * A link with this scheme and a non-empty host is not loaded in the page;
     * shouldOverrideUrlLoading passes it to BannerUtil as in-app navigation instead.
     */
    private static final String WEB_SCHEME = "meiboweb";
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.imageview_share)
    ImageView imageviewShare;
    @BindView(R.id.header_bar_title_text)
    TextView tvTitle;
    @BindView(R.id.back_icon)
    ImageView imgBack;
    @BindView(R.id.header_background_view)
    View headerBackgroundView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.header_divider)
    View headerDivider;
    @BindView(R.id.header_layout)
    View headerLayout;
    private String title;
    /**
     * Back-press listener created in checkClipboardPrivateLive; it is kept so onDestroy can remove
     * exactly the instance that was added.
     */
    private Validator disposable;
    /**
     * Static, so the true value set by createIntent is shared by every instance and outlives the
     * activity that was launched.
     */
    private static boolean fromBanner;

    private static final String EXTRA_KEY_URL = "extra_key_url";
    private static final String EXTRA_KEY_TITLE = "extra_key_title";
    private static final String EXTRA_KEY_SHARE_BANNER = "extra_key_share_banner";
    /**
     * Non-null only when the extras carry a share banner, which createShareBannerIntent supplies;
     * it decides both whether the share icon is shown and whether onShareClick does anything.
     */
    private BannerShareData shareBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        setStatusBar(StatusBarType.MAIN);
        // Views must be bound before the next two calls, because both use the bound fields at
        // once.
        ButterKnife.bind(this);
        initDataIfNeeded();
        checkClipboardPrivateLive();
    }


    /**
     * Hands a download URL to an ACTION_VIEW intent, so another app handles the download instead
     * of the WebView.
     */
    private class WebDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimeType,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Runs on every page start, redirects included, so the header style is re-parsed for each URL
     * the WebView begins to load.
     */
    private void promptApkDownload(String url) {
        HtmlStyleUtils.parseStyleFromUrl(url, WebViewActivityStyleListener.create(this));
    }

    /**
     * Created in initDataIfNeeded and set to null in onDestroy together with webView.
     */
    WebViewClient pageClient;


    /**
     * 设置标题栏背景和图标颜色
     */
    void applyHeaderStyle(boolean isShowTitle, int headBgColor, int headBackRes) {
        // Once the activity is finishing, the style result is ignored so that views on a closing
        // screen are not restyled.
        if (isFinishing()) {
            return;
        }

        // headBackRes goes through setColorFilter(int), which treats the value as a color, not a
        // resource id, and it tints both the back and the share icons.
        imgBack.setColorFilter(headBackRes);
        imageviewShare.setColorFilter(headBackRes);
        headerLayout.setBackgroundColor(headBgColor);

        // When isShowTitle is true, the native title and divider are hidden and the WebView is
        // pulled 20dp up under the header. Otherwise they are shown and the WebView is pushed down
        // by the title bar height, so the header does not cover the page.
        if (isShowTitle) {
            tvTitle.setVisibility(View.GONE);
            headerDivider.setVisibility(View.GONE);
            setWebViewTopMargin(-DisplayUtil.dpToPx(20.0F));
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            headerDivider.setVisibility(View.VISIBLE);
            setWebViewTopMargin(getResources().getDimensionPixelSize(R.dimen.title_bar_height));
        }
    }

    private void setWebViewTopMargin(int margin) {
        // The cast requires the WebView's parent to be a RelativeLayout; any other parent would
        // throw a ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        params.topMargin = margin;
        webView.setLayoutParams(params);
    }

    private void initDataIfNeeded() {
        // A clickable header background consumes taps instead of letting them fall through to the
        // views behind it.
        headerBackgroundView.setClickable(true);
        // The title and divider start hidden, and applyHeaderStyle later decides whether to show
        // them.
        tvTitle.setVisibility(View.GONE);
        headerDivider.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Without an intent or extras nothing is loaded, no client is set, and the WebView stays
        // blank.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing title becomes "", which turns on the dynamic title path below.
                title = bundle.getString(EXTRA_KEY_TITLE, "");
                if (bundle.getSerializable(EXTRA_KEY_SHARE_BANNER) != null) {
                    shareBanner = (BannerShareData) bundle.getSerializable(EXTRA_KEY_SHARE_BANNER);
                    imageviewShare.setVisibility(View.VISIBLE);
                    // The share icon's current drawable is turned into a bitmap and tinted black
                    // before it is shown.
                    imageviewShare.setImageBitmap(ImageSaver.tintBitmap(ImageSaver.drawableToBitmap(imageviewShare.getDrawable()), Color.BLACK));
                }
                tvTitle.setText(title);
                // The client is installed before loadUrl, so callbacks for the first page already
                // reach PageWebViewClient.
                pageClient = new PageWebViewClient();
                webView.setWebViewClient(pageClient);
                webView.loadUrl(downloadApk(bundle.getString(EXTRA_KEY_URL)));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(pageClient);
                // Only when no title was supplied does the page's own title replace the header
                // text; empty page titles are ignored, so the header keeps its last text.
                if (TextUtils.isEmpty(title)) {
                    // dynamic get title
                    webView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onReceivedTitle(WebView view, String webTitle) {
                            super.onReceivedTitle(view, webTitle);
                            if (!TextUtils.isEmpty(webTitle)) {
                                LogUtil.log("webTitle:" + webTitle);
                                tvTitle.setText(webTitle);
                            }
                        }
                    });
                }
            }
        }
    }


    private class PageWebViewClient extends WebViewClient {

        int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (webView == null || TextUtils.isEmpty(scheme) || !WEB_SCHEME.equals(scheme)
                    || TextUtils.isEmpty(uri.getHost())) {
                view.loadUrl(url);
            } else {
                String host = uri.getHost();
                BannerUtil.jumpToPathWithQuery(WebViewActivity.this, host, url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Both the page and the empty view are hidden while loading, so no stale or half-drawn
            // content shows; onPageFinished makes the page visible again.
            webView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            promptApkDownload(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any error reported through this callback shows the empty view.
            emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only HTTP errors on the main document show the empty view; a failing sub-resource,
            // such as one image, leaves the page as it is.
            if (request.isForMainFrame()) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a white view one title bar high and installs it as the WebView's header; the cast
     * requires the bound WebView to be a HeaderWebView.
     */
    private void applyActivityTheme() {
        View headerTextView = new View(this);
        int dp48InPixel = (int) this.getResources().getDimension(R.dimen.title_bar_height);
        AbsoluteLayout.LayoutParams headParam = new AbsoluteLayout.LayoutParams(AbsoluteLayout
                .LayoutParams.MATCH_PARENT,
                dp48InPixel, 0, 0);
        headerTextView.setLayoutParams(headParam);
        headerTextView.setBackgroundColor(Color.WHITE);
        ((HeaderWebView) webView).setHeaderView(headerTextView);
    }

    /**
     * Wires the back icon and the share icon, and registers the back-press listener that onDestroy
     * later removes.
     */
    private void checkClipboardPrivateLive() {
        imgBack.setOnClickListener(WebViewClickListener.newInstance(this));
        disposable = WebViewFlagProvider.newInstance(this);
        addBackPressListener(disposable);
        imageviewShare.setOnClickListener(WebViewSecondClickListener.newInstance(this));
    }

    /**
     * Steps back through the page history first and finishes the activity only when there is no
     * earlier page.
     */
    void onBackClick(View view) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Returns true after stepping back one page in the WebView history, and false when there is no
     * history or the WebView is gone.
     */
    final boolean applyStartTransition() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    void onShareClick(View view) {
        // Without a share banner a share tap does nothing; with one, a CustomShareDialog is built
        // around the banner and the invite text.
        if (shareBanner != null) {
            new CustomShareDialog
                    .Builder(this)
                    .setTextRes(R.string.share_invite_text)
                    .setBanner(shareBanner, CustomShareDialog.Type.SHARE_BANNER)
                    .build();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Passing true also clears the on-disk cache files. After destroy, webView is set to
            // null so that later callbacks see the null checks and do not touch a destroyed view.
            webView.clearCache(true);
            webView.destroy();
            webView = null;
            pageClient = null;
        }
        // Pairs with addBackPressListener in checkClipboardPrivateLive, so the activity is not
        // kept reachable after it is destroyed.
        if (disposable != null) {
            removeBackPressListener(disposable);
        }
    }

    /**
     * Runs on the main thread and shares the event's banner to the event's target; when the banner
     * has no share image, the current user's avatar is used instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareBannerEventOnMain(ShareBannerEvent event) {
        BannerShareData bannerShareData = event.getBannerShareData();
        ShareUtils
                .getInstance()
                .shareTo(event.getTarget(), new ShareInfo(
                        bannerShareData.getShareTitle(),
                        bannerShareData.getShareSubTitle(),
                        bannerShareData.getShareLinked(),
                        TextUtils.isEmpty(bannerShareData.getShareImgUri())
                                ? KratosApplication.getCurrentUser().getAvatar()
                                : bannerShareData.getShareImgUri(),
                        false));
    }

    private String downloadApk(String weburl) {
        if (TextUtils.isEmpty(weburl) || !(weburl.startsWith("http://") || weburl.startsWith("https://"))) {
            if (!TextUtils.isEmpty(weburl) && weburl.startsWith("www.") && weburl.length() > 4) {
                weburl = "http://" + weburl.substring(4, weburl.length());
            } else if (!TextUtils.isEmpty(weburl) && weburl.contains("http://www.")) {
                weburl = "http://" + weburl.replace("http://www.", "");
            } else if (!TextUtils.isEmpty(weburl) && !weburl.startsWith("http://")) {
                weburl = "http://" + weburl;
            }
        }
        if (!TextUtils.isEmpty(weburl) && weburl.endsWith("/")) {
            weburl = weburl.substring(0, weburl.length() - 1);
        }
        return weburl;
    }

    /**
     * Same extras as createPlainIntent, but it also sets the static fromBanner flag to true.
     */
    public static Intent createIntent(Context context, String title, String url) {
        fromBanner = true;
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_URL, url);
        bundle.putString(EXTRA_KEY_TITLE, title);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createPlainIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_URL, url);
        bundle.putString(EXTRA_KEY_TITLE, title);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The banner is stored as a Serializable extra, and initDataIfNeeded uses it to show the share
     * icon.
     */
    public static Intent createShareBannerIntent(Context context, String title, String url, BannerShareData bannerShareData) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_URL, url);
        bundle.putString(EXTRA_KEY_TITLE, title);
        bundle.putSerializable(EXTRA_KEY_SHARE_BANNER, bannerShareData);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        return OverridePendingType.SLIDE_UP_DOWN;
    }

    /**
     * Only a BaseActivity context is affected: it slides in from the bottom, and SLIDE is recorded
     * as its pending type. Any other context is left untouched.
     */
    public static void applySlideTransition(Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_from_bottom_no_alpha, R.anim.exit_nothing);
            ((BaseActivity) context).setOverridePendingType(OverridePendingType.SLIDE);
        }
    }

    /**
     * Static bridges that let the separate listener classes reach this activity's package-private
     * handlers.
     */
    static void access$3500(WebViewActivity activity, View view) {
        activity.onBackClick(view);
    }

    static void access$3600(WebViewActivity activity, boolean isShowTitle, int headBgColor, int headBackRes) {
        activity.applyHeaderStyle(isShowTitle, headBgColor, headBackRes);
    }

    static void access$3800(WebViewActivity activity, View view) {
        activity.onShareClick(view);
    }
}
