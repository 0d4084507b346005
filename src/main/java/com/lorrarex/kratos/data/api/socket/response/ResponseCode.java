/*
 * Maps the integer codes a server reply can carry to named constants. These run from OK (0),
 * through business failures such as a full seat or low balance, to negative codes for system-level
 * failures. Each constant stores its code, getCode returns it, and codeValueOf turns a received
 * number back into a constant.
 */
package com.lorrarex.kratos.data.api.socket.response;

/**
 * 服务器返回的错误码定义
 */
public enum ResponseCode {
    /**
     * 系统错误
     */
    SYSTEM_ERROR(-4),
    SERVER_FORCE_OFFLINE(-3),
    /**
     * json解析出错
     */
    JSON_FAIL(-2),
    ROOM_ID_CHANGE(4),
    /**
     * 业务代码成功
     */
    OK(0),
    /**
     * seat is full
     */
    SEAT_FULL(1),
    /**
     * 麦上有用户 请更换麦序
     */
    NOT_SEAT(3),
    MIC_EXPIRED(5),
    /**
     * 上麦失败，请重新申请
     */
    HOLD_MIC_FAIL(6),
    LIVE_END(8),
    ADD_SEAT_FAIL(2),

    /**
     * 用户钱包写错误
     */
    USER_ACCOUNT_WRITE_ERROR(11),
    DIM_SHOAT(12),
    /**
     * 用户道具校验有问题 道具验证错误
     */
    PROP_ERROR(13),
    /**
     * 用户钱包有问题 余额不足
     */
    USER_ACCOUNT_ERROR(14),
    ENTER_GAME_COIN_SHOAT(15),
    /**
     * 主播已经结束直播
     */
    LIVE_OWNER_COIN_SHOAT_END(18),
    /**
     * 您暂时不能发送公屏消息 服务端禁止聊天
     */
    PUB_MESSAGE_DISABLE(19),
    /**
     * 重复下注
     */
    REPEAT_BET(20),
    /**
     * 只有守护等级达到一定要求才能回复公屏
     */
    CHANGE_LIVE_COMMENT_MIN_LEVEL_ERROR(25),
    /**
     * 超过游戏的最大倍率
     */
    BET_COIN_TOO_MUCH(27),
    /**
     * 请等待下一局开始
     */
    BET_STARTING_GAME(28),
    /**
     * 超过最小的游戏最小倍率
     */
    BET_COIN_TOO_LITTLE(29),
    USER_SEALED(-5),
    /**
     * 给主播加入assist权限时检查助播数量
     */
    ADD_PERMASSIST_FAIL_MAX(38),
    BLACKLIST(40),
    /**
     * 权限校验有问题
     */
    NO_PERMISSION(41),
    /**
     * 提示语：送礼过于频繁，请稍后再送
     */
    RECUR_GIFT(43),
    /**
     * 用户钻石数量校验有问题 关闭弹幕钻石数量不足
     */
    USER_DIAMOND_SHOAT_FOR_DANMAKU(33),
    /**
     * groovy fail
     */
    SERVER_MO_FAIL(-1),
    /**
     * 没有指定权限点
     */
    UN_HAVE_AUTHORITY(10),
    /**
     * 没有下注数据
     */
    UN_HAVE_BET_DATA(17),
    SERVER_PARAMS_FAIL(-6),
    /**
     * 用户状态错误
     */
    USER_STATE_ERROR(16),
    /**
     * 添加金币失败
     */
    ADD_COIN_FAIL(37),
    /**
     * ppl not enough
     */
    GAME_USER_SHOAT(34),
    /**
     * 需要输入房间密码
     */
    NEED_PRIVATE_PASSWORD(48),
    /**
     * 输入房间密码错误
     */
    PRIVATE_PASSWORD_ERROR(49),
    REC_REQUEST(52),
    BIRD_DEAD(53),
    DIAMOND_BODY(54),
    UNDO_FAILED(56),
    SLOT_MACHINE_BET_ERROR(57),
    USER_FREEZE(58),
    /**
     * 添加助播权限错误, 返回‘添加失败，未认证用户无法升级为钻石助播’
     */
    ADD_ASSIST_ERROR_UN_AUTH(59),

    /**
     * The lone semicolon ends the constant list, so new constants go above it. Each code must stay
     * distinct because codeValueOf returns the first match.
     */
    ;


    private int code;

    ResponseCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order, which is not numeric order, and returns the first
     * constant whose code equals the argument. For example, codeValueOf(14) gives
     * USER_ACCOUNT_ERROR, while codeValueOf(7) matches nothing and falls back to SERVER_MO_FAIL. A
     * real -1 gives that same result, so callers cannot tell the two apart.
     */
    public static ResponseCode codeValueOf(int code) {
        return com.annimon.stream.Stream.of(values())
                .filter(responseCode -> responseCode.code == code) /* 过滤出值匹配的枚举 */
                .findFirst() /* 得到第一项 */
                .orElseGet(() -> SERVER_MO_FAIL)/* 没匹配的置为默认值 */;
    }
}
