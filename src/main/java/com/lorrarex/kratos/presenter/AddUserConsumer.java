/*
 * Turns each User in a recommendation list into a selected item on RecommendPresenter, by adapting
 * the presenter's user-adding step to a stream Consumer.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class AddUserConsumer implements com.annimon.stream.function.Consumer {
    private final RecommendPresenter presenter;

    private AddUserConsumer(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(RecommendPresenter presenter) {
        return new AddUserConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        // The cast throws ClassCastException if the stream holds anything other than User objects.
        RecommendPresenter.dispatchAddRecommendation(presenter, (User) o);
    }
}
