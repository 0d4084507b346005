/*
 * LiveActivityPresenter.Callback that remembers one LiveConnectPresenter and a finish flag fixed
 * at creation. When onCallback fires, it passes both to LiveConnectPresenter.access$4000. Both
 * factory methods return a new instance.
 */
package com.lorrarex.kratos.presenter;

final class LiveActivityFinishCallback implements LiveActivityPresenter.Callback {
    private final LiveConnectPresenter presenter;
    private final boolean finish;

    private LiveActivityFinishCallback(LiveConnectPresenter presenter, boolean finish) {
        this.presenter = presenter;
        this.finish = finish;
    }

    public static LiveActivityPresenter.Callback forPresenterAndFlag(LiveConnectPresenter presenter, boolean finish) {
        return new LiveActivityFinishCallback(presenter, finish);
    }

    private static LiveActivityPresenter.Callback createForPresenterAndFlag(LiveConnectPresenter presenter, boolean finish) {
        return new LiveActivityFinishCallback(presenter, finish);
    }

    @Override
    public void onCallback() {
        LiveConnectPresenter.access$4000(this.presenter, this.finish);
    }
}
