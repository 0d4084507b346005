/*
 * Tracks which user ids are assist players in a live session and of what kind, and keeps the
 * current user's own live role in step. Adding or removing the current user switches a non-PLAYER
 * role to ASSIST or VIEWER and returns true. The current user is read once, when the manager is
 * constructed.
 */
package com.lorrarex.kratos.manager;

import android.util.SparseArray;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.live.UserLiveCharacterType;

/**
 * 辅助玩家管理器
 */

public class LiveAssistManager {
    /**
     * Keyed by user id; absent ids read back as AssistType.NOT.
     */
    private SparseArray<AssistType> assistTypes = new SparseArray<>();
    private User user = KratosApplication.getCurrentUser();
    private UserLiveCharacterType characterType;

    /**
     * 更新玩家角色
     */
    public LiveAssistManager(UserLiveCharacterType characterType) {
        this.characterType = characterType;
    }

    public void setCharacterType(UserLiveCharacterType character) {
        characterType = character;
    }

    /**
     * 增加辅助玩家
     *
     * @param userId     用户id
     * @param assistType 辅助玩家种类
     * @return 是否是自己加入到辅助玩家中去
     */
    public boolean addAssist(int userId, AssistType assistType) {
        assistTypes.put(userId, assistType);
        boolean isSelf = false;
        // A PLAYER keeps its role and gets false, though its assist type is still recorded.
        // Example: with current user 42 as VIEWER, addAssist(42, TEMP) returns true and the role
        // becomes ASSIST.
        if (userId == user.getUserId() && characterType != UserLiveCharacterType.PLAYER) {
            characterType = UserLiveCharacterType.ASSIST;
            isSelf = true;
        }

        return isSelf;
    }

    /**
     * 移除辅助玩家
     *
     * @param userId 用户id
     * @return 是否是自己从辅助玩家中去除
     */
    public boolean removeAssist(int userId) {
        assistTypes.remove(userId);
        boolean isSelf = false;
        // Removing the current user drops any non-PLAYER role to VIEWER, even if that user was
        // never an assist.
        if (userId == user.getUserId() && characterType != UserLiveCharacterType.PLAYER) {
            characterType = UserLiveCharacterType.VIEWER;
            isSelf = true;
        }

        return isSelf;
    }

    /**
     * 获取当前用户的游戏角色
     *
     * @param userId 用户id
     * @return 对应的辅助玩家种类
     */
    public AssistType getAssistType(int userId) {
        return assistTypes.get(userId, AssistType.NOT);
    }

    /**
     * 判断自己是不是辅助玩家
     *
     * @return 是否是辅助玩家
     */
    public boolean isAssisting() {
        return characterType != null && characterType == UserLiveCharacterType.ASSIST;
    }

    /**
     * 重制游戏辅助管理器
     */
    public void reset() {
        assistTypes.clear();
        // Reset leaves the role NONE rather than VIEWER.
        characterType = UserLiveCharacterType.NONE;
    }

    /**
     * 辅助玩家类型
     */
    public enum AssistType {
        //id 种类介绍  -1 不是 1 临时 2 主辅助
        NOT(-1), TEMP(1), FINAL(2);
        private int code;

        AssistType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Code match test, e.g. matchesCode(2, FINAL) is true and matchesCode(1, FINAL) is false.
         */
        static boolean matchesCode(int code, AssistType type) {
            return type.code == code;
        }

        static AssistType defaultAssistType() {
            return NOT;
        }

        /**
         * @param code 根据code获取辅助玩家种类
         */
        public static AssistType codeNumOf(int code) {
            // Returns the first value, in declaration order, that AssistTypeCodePredicate accepts
            // for the code; otherwise it returns what AssistTypeSupplier supplies.
            return (AssistType) com.annimon.stream.Stream.of(values()).filter(com.lorrarex.kratos.manager.AssistTypeCodePredicate.create(code)).findFirst().orElseGet(com.lorrarex.kratos.manager.AssistTypeSupplier.getInstance());
        }
    }

    /**
     * 点亮辅助玩家信息
     */
    public static class AssistEntry {
        public int userId;
        public AssistType assistType;

        public AssistEntry(int userId, AssistType assistType) {
            this.userId = userId;
            this.assistType = assistType;
        }
    }
}
