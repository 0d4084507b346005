/*
 * Sends app content to WeChat chats and Moments, Weibo, QQ, Qzone and SMS. A singleton initializes
 * ShareSDK once. shareTo is the main entry: it passes a ShareInfo through prepareShareContent to
 * validate and trim it, then picks a platform method by target, by whether the content is
 * text-only, and by whether an image URL or a drawable id supplies the picture. Most platform
 * methods first check that the app is installed and show a toast otherwise. WeChat and Weibo use
 * their own SDKs, and QQ and Qzone use ShareSDK or explicit intents. Remote images are fetched
 * with Fresco, so those shares are sent later from a callback.
 */
package com.lorrarex.kratos.util;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ShareInfo;
import com.lorrarex.kratos.util.view.ThirdPartyAppChecker;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXEmojiObject;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ShareUtils {
    /**
     * Volatile so that a thread seeing a non-null reference in getInstance's unlocked check also
     * sees a fully constructed object.
     */
    private static volatile ShareUtils instance;

    /**
     * Private, so getInstance is the only way to construct the class, which makes ShareSDK.initSDK
     * run once per process with the application context.
     */
    private ShareUtils() {
        ShareSDK.initSDK(KratosApplication.getAppContext());
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each building an
     * instance.
     */
    public static ShareUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Shares a titled link with a network image to Weibo. If the installed client reports no API
     * support, nothing is sent and no toast is shown. Fresco downloads and decodes the image and
     * the message is built only in the success callback, so this method returns before anything is
     * sent.
     */
    public void shareToWeibo(String title, String desc, String webUrl, String imageUrl) {
        if (!DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.sina.weibo")) {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.weibo));
        }
        else {

            final IWeiboShareAPI api = WeiboShareSDK.createWeiboAPI(KratosApplication.getAppContext(), "YOUR_WEIBO_APP_KEY");
            api.registerApp();
            if (api.isWeiboAppSupportAPI()) {
                final TextObject textObject = new TextObject();
                textObject.title = title;
                // Weibo receives the link inside the text: a description "Live now" and a link "u"
                // become "Live now u".
                textObject.text = desc + " " + webUrl;

                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(imageUrl))
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setProgressiveRenderingEnabled(true)
                        .build();
                // The subscriber's callbacks are delivered on TaskRunner.executor rather than on
                // the calling thread.
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
                        .subscribe(new BaseBitmapDataSubscriber() {
                            @Override
                            protected void onNewResultImpl(Bitmap bitmap) {
                                ImageObject imageObject = new ImageObject();
                                imageObject.setImageObject(bitmap);
                                // Clients with a support level of at least 10351 get text and
                                // image together in one multi-message. Older clients get only the
                                // text object, and the downloaded image is not sent.
                                if (api.getWeiboAppSupportAPI() >= 10351) {
                                    sendWeiboMultiMessage(api, textObject, imageObject);
                                }
                                else {
                                    sendWeiboMessage(api, textObject);
                                }
                            }

                            // A failed download ends the share here, with no message and no toast.
                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                            }
                        }, TaskRunner.executor);
            }

        }
    }

    /**
     * Text-only Weibo share with no title or image, used by shareTo for text-only content.
     */
    private void shareTextToWeibo(String message) {
        if (!DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.sina.weibo")) {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.weibo));
        }
        else {

            final IWeiboShareAPI api = WeiboShareSDK.createWeiboAPI(KratosApplication.getAppContext(), "YOUR_WEIBO_APP_KEY");
            api.registerApp();
            if (api.isWeiboAppSupportAPI()) {
                TextObject textObject = new TextObject();
                textObject.text = message;
                sendWeiboMessage(api, textObject);
            }


        }
    }

    /**
     * Same flow as shareToWeibo, but the image is decoded synchronously from a drawable resource,
     * so the request goes out before this method returns. If decoding throws, the exception is
     * printed and a null bitmap is given to the image object.
     */
    private void shareImageToWeibo(String title, String desc, String webUrl, int thumbId) {
        if (!DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.sina.weibo")) {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.weibo));
        }
        else {

            final IWeiboShareAPI api = WeiboShareSDK.createWeiboAPI(KratosApplication.getAppContext(), "YOUR_WEIBO_APP_KEY");
            api.registerApp();
            if (api.isWeiboAppSupportAPI()) {
                final TextObject textObject = new TextObject();
                textObject.title = title;
                textObject.text = desc + " " + webUrl;

                ImageObject imageObject = new ImageObject();
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeResource(KratosApplication.getAppContext().getResources(), thumbId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageObject.setImageObject(bitmap);
                if (api.getWeiboAppSupportAPI() >= 10351) {
                    sendWeiboMultiMessage(api, textObject, imageObject);
                }
                else {
                    sendWeiboMessage(api, textObject);
                }
            }

        }
    }

    /**
     * Fields are filled only for non-null arguments, so a null image yields a text-only
     * multi-message.
     */
    private void sendWeiboMultiMessage(final IWeiboShareAPI api, TextObject textObject, ImageObject imageObject) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (textObject != null) {
            weiboMessage.textObject = textObject;
        }
        if (imageObject != null) {
            weiboMessage.imageObject = imageObject;
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction tag for this request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        // The request is launched from KratosApplication's current activity rather than from the
        // application context.
        api.sendRequest(KratosApplication.getCurrentActivity(), request);
    }

    /**
     * Single-object request used for older clients. Only one media object fits, so callers pass
     * the text and leave out any image.
     */
    private void sendWeiboMessage(final IWeiboShareAPI api, BaseMediaObject mediaObject) {
        WeiboMessage weiboMessage = new WeiboMessage();
        weiboMessage.mediaObject = mediaObject;
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;
        api.sendRequest(KratosApplication.getCurrentActivity(), request);
    }

    /**
     * Shares a web page card to a WeChat chat. Fresco downloads the thumbnail, and the request is
     * built and sent from the success callback on TaskRunner.executor. If the download fails,
     * nothing is sent.
     */
    public void shareWebpageToWechat(final String title, final String description, final String url, String imageUrl) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mm")) {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imageUrl))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setProgressiveRenderingEnabled(true)
                    .build();
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
                    .subscribe(new BaseBitmapDataSubscriber() {
                        @Override
                        protected void onNewResultImpl(Bitmap bitmap) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = url;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = description;
                            msg.setThumbImage(bitmap);

                            // The scene stays at the request's default, which is all that
                            // separates this method from shareWebpageToMoments.
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // A new API object is created for each share.
                            IWXAPI api = WXAPIFactory.createWXAPI(KratosApplication.getAppContext(), "YOUR_WECHAT_APP_ID");
                            api.sendReq(req);
                        }

                        @Override
                        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                        }
                    }, TaskRunner.executor);
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
        }
    }

    /**
     * Copies content to the clipboard and opens WeChat's launcher activity so the user can paste
     * it; nothing goes through the WeChat SDK. A missing app and a missing launcher activity both
     * show the same WeChat toast.
     */
    public void copyAndOpenWechat(Context context, String content) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mm")) {
            ActivityInfo wechatActivity = findLauncherActivity(KratosApplication.getAppContext(), "com.tencent.mm");
            if (wechatActivity != null) {
                // The clipboard comes from the passed context, while the activity is started from
                // the application context.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);

                Intent wx = new Intent(Intent.ACTION_MAIN);
                wx.setComponent(new ComponentName("com.tencent.mm", wechatActivity.name));
                // FLAG_ACTIVITY_NEW_TASK is required because the start is made from the
                // application context, which is not an activity.
                wx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                KratosApplication.getAppContext().startActivity(wx);
            }
            else {
                showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
            }
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
        }
    }

    /**
     * Same as shareWebpageToWechat except that the request targets WXSceneTimeline, so the page
     * card goes to Moments instead of a chat.
     */
    public void shareWebpageToMoments(final String title, final String description, final String url, String imageUrl) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mm")) {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imageUrl))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setProgressiveRenderingEnabled(true)
                    .build();
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
                    .subscribe(new BaseBitmapDataSubscriber() {
                        @Override
                        protected void onNewResultImpl(Bitmap bitmap) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = url;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = description;
                            msg.setThumbImage(bitmap);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            IWXAPI api = WXAPIFactory.createWXAPI(KratosApplication.getAppContext(), "YOUR_WECHAT_APP_ID");
                            api.sendReq(req);
                        }

                        @Override
                        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                        }
                    }, TaskRunner.executor);
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
        }
    }

    /**
     * Posts plain text to Moments, using the message text as its title too. It is sent
     * synchronously, with no image step.
     */
    public void shareTextToMoments(String message) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mm")) {
            WXTextObject textObject = new WXTextObject();
            textObject.text = message;
            WXMediaMessage msg = new WXMediaMessage(textObject);
            msg.title = message;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            IWXAPI api = WXAPIFactory.createWXAPI(KratosApplication.getAppContext(), "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
        }
    }

    /**
     * Shares a link with an image URL to QQ through ShareSDK, passing the image URL as is with no
     * local download. The QqShareListener carries liveId and shareType so a completed share can be
     * reported to the server.
     */
    private void shareToQq(final String title, final String desc, String webUrl, String imageUrl, final String liveId, final int shareType) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mobileqq")) {
            QQ.ShareParams shareParams = new QQ.ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(desc);
            shareParams.setTitleUrl(webUrl);
            shareParams.setImageUrl(imageUrl);
            Platform shareQQ = ShareSDK.getPlatform(KratosApplication.getAppContext(), QQ.NAME);
            shareQQ.setPlatformActionListener(new QqShareListener(this, liveId, shareType));
            shareQQ.share(shareParams);
        }
        else {
            showNotInstalled("QQ");
        }
    }

    /**
     * Returns text unchanged when it is null, empty or at most size characters long, and otherwise
     * its first size characters: "abcdef" with size 4 gives "abcd".
     */
    private String truncate(String text, int size) {
        return TextUtils.isEmpty(text) || text.length() <= size ? text : text.substring(0, size);
    }



    /**
     * Three-way fallback. With QQ installed, a full Qzone share (title, text, link, image URL,
     * site name) goes through ShareSDK. With only the Qzone app, just desc goes as plain text to
     * its share activity, without title, link or image. With neither, a toast is shown.
     */
    public void shareToQzone(String title, String desc, String webUrl, String imageUrl) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mobileqq")) {
            QZone.ShareParams shareParams = new QZone.ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(desc);
            shareParams.setTitleUrl(webUrl);
            shareParams.setUrl(webUrl);
            shareParams.setImageUrl(imageUrl);
            // The site name is the app name from resources, and the site URL repeats the shared
            // link.
            shareParams.setSite(KratosApplication.getAppContext().getString(R.string.app_name));
            shareParams.setSiteUrl(webUrl);
            Platform qzone = ShareSDK.getPlatform(KratosApplication.getAppContext(), QZone.NAME);
            // The listener's callbacks have empty bodies, so the outcome of this share is not
            // reported anywhere.
            qzone.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qzone.share(shareParams);
        }
        else if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.qzone")) {
            // If the Qzone package is installed but exposes no text/plain ACTION_SEND activity,
            // the toast is shown as if the app were absent.
            ActivityInfo qzoneActivity = findSharingActivity(KratosApplication.getAppContext(), "com.qzone");
            if (qzoneActivity != null) {
                Intent qzone = new Intent(Intent.ACTION_SEND);
                qzone.setComponent(new ComponentName("com.qzone", qzoneActivity.name));
                qzone.setType("text/plain");
                qzone.putExtra(Intent.EXTRA_TEXT, desc);
                qzone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                KratosApplication.getAppContext().startActivity(qzone);
            }
            else {
                showNotInstalled(KratosApplication.getAppContext().getString(R.string.qq_zone));
            }
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.qq_zone));
        }
    }

    /**
     * Text-only path for the QZONE target. With QQ installed, content is copied to the clipboard
     * and QQ's launcher activity is opened. Otherwise, with the Qzone app, content is sent
     * directly as shared text with no clipboard step. Every failure branch uses the Qzone name in
     * the toast, even when only QQ's launcher is absent.
     */
    private void copyAndOpenQq(Context context, String content) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mobileqq")) {
            ActivityInfo qqActivity = findLauncherActivity(KratosApplication.getAppContext(), "com.tencent.mobileqq");
            if (qqActivity != null) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);

                Intent qq = new Intent(Intent.ACTION_MAIN);
                qq.setComponent(new ComponentName("com.tencent.mobileqq", qqActivity.name));
                qq.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                KratosApplication.getAppContext().startActivity(qq);
            }
            else {
                showNotInstalled(KratosApplication.getAppContext().getString(R.string.qq_zone));
            }

        }
        else if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.qzone")) {
            ActivityInfo qzoneActivity = findSharingActivity(KratosApplication.getAppContext(), "com.qzone");
            if (qzoneActivity != null) {
                Intent qzone = new Intent(Intent.ACTION_SEND);
                qzone.setComponent(new ComponentName("com.qzone", qzoneActivity.name));
                qzone.setType("text/plain");
                qzone.putExtra(Intent.EXTRA_TEXT, content);
                qzone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                KratosApplication.getAppContext().startActivity(qzone);
            }
            else {
                showNotInstalled(KratosApplication.getAppContext().getString(R.string.qq_zone));
            }

        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.qq_zone));
        }
    }

    /**
     * Opens an SMS composer with no recipient and the body already filled in, leaving the user to
     * choose a recipient. The body is the title, a space, then webUrl.
     */
    private void sendSms(String title, String webUrl) {
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", title + " " + webUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        KratosApplication.getAppContext().startActivity(intent);
    }

    /**
     * Synchronous WeChat web page share for content without an image URL, with the thumbnail taken
     * from a drawable resource. If decoding throws, the exception is printed and the message goes
     * out with a null thumbnail.
     */
    public void shareWebpageWithThumbToWechat(final String title, final String description, final String webUrl, final int thumbId) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mm")) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            Bitmap thumb = null;
            try {
                thumb = BitmapFactory.decodeResource(KratosApplication.getAppContext().getResources(), thumbId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            IWXAPI api = WXAPIFactory.createWXAPI(KratosApplication.getAppContext(), "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
        }

    }

    /**
     * QQ share for content without an image URL. ShareSDK receives a local file path here rather
     * than a bitmap, so the drawable is decoded and written to StorageUtil.SHARE_IMAGE_PATH first.
     * The outcome callbacks do nothing.
     */
    private void shareToQqWithImage(final String title, final String desc, String webUrl, int thumbId) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mobileqq")) {
            QQ.ShareParams shareParams = new QQ.ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(desc);
            shareParams.setTitleUrl(webUrl);

            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeResource(KratosApplication.getAppContext().getResources(), thumbId);
                // saveBitmap writes only when no file exists at that path; an existing file is
                // left as is, and setImagePath points to it. If decoding or saving throws,
                // setImagePath is skipped and the share goes ahead without an image.
                saveBitmap(StorageUtil.SHARE_IMAGE_PATH, bitmap, 100);
                shareParams.setImagePath(StorageUtil.SHARE_IMAGE_PATH);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Platform shareQQ = ShareSDK.getPlatform(KratosApplication.getAppContext(), QQ.NAME);
            shareQQ.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            shareQQ.share(shareParams);
        }
        else {
            showNotInstalled("QQ");
        }
    }

    /**
     * Shares plain text through QQ's ACTION_SEND activity. If no such activity resolves, the
     * "not installed" toast is shown instead.
     */
    private void shareTextToQq(String message) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mobileqq")) {
            // Picks, among all text/plain ACTION_SEND handlers, the first activity in QQ's
            // package.
            ActivityInfo qqActivity = findSharingActivity(KratosApplication.getAppContext(), "com.tencent.mobileqq");
            if (qqActivity == null) {
                showNotInstalled("QQ");
                return;
            }
            Intent qq = new Intent(Intent.ACTION_SEND);
            qq.setComponent(new ComponentName("com.tencent.mobileqq", qqActivity.name));
            qq.setType("text/plain");
            qq.putExtra(Intent.EXTRA_TEXT, message);
            qq.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            KratosApplication.getAppContext().startActivity(qq);

        }
        else {
            showNotInstalled("QQ");
        }
    }

    /**
     * Qzone counterpart of shareToQqWithImage. With QQ installed, the drawable is saved to the
     * shared image path and handed to ShareSDK's Qzone platform. The Qzone-app and not-installed
     * fallbacks match shareToQzone, sending only desc as text.
     */
    private void shareToQzoneWithImage(final String title, final String desc, String webUrl, int imageId) {
        if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.tencent.mobileqq")) {
            QZone.ShareParams shareParams = new QZone.ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(desc);
            shareParams.setTitleUrl(webUrl);
            shareParams.setUrl(webUrl);
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeResource(KratosApplication.getAppContext().getResources(), imageId);
                saveBitmap(StorageUtil.SHARE_IMAGE_PATH, bitmap, 100);
                shareParams.setImagePath(StorageUtil.SHARE_IMAGE_PATH);
            } catch (Exception e) {
                e.printStackTrace();
            }
            shareParams.setSite(KratosApplication.getAppContext().getString(R.string.app_name));
            shareParams.setSiteUrl(webUrl);
            Platform qzone = ShareSDK.getPlatform(KratosApplication.getAppContext(), QZone.NAME);
            qzone.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            qzone.share(shareParams);
        }
        else if (DisplayUtil.isAppInstalled(KratosApplication.getAppContext(), "com.qzone")) {
            ActivityInfo qzoneActivity = findSharingActivity(KratosApplication.getAppContext(), "com.qzone");
            if (qzoneActivity != null) {
                Intent qzone = new Intent(Intent.ACTION_SEND);
                qzone.setComponent(new ComponentName("com.qzone", qzoneActivity.name));
                qzone.setType("text/plain");
                qzone.putExtra(Intent.EXTRA_TEXT, desc);
                qzone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                KratosApplication.getAppContext().startActivity(qzone);
            }
            else {
                showNotInstalled(KratosApplication.getAppContext().getString(R.string.qq_zone));
            }
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.qq_zone));
        }
    }

    /**
     * Returns silently when the target is null or prepareShareContent rejects the content. For
     * content that is not text-only, the method is chosen by whether an image URL is present. When
     * it is empty, prepareShareContent has already ensured a non-zero drawable id, so the
     * resource-based variant is used.
     */
    public void shareTo(ShareTarget shareTarget, ShareInfo shareInfo) {
        ShareInfo shareContent = prepareShareContent(shareInfo);
        if (shareTarget == null || shareContent == null) return;
        switch (shareTarget) {
            // CHAT takes no action in this method.
            case CHAT:
                break;
            case WECHAT:
                if (!shareContent.isTextOnly()) {
                    if (TextUtils.isEmpty(shareContent.getImageUrl())) {
                        // No image URL, so the drawable resource id supplies the thumbnail and no
                        // download is needed.
                        shareWebpageWithThumbToWechat(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageResId());
                    }
                    else {
                        shareWebpageToWechat(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageUrl());
                    }
                }
                else {
                    // Text-only WeChat content does not go through the SDK. The title is copied to
                    // the clipboard and WeChat is opened for the user to paste it.
                    copyAndOpenWechat(KratosApplication.getAppContext(), shareContent.getTitle());
                }
                break;
            case MOMENTS:
                if (!shareContent.isTextOnly()) {
                    // Moments has no resource-based variant, so content with a link but no image
                    // URL falls through here and nothing is shared.
                    if (!TextUtils.isEmpty(shareContent.getImageUrl()))
                        shareWebpageToMoments(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageUrl());
                }
                else {
                    shareTextToMoments(shareContent.getTitle());
                }
                break;
            case WEIBO:
                if (!shareContent.isTextOnly()) {
                    if (TextUtils.isEmpty(shareContent.getImageUrl())) {
                        shareImageToWeibo(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageResId());
                    }
                    else {
                        shareToWeibo(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageUrl());
                    }
                }
                else {
                    shareTextToWeibo(shareContent.getTitle());
                }
                break;
            case QQ:
                if (!shareContent.isTextOnly()) {
                    if (TextUtils.isEmpty(shareContent.getImageUrl())) {
                        shareToQqWithImage(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageResId());
                    }
                    else {
                        // Only this call receives the share id and type, so only QQ shares with an
                        // image URL report completion through QqShareListener.
                        shareToQq(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageUrl(), shareContent.getShareId(), shareContent.getShareType());
                    }
                }
                else {
                    shareTextToQq(shareContent.getTitle());
                }
                break;
            case QZONE:
                if (!shareContent.isTextOnly()) {
                    if (TextUtils.isEmpty(shareContent.getImageUrl())) {
                        shareToQzoneWithImage(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageResId());
                    }
                    else {
                        shareToQzone(shareContent.getTitle(), shareContent.getDescription(), shareContent.getLinkUrl(), shareContent.getImageUrl());
                    }
                }
                else {
                    // Text-only Qzone content goes through copyAndOpenQq, which prefers opening QQ
                    // with the title on the clipboard.
                    copyAndOpenQq(KratosApplication.getAppContext(), shareContent.getTitle());
                }
                break;
            case SMS:
                String message;
                if (shareContent.isTextOnly()) {
                    message = shareContent.getTitle();
                }
                else {
                    // The description line is dropped when it equals the title: title "A" with
                    // description "A" gives "A\n", while description "B" gives "A\nB". sendSms
                    // then appends a space and the link.
                    message =  shareContent.getTitle() + "\n" + (shareContent.getTitle().equals(shareContent.getDescription()) ? "" : shareContent.getDescription());
                }
                sendSms(message, shareContent.getLinkUrl());
                break;
        }

    }


    /**
     * Share destinations with fixed numeric codes 0 to 6. getCode supplies the value reported to
     * the server, as QqShareListener does with QQ's code 3.
     */
    public enum ShareTarget {
        CHAT(0), WECHAT(1), MOMENTS(2), QQ(3), QZONE(4), WEIBO(5), SMS(6);

        int code;

        ShareTarget(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        // Falls back to CHAT when no target has the given code.
        public static ShareTarget codeNumOf(final int codeNum) {
            // Linear scan over values() using the Lightweight-Stream-API Stream: code 3 gives QQ,
            // and an unknown code such as 9 gives CHAT.
            return com.annimon.stream.Stream.of(values())
                    .filter((ShareTarget target) -> target.code == codeNum)
                    .findFirst()
                    .orElseGet(() -> CHAT);
        }
    }

    /**
     * Writes bitmap as PNG to path, creating missing parent directories. Returns false only for a
     * null bitmap and true otherwise, including when a file already existed at path and nothing
     * was written. PNG is lossless, so quality has no effect on the output. An IOException from
     * opening or writing the stream goes to the caller.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap, int quality) throws IOException {
        if (bitmap != null) {
            File file = new File(path);
            if (!file.exists()) {
                // The parent directory is everything before the last separator:
                // "/data/share/img.png" gives "/data/share". The path must contain a separator,
                // since lastIndexOf returning -1 makes substring throw.
                file = new File(path.substring(0, path.lastIndexOf(File.separator)));
                if (!file.exists()) {
                    file.mkdirs();
                }
                BufferedOutputStream fos = null;
                fos = new BufferedOutputStream(new FileOutputStream(path));
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos);
                fos.flush();
                fos.close();
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The toast text is the not_installed string, then the app name, then "!". Callers pass either
     * a localized name or the literal "QQ".
     */
    private void showNotInstalled(String name) {
        AppToast.showShort(KratosApplication.getAppContext().getString(R.string.not_installed) + name + "!");
    }

    /**
     * Returns the first activity in package target that accepts ACTION_SEND with the DEFAULT
     * category and text/plain type, or null when that package has none. Packages must match
     * exactly.
     */
    private ActivityInfo findSharingActivity(final Context context, String target) {
        final Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain");

        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : apps) {
            if (target.equals(resolveInfo.activityInfo.packageName)) {
                return resolveInfo.activityInfo;
            }
        }
        return null;
    }

    /**
     * Same search as findSharingActivity but for MAIN/LAUNCHER activities, which gives the
     * component that opens the app from the home screen.
     */
    private ActivityInfo findLauncherActivity(final Context context, String target) {
        final Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : apps) {
            if (target.equals(resolveInfo.activityInfo.packageName)) {
                return resolveInfo.activityInfo;
            }
        }
        return null;
    }


    /**
     * Validates and normalizes content in place and returns the same object, or null when it
     * cannot be shared. Content that is not text-only needs a title, a link, and either an image
     * URL or a non-zero drawable id. Text-only content needs only a title.
     */
    private ShareInfo prepareShareContent(ShareInfo shareInfo) {
        if (shareInfo == null) {
            return null;
        }
        if (!shareInfo.isTextOnly()) {
            if (shareInfo == null || TextUtils.isEmpty(shareInfo.getTitle()) || (TextUtils.isEmpty(shareInfo.getImageUrl()) && shareInfo.getImageResId() == 0) || TextUtils.isEmpty(shareInfo.getLinkUrl())) {
                return null;
            }
        }
        else {
            if (TextUtils.isEmpty(shareInfo.getTitle())) {
                return null;
            }
        }

        // An empty description takes the full title before truncation. A 45-character title with
        // no description ends as a 30-character title and a 40-character description, which then
        // differ, so the SMS case prints both.
        if (TextUtils.isEmpty(shareInfo.getDescription())) {
            shareInfo.setDescription(shareInfo.getTitle());
        }
        if (!shareInfo.isTextOnly()) {
            // Limits for content that is not text-only: 30 characters for the title and 40 for the
            // description.
            shareInfo.setTitle(truncate(shareInfo.getTitle(),  30));
            shareInfo.setDescription(truncate(shareInfo.getDescription(), 40));
        }
        else {
            shareInfo.setTitle(shareInfo.getTitle());
            shareInfo.setDescription(shareInfo.getDescription());
        }
        return shareInfo;
    }

    /**
     * Image-only QQ share from a local file path through ShareSDK. Installation is checked through
     * ThirdPartyAppChecker rather than by package name, and the outcome callbacks do nothing.
     */
    public void shareImageToQq(String path) {
        if (ThirdPartyAppChecker.isQqInstalled()) {
            QQ.ShareParams shareParams = new QQ.ShareParams();
            shareParams.setImagePath(path);
            Platform shareQQ = ShareSDK.getPlatform(KratosApplication.getAppContext(), QQ.NAME);
            shareQQ.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            shareQQ.share(shareParams);
        }
        else {
            showNotInstalled("QQ");
        }
    }

    /**
     * Sends an emoji to a WeChat chat, using content as the emoji file path and filePath for the
     * thumbnail. No installed check is made first. Any exception is swallowed and nothing is sent,
     * including the one from scaling when filePath cannot be decoded.
     */
    public void shareEmojiToWechat(String content, String filePath) {

        try {

            WXEmojiObject emoji = new WXEmojiObject();


            emoji.emojiPath = content;
            WXMediaMessage msg = new WXMediaMessage(emoji);
            // Both the title and the description are the app name.
            msg.title = KratosApplication.getAppContext().getResources().getString(R.string.app_name);
            msg.description = KratosApplication.getAppContext().getResources().getString(R.string.app_name);
            // The thumbnail is forced to 120x150 pixels whatever the source's aspect ratio, then
            // encoded to PNG bytes. bitmapToBytes recycles this scaled copy after encoding.
            Bitmap image = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(filePath), 120, 150, true);
            msg.thumbData = bitmapToBytes(image, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The "gif" prefix tags emoji requests; other requests use a bare timestamp or a fixed
            // string.
            req.transaction = "gif" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WXAPIFactory.createWXAPI(KratosApplication.getAppContext(), "YOUR_WECHAT_APP_ID", true).sendReq(req);


        } catch (Exception e) {

        }
    }

    /**
     * Encodes bitmap to PNG bytes in memory. Recycling must come after compress, because a
     * recycled bitmap can no longer be encoded. Callers that pass true must not use the bitmap
     * afterward.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Shares an image file to WeChat. target goes straight into the request's scene, so the caller
     * chooses chat or Moments. The full decoded bitmap becomes the image object and a 120x150
     * scaled copy becomes the thumbnail. If decoding or scaling throws, the exception is printed
     * and the null bitmaps are sent on.
     */
    public void shareImageToWechat(String path, int target) {
        if (ThirdPartyAppChecker.isWechatInstalled()) {
            WXMediaMessage msg = new WXMediaMessage();
            Bitmap bitmap = null;
            Bitmap thumb = null;
            try {
                bitmap = BitmapFactory.decodeFile(path);
                thumb = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            msg.mediaObject = new WXImageObject(bitmap);


            msg.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction =  String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = target;
            IWXAPI api = WXAPIFactory.createWXAPI(KratosApplication.getAppContext(), "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
        }
    }

    /**
     * Sends plain text to a WeChat chat. The transaction is the fixed string "text" rather than a
     * timestamp, so every text request carries the same tag.
     */
    public void shareTextToWechat(String desc) {
        if (ThirdPartyAppChecker.isWechatInstalled()) {
            WXTextObject textObj = new WXTextObject();
            textObj.text = desc;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = desc;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "text";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            IWXAPI api = WXAPIFactory.createWXAPI(KratosApplication.getAppContext(), "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.wechat));
        }
    }

    /**
     * Hands an image file to the com.android.mms package through ACTION_SEND with a file URI. The
     * package is set on the intent, so only that app can receive it.
     */
    public void shareImageToSms(String path) {
        Intent intent=new Intent(android.content.Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/*");
        intent.setPackage("com.android.mms");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        KratosApplication.getAppContext().startActivity(intent);
    }

    /**
     * Like shareImageToWeibo, but the image is decoded from a file path and installation is
     * checked through ThirdPartyAppChecker. When the client reports no API support, nothing is
     * sent and no toast appears.
     */
    public void shareImageFileToWeibo(String title, String desc, String webUrl, String path) {
        if (ThirdPartyAppChecker.isWeiboInstalled()) {
            final IWeiboShareAPI api = WeiboShareSDK.createWeiboAPI(KratosApplication.getAppContext(), "YOUR_WEIBO_APP_KEY");
            api.registerApp();
            if (api.isWeiboAppSupportAPI()) {
                final TextObject textObject = new TextObject();
                textObject.title = title;
                textObject.text = desc + " " + webUrl;

                ImageObject imageObject = new ImageObject();
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageObject.setImageObject(bitmap);
                if (api.getWeiboAppSupportAPI() >= 10351) {
                    sendWeiboMultiMessage(api, textObject, imageObject);
                }
                else {
                    sendWeiboMessage(api, textObject);
                }
            }

        }
        else {
            showNotInstalled(KratosApplication.getAppContext().getString(R.string.weibo));
        }
    }
}
