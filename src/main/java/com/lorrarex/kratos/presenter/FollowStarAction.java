/*
 * Stream consumer that hands each FollowAndFansFragmentPresenter.Item, along with a presenter and
 * one AddStarEvent fixed at construction, to the static updatePinnedItem.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.AddStarEvent;

final class FollowStarAction implements com.annimon.stream.function.Consumer {
    private final FollowAndFansFragmentPresenter presenter;
    /**
     * The same event is paired with every element of the stream, so each item is handled against
     * one event.
     */
    private final AddStarEvent event;

    private FollowStarAction(FollowAndFansFragmentPresenter presenter, AddStarEvent event) {
        this.presenter=presenter;
        this.event=event;
    }

    public static com.annimon.stream.function.Consumer of(FollowAndFansFragmentPresenter presenter, AddStarEvent event) {
        return new FollowStarAction(presenter, event);
    }

    private static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter, AddStarEvent event) {
        return new FollowStarAction(presenter, event);
    }

    @Override
    public void accept(Object object) {
        // Elements that are not Item throw ClassCastException.
        FollowAndFansFragmentPresenter.updatePinnedItem(this.presenter, this.event, (FollowAndFansFragmentPresenter.Item) object);
    }
}
