package com.lorrarex.kratos.receiver.process;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.data.api.socket.response.PushResponse;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.OtherUserProfileActivity;
import com.lorrarex.kratos.view.activity.WebViewActivity;

import java.net.URI;
import java.util.Map;

public class SysMsgPushHandler extends PushHandler {
    private static final String SCHEME = "lorrarex";
    private static final String HOST_SYS_MSG = "sysMsg";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_PUSH_ID = "pushid";
    private static final String KEY_SOUND = "sound";

    /**
     * Written by handle and read by createIntent; concurrent pushes on one instance would
     * overwrite each other.
     */
    private int pushType;
    private String link;
    private String title;
    private String content;
    private Banner banner;

    @Override
    public boolean handle(String rawData, Context context) throws Exception {
        PushResponse pushResponse = BeanConverter.fromJson(rawData, PushResponse.class);
        pushType = pushResponse.getSmpt();
        link = pushResponse.getSmplinkcontent();
        title = pushResponse.getSmptitle();
        String smpsoundfile = pushResponse.getSmpsoundfile();
        banner = pushResponse.getSmpbanner();
        if(TextUtils.isEmpty(title)){
            // Without a title the link text is shown as the title.
            title = link;
        }
        URI uri = new URI(pushResponse.getUri());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (matchesScheme(scheme, host)) {
            String query = uri.getQuery();
            String[] params = query.split("&");
            content = "";
            int pushId = 0;
            // A query without a "sound" key gives 0 below, which means no sound.
            int sound = 1;
            if (params != null) {
                // Turns "key=value" query parts into a map
                Map<String, String> map = (Map<String, String>) com.annimon.stream.Stream.of(params).collect(com.annimon.stream.Collectors.toMap(SysMsgKeyMapper.getInstance(), SysMsgValueMapper.getInstance()));
                content = map.get(KEY_CONTENT);
                // A non-numeric pushid throws NumberFormatException, which leaves handle.
                pushId = map.get(KEY_PUSH_ID) == null ? 0 : Integer.valueOf(map.get(KEY_PUSH_ID));
                sound = map.get(KEY_SOUND) == null ? 0 : Integer.valueOf(map.get(KEY_SOUND));
            }

            // The raw JSON, not a URL, is what getIntent passes on, so the default branch of
            // createIntent uses it as intent data.
            showNotification(context, getIntent(context, rawData), pushType, title, content, pushId,
                    KratosApplication.getCurrentActivity() != null, sound != 0, smpsoundfile, scheme + "://" + host + uri.getPath());
            return true;
        }


        return false;
    }

    static String getKey(String item) {
        return item.split("=")[0];
    }

    static String getValue(String item) {
        return item.split("=")[1];
    }

    @Override
    protected Intent createIntent(Context context, String url) {
        Intent intent = null;
        // The type chooses the target: 1 opens the link in a web view, 2 opens the banner, 3 opens
        // the profile whose id is the link, 4 opens the live room whose id is the link.
        switch (pushType){
            case 1:
                intent = WebViewActivity.createPlainIntent(context,title,link);
                break;
            case 2:
                try {
                    intent = BannerUtil.createBannerIntent(context,banner);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    intent = OtherUserProfileActivity.createIntentById(context,Integer.valueOf(link));
                }  catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 4:
                // Unlike cases 2 and 3, a non-numeric link is not caught here, so it fails the
                // whole handle call.
                intent = LiveActivityIntents.createRoomIntent(context,link, Integer.parseInt(link), LiveRoomType.NORMAL,false);
                break;
            default:
                intent = new Intent(context, MainTabPageActivity.class);
                intent.setData(Uri.parse(url));
                intent.setAction(Intent.ACTION_VIEW);
                break;
        }

        return intent;
    }

    private static boolean matchesScheme(String scheme, String host) {
        // Matches the host "sysMsg" regardless of case.
        return SCHEME.equalsIgnoreCase(scheme) && HOST_SYS_MSG.equalsIgnoreCase(host);
    }

}
