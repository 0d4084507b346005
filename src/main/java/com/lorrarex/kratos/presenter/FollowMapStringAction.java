/*
 * Stream consumer that, for each String element, calls the static
 * FollowAndFansFragmentPresenter.addLatelyGroup with the presenter, a map, the onlyNew flag and
 * selectMode, all fixed when the consumer was built.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class FollowMapStringAction implements com.annimon.stream.function.Consumer {
    private final FollowAndFansFragmentPresenter presenter;
    /**
     * The same map reference, not a copy, goes to every accept call on the stream.
     */
    private final Map map;
    private final boolean onlyNew;
    private final int selectMode;

    private FollowMapStringAction(FollowAndFansFragmentPresenter presenter, Map map, boolean onlyNew, int selectMode) {
        this.presenter=presenter;
        this.map=map;
        this.onlyNew=onlyNew;
        this.selectMode=selectMode;
    }

    public static com.annimon.stream.function.Consumer of(FollowAndFansFragmentPresenter presenter, Map map, boolean onlyNew, int selectMode) {
        return new FollowMapStringAction(presenter, map, onlyNew, selectMode);
    }

    private static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter, Map map, boolean onlyNew, int selectMode) {
        return new FollowMapStringAction(presenter, map, onlyNew, selectMode);
    }

    @Override
    public void accept(Object object) {
        // Elements must be String; the element is the last argument, after the captured values.
        FollowAndFansFragmentPresenter.addLatelyGroup(
                this.presenter, this.map, this.onlyNew, this.selectMode, (String) object
        );
    }
}
