/*
 * Turns a Banner into navigation: its integer type is mapped to a JumpType, and each type either
 * starts a screen through the session manager of a BaseActivity context or builds an Intent for
 * the caller to start. Package-activity banners carry a URI-shaped controller name. Its path names
 * an activity class, and short names get the app's activity package prepended. Its query becomes
 * string extras through parseQuery. Type lookup and query splitting go through the small function
 * objects in this package.
 */
package com.lorrarex.kratos.util.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.event.ToGamePageEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.LiveActivityActivity;
import com.lorrarex.kratos.view.activity.OtherUserProfileActivity;
import com.lorrarex.kratos.view.activity.ProfileActivity;
import com.lorrarex.kratos.view.activity.WebViewActivity;
import com.lorrarex.kratos.view.activity.intent.LiveActivityIntents;

import org.greenrobot.eventbus.EventBus;

import java.net.URI;
import java.util.Map;

public class BannerUtil {

    /**
     * Starts the banner's target at once. The context must be a BaseActivity because every
     * launching branch casts it to reach the session manager. NO_RESPONSE and unknown types fall
     * to default and do nothing.
     */
    public static void jumpToBanner(Context context, Banner banner) {
        switch (JumpType.codeNumOf(banner.getType())) {
            case WEB_VIEW:
                if (banner.isShare())
                    ((BaseActivity) context).getSessionManager().startWebViewWithShare(context,
                            banner.getTitle(), banner.getLinkContent(), banner.getShareData());
                else
                    ((BaseActivity) context).getSessionManager().startWebView(context, banner
                            .getTitle(), banner.getLinkContent());
                break;
            case PROFILE:
                ((BaseActivity) context).getSessionManager().startUserProfileById(context,
                        Integer.parseInt(banner.getLinkContent()));
                break;
            case LIVE:
                ((BaseActivity) context).getSessionManager().startLiveRoom(context, banner.getLinkContent(),
                        banner.getRoomOwnerId(), LiveRoomType.NORMAL, false);
                // Sent after the room start call, tagged with the other-channel source.
                EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils
                                            .EnterStreamRoomChannel.OTHER_CHANNEL.getType());
                break;
            case ROOM_ACTIVITY:
                ((BaseActivity) context).getSessionManager().startLiveActivity(context,
                                         banner.getLinkContent(), banner.getTitle());
                break;
            case PACKAGE_ACTIVITY:
                // The null check runs first so contains is never called on a null name. A name
                // mentioning GameListActivity posts ToGamePageEvent on the default EventBus
                // instead of starting an activity.
                if (banner.getAndroidControllerName() != null && banner.getAndroidControllerName()
                                                        .contains("GameListActivity")) {
                    EventBus.getDefault().post(new ToGamePageEvent());
                } else
                    jumpToBannerController(context, banner);

                break;
            default:
                break;
        }
    }

    /**
     * Builds the same destinations as jumpToBanner but returns an Intent without starting it.
     * Returns null when context is null, when the type is NO_RESPONSE or unknown, or when a
     * controller name can't be resolved.
     */
    public static Intent createBannerIntent(Context context, Banner banner) {
        Intent intent = null;
        if (context != null) {
            switch (JumpType.codeNumOf(banner.getType())) {
                case WEB_VIEW:
                    if (banner.isShare())
                        intent = WebViewActivity.createShareBannerIntent(context,
                                banner.getTitle(), banner.getLinkContent(), banner.getShareData());
                    else
                        intent = WebViewActivity.createPlainIntent(context, banner
                                .getTitle(), banner.getLinkContent());
                    break;
                case PROFILE:
                    int userId = Integer.parseInt(banner.getLinkContent());
                    // The current user's own id opens ProfileActivity and any other id opens
                    // OtherUserProfileActivity; e.g. current user 42 with linkContent "42" picks
                    // ProfileActivity.
                    if (context != null)
                        intent = userId == KratosApplication.getCurrentUser().getUserId() ?
                                ProfileActivity.createIntent(context) :
                                OtherUserProfileActivity.createIntentById(context, userId);
                    break;
                case LIVE:
                    if (context != null)
                        intent = LiveActivityIntents.createRoomIntent(context,
                                banner.getLinkContent(), banner.getRoomOwnerId(),
                                LiveRoomType.NORMAL, false);
                    // Reported while the intent is being built, so it fires even if the caller
                    // never starts that intent.
                    EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils
                                            .EnterStreamRoomChannel.OTHER_CHANNEL.getType());
                    break;
                case ROOM_ACTIVITY:
                    intent = LiveActivityActivity.getStartIntent(context, banner.getLinkContent(),
                            banner.getTitle());
                    break;
                case PACKAGE_ACTIVITY:
                    // No GameListActivity special case here; the controller name is always
                    // resolved to an intent.
                    intent = createBannerControllerIntent(context, banner);
                    break;
                default:
                    break;
            }
        }
        return intent;

    }

    private static void jumpToBannerController(Context context, Banner banner) {

        jumpToController(context, banner.getAndroidControllerName());
    }

    private static Intent createBannerControllerIntent(Context context, Banner banner) {
        return createControllerIntent(context, banner.getAndroidControllerName());
    }

    /**
     * Resolves a URI-shaped controller name and starts it. E.g. "GameListActivity?tab=2" yields
     * path "GameListActivity", extras {tab=2}, and class
     * com.lorrarex.kratos.view.activity.GameListActivity. An empty name or empty path does
     * nothing, and any exception, such as URISyntaxException or a malformed query pair, is printed
     * and swallowed.
     */
    public static void jumpToController(Context context, String androidControllerName) {
        try {
            if (!TextUtils.isEmpty(androidControllerName)) {
                URI uri = new URI(androidControllerName);
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    Map<String, String> queries = parseQuery(uri);
                    // A name without a dot is taken as a simple class name in the app's activity
                    // package; a dotted name is used as a full class name.
                    if (!path.contains("."))
                        path = "com.lorrarex.kratos.view.activity." + path;
                    if (queries != null)
                        ((BaseActivity) context).getSessionManager().startActivityByNameWithExtras(context, path, queries);
                    else
                        ((BaseActivity) context).getSessionManager().startActivityByName(context, path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same resolution as jumpToController, but the Intent comes from a new ActivityNavigator.
     * Returns null on empty input or on any caught exception.
     */
    public static Intent createControllerIntent(Context context, String androidControllerName) {
        Intent intent = null;
        ActivityNavigator activityNavigator = new ActivityNavigator();
        try {
            if (!TextUtils.isEmpty(androidControllerName)) {
                URI uri = new URI(androidControllerName);
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    Map<String, String> queries = parseQuery(uri);
                    if (!path.contains("."))
                        path = "com.lorrarex.kratos.view.activity." + path;
                    if (queries != null)
                        intent = activityNavigator.createIntentByNameWithExtras(context, path,
                                queries);
                    else
                        intent = activityNavigator.createIntentByName(context, path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * The class name and the query arrive separately here. query is parsed as a URI, so extras are
     * found only in a '?' part: "?id=5" gives {id=5}, while a bare "id=5" is read as a path and
     * the activity starts without extras. A null query makes the URI constructor throw, which is
     * caught, and nothing starts.
     */
    public static void jumpToPathWithQuery(Context context, String path, String query) {
        try {
            if (!TextUtils.isEmpty(path)) {

                URI uri = new URI(query);
                Map<String, String> queries = parseQuery(uri);
                if (!path.contains("."))
                    path = "com.lorrarex.kratos.view.activity." + path;

                if (queries != null)
                    ((BaseActivity) context).getSessionManager().startActivityByNameWithExtras(context, path, queries);
                else
                    ((BaseActivity) context).getSessionManager().startActivityByName(context, path);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Turns a "key1=value1&key2=value2" query into a map; null when the URI has no query
    private static Map<String, String> parseQuery(URI uri){
        String query = uri.getQuery();

        // Each '&' piece is split on '=': "a=1&b=2" gives {a=1, b=2}. A piece with no '=' makes
        // extractQueryValue throw, and that reaches the callers' catch blocks.
        return !TextUtils.isEmpty(query) ?
                (Map<String, String>) Stream.of(query.split("&"))
                        .collect(com.annimon.stream.Collectors.toMap(QueryKeyFunction.getInstance(), QueryValueFunction.getInstance()))
                :
                null;
    }

    static String extractQueryKey(String queryItem) {
        return queryItem.split("=")[0];
    }

    static String extractQueryValue(String queryItem) {
        // For "a=b=c" the value is "b"; anything after a second '=' is dropped.
        return queryItem.split("=")[1];
    }

    /**
     * Codes are compared with Banner.getType(). NO_RESPONSE(4) also stands for every code that
     * matches no constant.
     */
    public enum JumpType {

        WEB_VIEW(1), PROFILE(2), LIVE(3), NO_RESPONSE(4), ROOM_ACTIVITY(5), PACKAGE_ACTIVITY(6);

        private int code;

        JumpType(int code) {
            this.code = code;
        }

        public static JumpType codeNumOf(int code) {
            // Scans values() in declaration order. Code 3 gives LIVE, while code 9 matches
            // nothing, so NoResponseSupplier provides NO_RESPONSE.
            return (JumpType) Stream.of(values()).filter(JumpTypeCodePredicate.ofCode(code)).findFirst().orElseGet(NoResponseSupplier.getInstance());
        }

        static boolean matchesCode(int code, JumpType type) {
            return type.getCode() == code;
        }

        static JumpType noResponseType() {
            return NO_RESPONSE;
        }

        public int getCode() {

            return code;
        }
    }
}
