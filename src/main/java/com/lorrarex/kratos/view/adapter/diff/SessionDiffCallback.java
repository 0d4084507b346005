/*
 * Tells DiffUtil how the old and new session lists relate. Rows are matched by session id.
 * Contents count as equal only when the avatar, time, unread count, type, remind, content, group
 * name and nickname all match. For each matched row whose contents differ, getChangePayload
 * returns a Bundle whose boolean says whether the user or group avatar changed.
 */
package com.lorrarex.kratos.view.adapter.diff;

import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;

import java.util.Collections;
import java.util.List;

/**
 * Compares the last shown session list with a new one. A changed row carries a Bundle payload
 * whose "avatar" flag tells the adapters whether the avatar must be drawn again.
 */
public class SessionDiffCallback extends DiffUtil.Callback {
    private final List<SessionDetail> oldList;
    private final List<SessionDetail> newList;

    public SessionDiffCallback(List<SessionDetail> oldList, List<SessionDetail> newList) {
        // A null list is treated as empty, so a null old list makes every new row an insertion.
        this.oldList = oldList == null ? Collections.<SessionDetail>emptyList() : oldList;
        this.newList = newList == null ? Collections.<SessionDetail>emptyList() : newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals also counts two null ids as equal, so two sessions without ids are
        // matched as the same row.
        return TextUtils.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SessionDetail oldItem = oldList.get(oldItemPosition);
        SessionDetail newItem = newList.get(newItemPosition);
        // The avatar check comes first, so a row with a new avatar is always reported changed,
        // even when every other field is equal.
        return !avatarChanged(oldItem, newItem)
                && oldItem.getCreateTime() == newItem.getCreateTime()
                && oldItem.getUnreadCount() == newItem.getUnreadCount()
                && oldItem.getType() == newItem.getType()
                && oldItem.getRemind() == newItem.getRemind()
                && TextUtils.equals(oldItem.getContent(), newItem.getContent())
                && TextUtils.equals(oldItem.getGroupName(), newItem.getGroupName())
                && TextUtils.equals(nickName(oldItem.getUser()), nickName(newItem.getUser()));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Bundle bundle = new Bundle();
        // DiffUtil asks for this only when areItemsTheSame is true and areContentsTheSame is
        // false. For example, unread count 2 becoming 3 with the same avatar gives avatar=false,
        // so the adapter can leave the image alone.
        bundle.putBoolean("avatar", avatarChanged(oldList.get(oldItemPosition), newList.get(newItemPosition)));
        return bundle;
    }

    private static boolean avatarChanged(SessionDetail oldItem, SessionDetail newItem) {
        // Either the user avatar or the group avatar differing counts; a null user on both sides
        // compares as a null avatar, which is equal.
        return !TextUtils.equals(avatar(oldItem.getUser()), avatar(newItem.getUser()))
                || !TextUtils.equals(oldItem.getGroupAvatar(), newItem.getGroupAvatar());
    }

    /**
     * Lets sessions without a user, such as group rows, compare without a null check at each call
     * site.
     */
    private static String avatar(User user) {
        return user == null ? null : user.getAvatar();
    }

    private static String nickName(User user) {
        return user == null ? null : user.getNickName();
    }
}
