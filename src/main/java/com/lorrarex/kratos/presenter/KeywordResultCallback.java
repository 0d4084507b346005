/*
 * Success callback that keeps a string captured at construction and, when the result arrives,
 * calls uploadImage with that string first and the result, cast to String, second.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class KeywordResultCallback implements SuccessCallback {

    private final ChatGroupCreatePresenter presenter;

    private final String keyword;

    private KeywordResultCallback(ChatGroupCreatePresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    public static SuccessCallback of(ChatGroupCreatePresenter presenter, String keyword) {
        return new KeywordResultCallback(
                presenter,
                keyword
        );
    }

    private static SuccessCallback create(ChatGroupCreatePresenter presenter, String keyword) {
        return new KeywordResultCallback(
                presenter,
                keyword
        );
    }

    /**
     * Argument order matters: the stored keyword goes first and the callback result second;
     * swapping them would still compile since both are Strings.
     */
    @Override
    public void onSuccess(Object object) {
        presenter.uploadImage(
                keyword,
                (String) object
        );
    }
}
