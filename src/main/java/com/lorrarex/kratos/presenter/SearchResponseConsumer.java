/*
 * Consumer bound to one SearchFriendsByOtherWaysFragmentPresenter. It passes each element, cast to
 * SearchFriendResponse, to that presenter's classifyResponse, so it can be given directly to a
 * stream forEach.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.SearchFriendResponse;

final class SearchResponseConsumer implements Consumer {
    /**
     * Set once at creation, so every element of one pass goes to the same presenter.
     */
    private final SearchFriendsByOtherWaysFragmentPresenter presenter;

    private SearchResponseConsumer(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        this.presenter = searchFriendsByOtherWaysFragmentPresenter;
    }

    public static Consumer create(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new SearchResponseConsumer(searchFriendsByOtherWaysFragmentPresenter);
    }

    private static Consumer newInstance(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new SearchResponseConsumer(searchFriendsByOtherWaysFragmentPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.presenter.classifyResponse((SearchFriendResponse) obj);
    }
}
