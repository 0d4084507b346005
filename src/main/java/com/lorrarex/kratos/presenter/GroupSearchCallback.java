/*
 * Binds a GroupSearchPresenter to the keyword that started one getGroupInfo request, and on
 * success hands that keyword and the Groups payload to onSearchResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Groups;

final class GroupSearchCallback implements SuccessCallback {

    private final GroupSearchPresenter presenter;
    /**
     * Carried with the request so that the results are shown with the keyword that produced them,
     * even if the presenter's own keyword has changed since.
     */
    private final String keyword;

    private GroupSearchCallback(GroupSearchPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    public static SuccessCallback create(GroupSearchPresenter presenter, String keyword) {
        return new GroupSearchCallback(presenter, keyword);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onSearchResult(keyword, (Groups) response);
    }
}
