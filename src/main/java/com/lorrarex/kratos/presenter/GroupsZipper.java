/*
 * Shared Func2 for the Observable.zip in GroupListPresenter.loadGroups. The first argument must be
 * the active-groups response and the second the all-groups response, because combineResponses
 * keeps that order in GroupPair.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.BaseSingleResponse;

final class GroupsZipper implements rx.functions.Func2 {
    private static final GroupsZipper instance = new GroupsZipper();
    private GroupsZipper() { }

    /**
     * 返回将两个群组响应合并为 GroupPair 的单例
     */
    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o, Object o2) {
        return GroupListPresenter.combineResponses((BaseSingleResponse) o, (BaseSingleResponse) o2);
    }
}
