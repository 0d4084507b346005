package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.BaseSingleResponse;

/**
 * Zip function for loadGroups. Both arguments must be BaseSingleResponse, or the cast throws.
 */
final class GroupsZipper implements rx.c.p {
    private static final GroupsZipper instance = new GroupsZipper();
    private GroupsZipper() { }

    /**
     * 返回将两个群组响应合并为 GroupPair 的单例
     */
    public static rx.c.p getInstance() {
        return instance;
    }

    @Override
    public Object a(Object o, Object o2) {
        return GroupListPresenter.combineResponses((BaseSingleResponse) o, (BaseSingleResponse) o2);
    }
}
