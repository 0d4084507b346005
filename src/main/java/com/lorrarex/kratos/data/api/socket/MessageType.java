/*
 * Lists the socket message kinds, each paired with the exact string sent on the wire, which
 * getContent returns for sending. contentValueOf turns an incoming string back into a constant. It
 * tests the constants in declaration order with a case-sensitive equals and returns the first
 * match. A null, empty or unknown string gives NONE. When two constants share a string, lookup
 * always returns the one declared first.
 */
package com.lorrarex.kratos.data.api.socket;

import android.text.TextUtils;

import com.annimon.stream.Stream;

public enum MessageType{
    /**
     * NONE is the fallback for null, empty or unmatched input. It is declared first, so its own
     * content string also resolves to NONE.
     */
    NONE("what the fuck"),
    PUB_MESSAGE("pubmsg"),
    LEAVE_SEAT("leave"),
    ADD_SEAT("add"),
    BEGIN_ADD_SEAT("beginadd"),
    HOLD_MIC("hold"),
    DROP_MIC("drop"),
    STOP_LIVE("stop"),
    OWNER_STOP_LIVE("ownerstop"),
    LIKE("like"), //点赞
    GET_USERS("getusers"),
    /**
     * Matching is exact, so "p" yields PING, while "P" or "ping" yields NONE.
     */
    PING("p"),
    STATE("s"),
    PROPS("props"), //道具赠送
    HALF_PROPS("halfprops"),
    ENTER_ROOM("enterr"),
    QUIT_ROOM("quitr"),
    CHAT("chat"),
    CHAT_UNREAD("chatunread"),
    CHAT_READ("chatread"),
    KICK_SEAT("kick"),
    KICK_OUT("kickout"),
    KICK_OUT_PROMPT("kickoutprompt"),
    ENTER_GAME("entergame"),
    BEGIN_RAISE("beginraise"),
    QUIT_GAME("quitgame"),
    BET("bet"),
    BET_RESULT("getbetresult"),
    COIN_DES("coindesc"), //飞屏消息大体为用户获得的奖励币信息
    DISABLE_PUB_MESSAGE("disablepubmsg"), //禁言
    USER_ENTER_ROOM("uenterr"),
    USER_FOLLOW_ANCHOR("followmsg"),
    BANKER("banker"),
    ENABLE_PUB_MESSAGE("enablepubmsg"), //解除禁言
    DISABLE_PUBMSG_PROMPT("disablepubmsgprompt"),
    BETTING("betting"),
    UNBETTING("unbetting"), //本次用户投注结束
    QUERY_COUNT("queryaccount"), //查询账户余额及彩金余额等
    GET_HIS_BET_RESULT("gethisbetresult"),
    BEGIN_DEAL("begindeal"), //21点开始分牌
    GAME_CALL("call"), //21点拉牌
    GAME_TURN("turn"), //21点pass
    USER_BLACK_JACK_SUSPEND("suspend"), //21点暂停分牌
    USER_BLACK_JACK_DOUBLE("double"), //21点加倍
    USER_BLACK_JACK_AUTOCARD("autocard"), //21点托管拉牌
    CLOSE_LIVE("close"),

    OP_PUB_MESSAGE("oppubmsg"),

    /**
     * Case matters here: "androidUpgrade" yields ANDROID_UPGRADE, but "androidupgrade" matches
     * nothing and yields NONE.
     */
    ANDROID_UPGRADE("androidUpgrade"),


    ADD_ASSIST("addassist"),
    REMOVE_ASSIST("rmassist"),
    SERVER_ALERT("alert"),//系统异常
    USER_FREEZE("freeze"),//冻结用户
    USER_SEALED("sealed"),//角色失效广播

    ADD_PERMASSIST("addpermassist"),//增加长期管理员
    REMOVE_PERMASSIST("rmpermassist"),// 删除长期管理员
    LIST_PERMASSIST("lspermassist"),//长期管理员列表

    SEND_REDENV("sendredenv"),//上分请求
    SNATCH_REDENV("snatchredenv"),//抢分请求
    LIST_REDENV("listredenv"),//红包列表

    DANMAKU("danmaku"),//弹幕信息
    RED_ENV_EXPIRED("redenvexpired"),//红包过期

    USER_LEVEL_UPGRADE("upgrade"),//用户升级

    CHAT_STATUS("chatstatus"),

    RAISE("raise"),
    FIRST_CHAT_UNREAD("firstchatunread"),
    CHECK("check"),
    FOLD("fold"),
    ALL_IN("allin"),
    AUTO_FOLD("autofold"),
    AUTO_PUB_CARD("autopubcard"),

    PUSH_AT_PUB_MSG("pushatpubmsg"),
    GET_FRIENDS("getfriends"),
    AT_PUB_MSG("atpubmsg"),
    DUUDLE("duudle"),//发送画笔位置.

    /**
     * 画图结束广播
     */
    DUUDLE_FINISHED("duudlefinished"),

    DUUDLE_IMAGE("duudleimage") ,

    GET_RESULT("getresult"),
    RESET_TIME("resettime"),

    TOPENTERR("topenterr"),
    TOP_WINNER_ENTERR("topwinnerenterr"),

    CLUE("clue"),

    PROPSEND("propsend"),

    EXCERPT("ex"),

    /**
     * server request, change push url
     */
    CHANGE_PUSH_VIDEO("changePushVideo"),
    CHANGE_PULL_VIDEO("changePullVideo"),


    /**
     * Shares "rpushas" with UPDATE_LIVE_SDK. This constant is declared earlier, so
     * contentValueOf("rpushas") returns it.
     */
    CHANGE_PUSH_URL_SUSS("rpushas"),

    PHONE("phone"),

    /**
     *  users top up their diamond this room will receive a message that user top up 'X' diamond
     */
    TOPHUP("tophup"),

    /**
     * update current room android raw sound switch status
     */
    RASOUND_SWITCH("rasoundswitch"),

    /**
     * update assist assist switcher status
     */
    SWITCH_ASSIST_SOUND("switchAssistSound"),

    /**
     * handle assist's material for key of effect
     */
    ASSIST_MATERIAL("assistmaterial"),

    OPEN_BOX("openbox"),

    RANK_RISE_NOTICE("rankrisenotice"),

    /**
     * 新消息通知 与原有的聊天信息是分开的，可进行单独处理的
     */
    GROUP_INVITE_NOTIFY("groupinvitenotify"),
    GROUP_CHAT("groupchat"), //聊天条的信息都统一在此处
    GROUP_CHAT_SENT("groupchatsent"),//聊天条的信息都统一在此处
    LIVE_ALERT("liveAlert"),
    LIVE_STORY("liveStory"),
    GROUP_CHAT_READ("groupchatread"),//聊天条的信息都统一在此处
    NEW_LIKE("newlike"),
    GOLD("gold"),
    OTHER_UP_GRADE("otherupgrade"),
    SET_PUBMSG_GRADE("setPubmsgGrade"),
    KICK_PROMPT("kickprompt"),
    LIVE_STORY_ATTITUDE("liveStoryAttitude"),
    OWNER_COIN_CHANGE("ownercoinchange"),
    OWNER_ACCOUNT("ownerAccount"),
    UNDO_CHAT("undochat"),

    /**
     * update live sdk
     */
    UPDATE_LIVE_SDK("rpushas"),

    /*接受连麦邀请  --------------start------------------*/
    LIVE_CONNECT_INVITER("lnkBeginN"),
    LIVE_CONNECT_INVITER_START("lnkBeginReN"),
    LIVE_CONNECT_INVITER_REPLY("lnkIBCallerN"),
    LIVE_CONNECT_INVITER_SUCCESS("lnkConRstN"),
    LIVE_CONNECT_INVITEE("lnkInviteN"),
    LIVE_CONNECT_INVITEE_REPLY("lnkInviteBackN"),
    LIVE_CONNECT_INVITEE_RESULT("lnkIBReN"),
    LIVE_CONNECT_CANCEL("lnkCancelInvN"),
    LIVE_CONNECT_STOP("lnkStopConN"),
    LIVE_CONNECT_SWITCH_SCREEN("lnkSwitchM"),
    /*接受连麦邀请  --------------end------------------*/

    /*接受连麦申请  --------------start------------------*/
    LIVE_CONNECT_MIC_VIEWER("lnkSecInfoM"),
    LIVE_DISCONNECT_MIC_VIEWER("lnkStopN"),
    LIVE_CONNECT_MIC_PRE_VIEWER("lnkInvitePreM"),
    LIVE_CONNECT_PRE_CANCEL_VIEWER("lnkCancelPreM"),
    LIVE_CONNECT_SWITCH_MODE("lnkModelM"),
    /*接受连麦申请  --------------end------------------*/

    GROUP_JOIN("groupjoin"),


    GAME_AUDIO("gameAudio"),
    ;

    private String content;
    /**
     * content is set only here and has no setter, so each constant keeps the string it was
     * declared with.
     */
    private MessageType(String content) { this.content = content; }
    public String getContent() { return this.content; }

    /**
     * TextUtils.isEmpty is true for both null and "", so both return NONE without scanning.
     * Otherwise the code streams values() in declaration order, keeps constants whose content
     * equals the input, and takes findFirst. If nothing matches, orElseGet calls defaultType to
     * get NONE.
     */
    public static MessageType contentValueOf(String string) {
        return !TextUtils.isEmpty(string)
                ? Stream.of(values()).filter(type -> contentMatches(string, type)).findFirst().orElseGet(MessageType::defaultType)
                : NONE;
    }

    /**
     * Calls equals on the constant's content, which every constant sets from a literal, so a null
     * argument simply yields false. Package-private, so other classes in this package can reuse
     * it.
     */
    static boolean contentMatches(String comparableContent, MessageType type) { return type.content.equals(comparableContent); }
    static MessageType defaultType() { return NONE; }
}
