/*
 * Sends analytics events through MobclickAgent from a single lazily created instance. Each report
 * method uses one event-id field and, where needed, builds a small attribute map, often just
 * "type" set to "1", "2" or "3" to tell variants apart, and passes it to MobclickAgent.onEvent. A
 * few methods skip the call when the context is null; the others pass it straight through.
 * Game-type integers are turned into localized names by gameNameOf before they are reported.
 */
package com.lorrarex.kratos.util;

import android.content.Context;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventUtils {
    /**
     * Each entry channel carries a numeric code string.
     */
    public enum EnterStreamRoomChannel {
        HOME_PAGE_HOT_LIST("1"),//首页-热门
        HOME_PAGE_NEW_LIST("2"),//首页-最新
        HOME_PAGE_FOLLOW_LIST("3"),//首页-关注
        OTHER_AVATAR_PAGE("4"),//他人个人首页头像
        PRIVATE_LATTER("5"),//私信
        THIRD_PARTY("6"),//三方分享打开
        DISCOVER_PAGE_HOT_LIST("7"),//发现页-热门
        OTHER_CHANNEL("8");//其他

        private String type;

        EnterStreamRoomChannel(String type){
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Enum constants exist once per process, so a new type set here applies everywhere that
         * constant is used.
         */
        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Game-type codes recognized by gameNameOf; there is no constant for 3, so a game type of 3
     * falls into the default case.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_FIVE = 5;
    public static final int FLAG_SIX = 6;
    public static final int FLAG_SEVEN = 7;
    public static final int FLAG_MINUS_ONE = -1;

    /**
     * Values for the "type" attribute that distinguish two variants of the same event.
     */
    public static final String TYPE_ONE_STRING = "1";
    public static final String TYPE_TWO_STRING = "2";

    /**
     * Event ids passed as the second argument to onEvent. They are public, non-final instance
     * fields, so the shared instance's current values are what every report sends.
     */
    public String loginWechatEvent = "loginpage_wechat";
    public String loginQqEvent = "loginpage_qq";
    public String loginWeiboEvent = "loginpage_weibo";
    public String liveButtonEvent = "Livebtn";
    public String tabHomeEvent = "click_tabbar_home_btn";
    public String tabDiscoverEvent = "click_tabbar_discover_";
    public String tabMessageEvent = "click_tabbar_message_b";
    public String tabProfileEvent = "click_tabbar_profile_b";
    public String liveStartEvent = "livebtn_start";
    public String liveCameraEvent = "livebtn_camera";
    public String liveContentEvent = "livebtn_content";
    public String liveShareEvent = "livebtn_share";
    public String steamDiceGameBeginEvent = "steamer_steaming_dice_game_begin";
    public String steam21GameBeginEvent = "steamer_steaming_21_game_begin";
    public String steamDiceGameRoundEvent = "steamer_steaming_dice_game_1round";
    public String steam21GameRoundEvent = "steamer_steaming_21_game_1round";
    public String steamCheckMessageEvent = "steamer_steaming_check_message";
    public String steamLeaveRoomEvent = "steamer_steaming_leave_room";
    public String steamBackToRoomEvent = "steamer_steaming_back_to_room";
    public String steamCheckContributorsEvent = "steamer_steaming_check_contributors";
    public String steamCheckSelfProfileEvent = "steamer_steaming_check_self_profile";
    public String steamClickAudienceAvatarEvent = "steamer_steaming_click_audience_avatar";
    public String steamClickFullscreenEvent = "steamer_steaming_click_fullscreen_btn";
    public String homeHotEnterEvent = "homepage_hot_enter";
    public String homeNewEnterEvent = "homepage_new_enter";
    public String meFollowEnterEvent = "mepage_follow_enter";
    public String homeHotPageEvent = "homepage_hot_page";
    public String homeGameEvent = "hompage_game";
    public String homeSearchEvent = "homepage_search";
    public String homeRankEvent = "homepage_rank";
    public String liveDurationEvent = "live_duration";
    public String liveTypeEvent = "live_type";
    public String liveSlideEvent = "live_slide";
    public String gamePageEnterOneTapEvent = "gamepage_enter_onetap";
    public String liveAudienceNumEvent = "live_audience_num";
    public String enterFromProfileEvent = "audience_enter_stream_from_profile";
    public String audienceEnterFromSharingEvent = "audience_enter_steam_from_sharing";
    public String audienceCheckStreamerProfileEvent = "audience_steaming_check_streamer_profile";
    public String audienceCheckStreamerContributorsEvent = "audience_steaming_check_streamer_contributors";
    public String audienceClickAvatarEvent = "audience_steaming_click_audience_avarter";
    public String audienceDiceParticipateEvent = "audience_steaming_dice_game_participate";
    public String audience21ParticipateEvent = "audience_steaming_21_game_participate";
    public String audienceDiceRoundEvent = "audience_steaming_dice_game_1round";
    public String audience21RoundEvent = "audience_steaming_21_game_1round";
    public String audienceClickThumbEvent = "audience_steaming_click_thumb";
    public String audienceClickFullscreenEvent = "audience_steaming_click_fullscreen_btn";
    public String audienceClickMessageEvent = "audience_steaming_click_message_btn";
    public String liveGiftButtonEvent = "live_gift_btn";
    public String liveGiftSendEvent = "live_gift_btn_send";
    public String audienceGiveGiftFailEvent = "audience_steaming_give_gift_fail";
    public String audienceCommentSuccessEvent = "audience_steaming_commnet_success";
    public String liveCommentButtonEvent = "live_comment_btn";
    public String audienceGiftOutOfDiamondEvent = "audience_steaming_give_gift_outof_diamond_and_p";
    public String audienceGameOutOfCoinEvent = "audience_steaming_game_outof_coin_and_pay";
    public String audienceGiveSameGiftEvent = "audience_steaming_click_give_same_gift";
    public String bindContactSuccessEvent = "bind_contact_success";
    public String bindWeiboSuccessEvent = "bind_weibo_success";
    public String buyDiamondWechatSuccessEvent = "buy_diamond_success_wechat";
    public String buyDiamondWechatFailEvent = "buy_diamond_fail_wechat";
    public String buyDiamondMeipiaoSuccessEvent = "buy_diamond_success_meipiao";
    public String buyDiamondMeipiaoFailEvent = "buy_diamond_fail_meipiao";
    public String buyCoinWechatSuccessEvent = "buy_coin_success_wechat";
    public String buyCoinWechatFailEvent = "buy_coin_fail_wechat";
    public String buyCoinMeipiaoSuccessEvent = "buy_coin_success_meipiao";
    public String buyCoinMeipiaoFailEvent = "buy_coin_fail_meipiao";
    public String buyCoinDiamondSuccessEvent = "buy_coin_success_diamond";
    public String buyCoinDiamondFailEvent = "buy_coin_fail_diamond";
    public String everydaySignSuccessEvent = "everyday_sign_success";
    public String deleteMySteamingEvent = "delete_my_steaming";
    public String followAddSuccessEvent = "follow_add_success";
    public String followCancelSuccessEvent = "follow_cancel_success";
    public String checkGameH5Event = "check_game_h5";
    public String mePageRecommendEnterEvent = "mepage_recommend_enter";

    /**
     * Search-page events; both are sent with no attributes.
     */
    public String enterSearchPageEvent = "enter_search_page";
    public String clickSearchResultEvent = "click_search_result";

    //Analytics
    public String enterStreamRoomEvent = "enterStreamRoom";
    public String enterReplayVideoEvent = "enterReplayVideo";//进入回放
    public String clickGameCenterButtonEvent = "clickGameCenterButton";
    public String clickRankButtonEvent = "clickRankButton";
    public String clickReplayCoverEvent = "clickReplayCoverInFollowingList";
    public String enterMyGroupPageEvent = "enterMyGroupPage";
    public String clickCreateGroupButtonEvent = "clickCreateGroupButton";
    public String createGroupSuccessEvent = "createGroupSuccess";
    public String showCannotCreateGroupAlertEvent = "showCannotCreateGroupAlert";
    public String checkGroupCardEvent = "checkGroupCard";
    public String clickGroupSettingButtonEvent = "clickGroupSettingButton";
    public String deleteGroupMemberSuccessEvent = "deleteGroupMemberSuccess";
    public String changeGroupNameSuccessEvent = "changeGroupNameSuccess";
    public String clickTaskBoardCellEvent = "clickTaskBoardCellInPersonalPage";
    public String clickSigningUpCellEvent = "clickSigningUpCellInPersonalPage";
    public String clickMyDiamondCellEvent = "clickMyDiamondCellInPersonalPage";
    public String clickMyCoinCellEvent = "clickMyCoinCellInPersonalPage";
    public String clickSettingButtonEvent = "clickSettingButtonInPersonalPage";
    public String clickContributionBoardEvent = "clickContributionBoardInPersonalPage";
    public String clickMyRevenueCellEvent = "clickMyRevenueCellInPersonalPage";
    public String clickFollowingListEvent = "clickFollowingListInPersonalPage";
    public String clickFollowedListEvent = "clickFollowedListInPersonalPage";
    public String clickMyStreamEvent = "clickMyStreamInPersonalPage";
    public String clickInviteFriendsEvent = "clickInviteFriendsInPersonalPage";
    public String uploadPicSuccessEvent = "uploadPicSuccessInPersonalPage";
    public String clickToDoTaskButtonEvent = "clickToDoTaskButtonInTaskBoard";
    public String receiveExpSuccessEvent = "recieveExpSuccessInTaskBoard";
    public String clickEmptyChairButtonEvent = "clickEmptyChairButtonInRoom";
    public String showGameResultWindowEvent = "showGameResultWindowInRoom";
    public String clickGiftKeyBoardButtonEvent = "clickGiftKeyBoardButtonInRoom";
    public String clickSendGiftButtonEvent = "clickSendGiftButtonInRoom";
    public String sendGiftSuccessInRoomEvent = "SendGiftSuccessInRoom";
    public String clickMessageButtonEvent = "clickMessageButtonInRoom";
    public String clickUserAvatarEvent = "clickUserAvatarInRoom";
    public String clickCommentEvent = "clickCommnetInRoom";
    public String clickRedEnvButtonEvent = "clickRedEnvButtonInRoom";
    public String sendRedEnvSuccessEvent = "sendRedEnvSuccess";
    public String sendGiftSuccessInImEvent = "SendGiftSuccessInIM";
    public String sendKnockingGiftSuccessInImEvent = "SendKnockingGiftSuccessInIM";
    public String sendMsgSuccessInImEvent = "SendMsgSuccessInIM";

    /**
     * Stays null until the first getInstance call creates it.
     */
    public static EventUtils instance = null;

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static EventUtils getInstance() {
        if (null == instance) {
            instance = new EventUtils();
        }
        return instance;
    }

    /**
     * Wechat, QQ and Weibo logins share this pattern: the plain method sends type "1" and its Alt
     * counterpart sends type "2" with the same event id.
     */
    public void reportLoginWechat(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", TYPE_ONE_STRING);
        MobclickAgent.onEvent(context, loginWechatEvent, map);
    }

    public void reportLoginQq(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", TYPE_ONE_STRING);
        MobclickAgent.onEvent(context, loginQqEvent, map);
    }

    public void reportLoginWeibo(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", TYPE_ONE_STRING);
        MobclickAgent.onEvent(context, loginWeiboEvent, map);
    }

    /**
     * Same event id as reportLoginWechat; only the type value "2" separates the two.
     */
    public void reportLoginWechatAlt(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", TYPE_TWO_STRING);
        MobclickAgent.onEvent(context, loginWechatEvent, map);
    }

    public void reportLoginQqAlt(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", TYPE_TWO_STRING);
        MobclickAgent.onEvent(context, loginQqEvent, map);
    }

    public void reportLoginWeiboAlt(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", TYPE_TWO_STRING);
        MobclickAgent.onEvent(context, loginWeiboEvent, map);
    }

    /**
     * Events with no attribute map are sent using the two-argument onEvent overload.
     */
    public void reportLiveButton(Context context) {
        MobclickAgent.onEvent(context, liveButtonEvent);
    }

    public void reportTabHome(Context context) {
        MobclickAgent.onEvent(context, tabHomeEvent);
    }

    public void reportTabDiscover(Context context) {
        MobclickAgent.onEvent(context, tabDiscoverEvent);
    }

    public void reportTabMessage(Context context) {
        MobclickAgent.onEvent(context, tabMessageEvent);
    }

    public void reportTabProfile(Context context) {
        MobclickAgent.onEvent(context, tabProfileEvent);
    }

    public void reportLiveStart(Context context) {
        MobclickAgent.onEvent(context, liveStartEvent);
    }

    /**
     * A selfie camera reports type "1"; any other camera reports "2".
     */
    public void reportLiveCamera(Context context, boolean isSelfie) {
        Map<String, String> map = new HashMap<>();
        map.put("type", isSelfie ? TYPE_ONE_STRING : TYPE_TWO_STRING);
        MobclickAgent.onEvent(context, liveCameraEvent, map);
    }

    /**
     * Portrait reports type "1"; any other orientation reports "2".
     */
    public void reportLiveContent(Context context, boolean isPortrait) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", isPortrait ? TYPE_ONE_STRING : TYPE_TWO_STRING);
        MobclickAgent.onEvent(context, liveContentEvent, map);
    }

    /**
     * Sends the share target's constant name as the type, so renaming a ShareTarget constant
     * changes the reported value.
     */
    public void reportLiveShare(Context context, ShareUtils.ShareTarget target) {
        Map<String, String> map = new HashMap<>();
        map.put("type", target.name());
        MobclickAgent.onEvent(context, liveShareEvent, map);
    }

    public void reportSteamDiceGameBegin(Context context) {
        MobclickAgent.onEvent(context, steamDiceGameBeginEvent);
    }

    public void reportSteam21GameBegin(Context context) {
        MobclickAgent.onEvent(context, steam21GameBeginEvent);
    }

    public void reportSteamDiceGameRound(Context context) {
        MobclickAgent.onEvent(context, steamDiceGameRoundEvent);
    }

    public void reportSteam21GameRound(Context context) {
        MobclickAgent.onEvent(context, steam21GameRoundEvent);
    }

    /**
     * Retry and Resume send the same event id as reportSteam21GameRound and no attributes, so
     * reports cannot tell the three apart.
     */
    public void reportSteam21GameRoundRetry(Context context) {
        MobclickAgent.onEvent(context, steam21GameRoundEvent);
    }

    public void reportSteam21GameRoundResume(Context context) {
        MobclickAgent.onEvent(context, steam21GameRoundEvent);
    }

    public void reportSteamBackToRoom(Context context) {
        MobclickAgent.onEvent(context, steamBackToRoomEvent);
    }

    /**
     * Sends the same id with no attributes as reportSteamBackToRoom, so it adds to the same count.
     */
    public void reportSteamBackToRoomAgain(Context context) {
        MobclickAgent.onEvent(context, steamBackToRoomEvent);
    }

    public void reportSteamCheckSelfProfile(Context context) {
        MobclickAgent.onEvent(context, steamCheckSelfProfileEvent);
    }

    public void reportSteamClickAudienceAvatar(Context context) {
        MobclickAgent.onEvent(context, steamClickAudienceAvatarEvent);
    }

    public void reportSteamClickFullscreen(Context context) {
        MobclickAgent.onEvent(context, steamClickFullscreenEvent);
    }

    /**
     * From here to reportHomeSearchAltTwo, a null context makes the method return without
     * reporting anything.
     */
    public void reportHomeHotPage(Context context) {
        if(null != context){
            MobclickAgent.onEvent(context, homeHotPageEvent);
        }
    }

    public void reportHomeRank(Context context) {
        if(null != context){
            MobclickAgent.onEvent(context, homeRankEvent);
        }
    }

    /**
     * The duration string is sent exactly as given; nothing here formats or checks it.
     */
    public void reportLiveDuration(Context context, String duration) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("live_duration", duration);
            MobclickAgent.onEvent(context, liveDurationEvent, params);
        }
    }

    public void reportLiveType(Context context, String type) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("live_type", type);
            MobclickAgent.onEvent(context, liveTypeEvent, params);
        }
    }

    /**
     * Vertical slides report type "1"; horizontal ones report "2".
     */
    public void reportLiveSlide(Context context, boolean isVertical) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("type", isVertical ? TYPE_ONE_STRING : TYPE_TWO_STRING);
            MobclickAgent.onEvent(context, liveSlideEvent, params);
        }
    }

    /**
     * The game name goes under the "name" key.
     */
    public void reportGamePageEnterOneTap(Context context, String name) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("name", name);
            MobclickAgent.onEvent(context, gamePageEnterOneTapEvent, params);
        }
    }

    /**
     * The audience count arrives already converted to a string and is sent as is.
     */
    public void reportLiveAudienceNum(Context context, String num) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("live_audience_num", num);
            MobclickAgent.onEvent(context, liveAudienceNumEvent, params);
        }
    }

    /**
     * The three search variants send type "1", "2" and "3" under one event id.
     */
    public void reportHomeSearch(Context context) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("type", TYPE_ONE_STRING);
            MobclickAgent.onEvent(context, homeSearchEvent, params);
        }
    }

    public void reportHomeSearchAlt(Context context) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("type", TYPE_TWO_STRING);
            MobclickAgent.onEvent(context, homeSearchEvent, params);
        }
    }

    public void reportHomeSearchAltTwo(Context context) {
        if(null != context){
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "3");
            MobclickAgent.onEvent(context, homeSearchEvent, params);
        }
    }

    /**
     * The follow-enter event has only two variants, type "2" here and "3" in the Alt method.
     */
    public void reportMeFollowEnter(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", TYPE_TWO_STRING);
        MobclickAgent.onEvent(context, meFollowEnterEvent, map);
    }

    /**
     * Unlike the home-page methods above, this method does not check the context for null.
     */
    public void reportMeFollowEnterAlt(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        MobclickAgent.onEvent(context, meFollowEnterEvent, map);
    }

    public void reportAudienceEnterFromSharing(Context context) {
        MobclickAgent.onEvent(context, audienceEnterFromSharingEvent);
    }

    public void reportAudienceCheckStreamerProfile(Context context) {
        MobclickAgent.onEvent(context, audienceCheckStreamerProfileEvent);
    }

    public void reportAudienceCheckStreamerContributors(Context context) {
        MobclickAgent.onEvent(context, audienceCheckStreamerContributorsEvent);
    }

    public void reportAudienceClickAvatar(Context context) {
        MobclickAgent.onEvent(context, audienceClickAvatarEvent);
    }

    public void reportAudienceDiceParticipate(Context context) {
        MobclickAgent.onEvent(context, audienceDiceParticipateEvent);
    }

    public void reportAudience21Participate(Context context) {
        MobclickAgent.onEvent(context, audience21ParticipateEvent);
    }

    public void reportAudienceDiceRound(Context context) {
        MobclickAgent.onEvent(context, audienceDiceRoundEvent);
    }

    public void reportAudience21Round(Context context) {
        MobclickAgent.onEvent(context, audience21RoundEvent);
    }

    public void reportAudienceClickThumb(Context context) {
        MobclickAgent.onEvent(context, audienceClickThumbEvent);
    }

    public void reportAudienceClickFullscreen(Context context) {
        MobclickAgent.onEvent(context, audienceClickFullscreenEvent);
    }

    /**
     * The failed gift goes under the "name" key, unlike reportSendGiftSuccessInRoom, which uses
     * "giftName".
     */
    public void reportAudienceGiveGiftFail(Context context, String giftName) {
        Map<String, String> map = new HashMap<>();
        map.put("name", giftName);
        MobclickAgent.onEvent(context, audienceGiveGiftFailEvent, map);
    }

    public void reportAudienceCommentSuccess(Context context) {
        MobclickAgent.onEvent(context, audienceCommentSuccessEvent);
    }

    public void reportAudienceGiftOutOfDiamond(Context context) {
        MobclickAgent.onEvent(context, audienceGiftOutOfDiamondEvent);
    }

    public void reportAudienceGameOutOfCoin(Context context) {
        MobclickAgent.onEvent(context, audienceGameOutOfCoinEvent);
    }

    public void reportAudienceGiveSameGift(Context context) {
        MobclickAgent.onEvent(context, audienceGiveSameGiftEvent);
    }

    public void reportBindContactSuccess(Context context) {
        MobclickAgent.onEvent(context, bindContactSuccessEvent);
    }

    public void reportBindWeiboSuccess(Context context) {
        MobclickAgent.onEvent(context, bindWeiboSuccessEvent);
    }

    /**
     * All purchase and sign-in reports pass the caller's map straight through, so the caller
     * chooses every attribute key and value.
     */
    public void reportBuyDiamondWechatSuccess(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyDiamondWechatSuccessEvent, hashMap);
    }

    public void reportBuyDiamondWechatFail(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyDiamondWechatFailEvent, hashMap);
    }

    public void reportBuyDiamondMeipiaoSuccess(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyDiamondMeipiaoSuccessEvent, hashMap);
    }

    public void reportBuyDiamondMeipiaoFail(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyDiamondMeipiaoFailEvent, hashMap);
    }

    public void reportBuyCoinWechatSuccess(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyCoinWechatSuccessEvent, hashMap);
    }

    public void reportBuyCoinWechatFail(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyCoinWechatFailEvent, hashMap);
    }

    public void reportBuyCoinMeipiaoSuccess(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyCoinMeipiaoSuccessEvent, hashMap);
    }

    public void reportBuyCoinMeipiaoFail(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyCoinMeipiaoFailEvent, hashMap);
    }

    public void reportBuyCoinDiamondSuccess(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyCoinDiamondSuccessEvent, hashMap);
    }

    public void reportBuyCoinDiamondFail(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, buyCoinDiamondFailEvent, hashMap);
    }

    /**
     * Attributes for the daily sign-in come entirely from the caller.
     */
    public void reportEverydaySignSuccess(Context context, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, everydaySignSuccessEvent, hashMap);
    }

    public void reportDeleteSteaming(Context context) {
        MobclickAgent.onEvent(context, deleteMySteamingEvent);
    }

    public void reportFollowAddSuccess(Context context) {
        MobclickAgent.onEvent(context, followAddSuccessEvent);
    }

    public void reportFollowCancelSuccess(Context context) {
        MobclickAgent.onEvent(context, followCancelSuccessEvent);
    }

    public void reportCheckGameH5(Context context) {
        MobclickAgent.onEvent(context, checkGameH5Event);
    }

    public void reportMePageRecommendEnter(Context context) {
        MobclickAgent.onEvent(context, mePageRecommendEnterEvent);
    }

    public void reportEnterSearchPage(Context context) {
        MobclickAgent.onEvent(context, enterSearchPageEvent);
    }

    public void reportClickSearchResult(Context context) {
        MobclickAgent.onEvent(context, clickSearchResultEvent);
    }

    /**
     * The caller supplies the type; EnterStreamRoomChannel codes match this string form.
     */
    public void reportEnterStreamRoom(Context context, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        MobclickAgent.onEvent(context, enterStreamRoomEvent, map);
    }

    /**
     * Also writes the type to the local log after sending the event.
     */
    public void reportEnterReplayVideo(Context context, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        MobclickAgent.onEvent(context, enterReplayVideoEvent, map);
        LogUtil.log("进入回放,type = " + type);
    }

    public void reportClickGameCenter(Context context) {
        MobclickAgent.onEvent(context, clickGameCenterButtonEvent);
    }

    public void reportClickRank(Context context) {
        MobclickAgent.onEvent(context, clickRankButtonEvent);
    }

    public void reportClickReplayCover(Context context) {
        MobclickAgent.onEvent(context, clickReplayCoverEvent);
    }

    public void reportEnterMyGroupPage(Context context) {
        MobclickAgent.onEvent(context, enterMyGroupPageEvent);
    }

    public void reportClickCreateGroup(Context context) {
        MobclickAgent.onEvent(context, clickCreateGroupButtonEvent);
    }

    public void reportCreateGroupSuccess(Context context) {
        MobclickAgent.onEvent(context, createGroupSuccessEvent);
    }

    /**
     * The caller's value is reported under the "reason" key, not "type".
     */
    public void reportShowCannotCreateGroupAlert(Context context, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("reason", type);
        MobclickAgent.onEvent(context, showCannotCreateGroupAlertEvent, map);
    }

    public void reportCheckGroupCard(Context context) {
        MobclickAgent.onEvent(context, checkGroupCardEvent);
    }

    public void reportClickGroupSetting(Context context) {
        MobclickAgent.onEvent(context, clickGroupSettingButtonEvent);
    }

    public void reportDeleteGroupMemberSuccess(Context context) {
        MobclickAgent.onEvent(context, deleteGroupMemberSuccessEvent);
    }

    public void reportChangeGroupNameSuccess(Context context) {
        MobclickAgent.onEvent(context, changeGroupNameSuccessEvent);
    }

    public void reportClickTaskBoardCell(Context context) {
        MobclickAgent.onEvent(context, clickTaskBoardCellEvent);
    }

    public void reportClickSigningUpCell(Context context) {
        MobclickAgent.onEvent(context, clickSigningUpCellEvent);
    }

    public void reportClickMyDiamondCell(Context context) {
        MobclickAgent.onEvent(context, clickMyDiamondCellEvent);
    }

    public void reportClickMyCoinCell(Context context) {
        MobclickAgent.onEvent(context, clickMyCoinCellEvent);
    }

    public void reportClickSettingButton(Context context) {
        MobclickAgent.onEvent(context, clickSettingButtonEvent);
    }

    public void reportClickContributionBoard(Context context) {
        MobclickAgent.onEvent(context, clickContributionBoardEvent);
    }

    public void reportClickMyRevenueCell(Context context) {
        MobclickAgent.onEvent(context, clickMyRevenueCellEvent);
    }

    public void reportClickFollowingList(Context context) {
        MobclickAgent.onEvent(context, clickFollowingListEvent);
    }

    public void reportClickFollowedList(Context context) {
        MobclickAgent.onEvent(context, clickFollowedListEvent);
    }

    public void reportClickMyStream(Context context) {
        MobclickAgent.onEvent(context, clickMyStreamEvent);
    }

    public void reportClickInviteFriends(Context context) {
        MobclickAgent.onEvent(context, clickInviteFriendsEvent);
    }

    public void reportUploadPicSuccess(Context context) {
        MobclickAgent.onEvent(context, uploadPicSuccessEvent);
    }

    /**
     * Each task id goes under "taskId"; the same key is used by reportReceiveExpSuccess.
     */
    public void reportClickToDoTask(Context context, String taskId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        MobclickAgent.onEvent(context, clickToDoTaskButtonEvent, map);
    }

    public void reportReceiveExpSuccess(Context context, String taskId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        MobclickAgent.onEvent(context, receiveExpSuccessEvent, map);
    }

    /**
     * The numeric game type is translated first; e.g. 4 becomes the texas_hold string, while 0 or
     * 3 becomes an empty name.
     */
    public void reportClickEmptyChair(Context context, int gameType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameName", gameNameOf(gameType));
        MobclickAgent.onEvent(context, clickEmptyChairButtonEvent, map);
    }

    /**
     * Uses the same translation as reportClickEmptyChair, so both events carry matching gameName
     * values.
     */
    public void reportShowGameResultWindow(Context context, int gameType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameName", gameNameOf(gameType));
        MobclickAgent.onEvent(context, showGameResultWindowEvent, map);
    }

    public void reportClickGiftKeyBoard(Context context) {
        MobclickAgent.onEvent(context, clickGiftKeyBoardButtonEvent);
    }

    public void reportClickSendGift(Context context) {
        MobclickAgent.onEvent(context, clickSendGiftButtonEvent);
    }

    public void reportSendGiftSuccessInRoom(Context context, String giftName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("giftName", giftName);
        MobclickAgent.onEvent(context, sendGiftSuccessInRoomEvent, map);
    }

    public void reportClickMessageButton(Context context) {
        MobclickAgent.onEvent(context, clickMessageButtonEvent);
    }

    public void reportClickUserAvatar(Context context) {
        MobclickAgent.onEvent(context, clickUserAvatarEvent);
    }

    public void reportClickComment(Context context) {
        MobclickAgent.onEvent(context, clickCommentEvent);
    }

    public void reportClickRedEnvButton(Context context) {
        MobclickAgent.onEvent(context, clickRedEnvButtonEvent);
    }

    /**
     * The red-envelope type string from the caller is sent under "type".
     */
    public void reportSendRedEnvSuccess(Context context, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        MobclickAgent.onEvent(context, sendRedEnvSuccessEvent, map);
    }

    public void reportSendGiftSuccessInIm(Context context) {
        MobclickAgent.onEvent(context, sendGiftSuccessInImEvent);
    }

    public void reportSendKnockingGiftSuccessInIm(Context context) {
        MobclickAgent.onEvent(context, sendKnockingGiftSuccessInImEvent);
    }

    /**
     * The message type string from the caller is reported under "type".
     */
    public void reportSendMsgSuccessInIm(Context context, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        MobclickAgent.onEvent(context, sendMsgSuccessInImEvent, map);
    }

    /**
     * Maps the FLAG_ codes to string resources from the application context: -1 is "other", 1, 2,
     * 4, 5, 6 and 7 map to the named games, and any other value returns the empty string.
     */
    private String gameNameOf(int gameType) {
        String name = "";
        switch (gameType) {
            case FLAG_MINUS_ONE:
                name = KratosApplication.getAppContext().getResources().getString(R.string.other);
                break;
            case FLAG_ONE:
                name = KratosApplication.getAppContext().getResources().getString(R.string.show_dice);
                break;
            case FLAG_TWO:
                name = KratosApplication.getAppContext().getResources().getString(R.string.black_jack);
                break;
            case FLAG_FOUR:
                name = KratosApplication.getAppContext().getResources().getString(R.string.texas_hold);
                break;
            case FLAG_FIVE:
                name = KratosApplication.getAppContext().getResources().getString(R.string.ktv);
                break;
            case FLAG_SIX:
                name = KratosApplication.getAppContext().getResources().getString(R.string.game_draw);
                break;
            case FLAG_SEVEN:
                name = KratosApplication.getAppContext().getResources().getString(R.string.baccarat);
                break;
            default:
                break;
        }
        return name;
    }
}
