/*
 * Manages the recommended-users screen. loadRecommendations resets both lists and requests users,
 * and each returned User becomes a pre-selected item whose id is queued for following. follow
 * sends the queued ids as one comma-separated string, then opens the main tab. selectAll,
 * deselectAll and RecommendOperationEvent posts from the bus adjust the queued ids, and the bus
 * registration lasts from attachView to detachView.
 */
package com.lorrarex.kratos.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.RecommendOperationEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.RecommendView;
import com.lorrarex.kratos.view.fragment.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    /**
     * Null until loadRecommendations runs. deselectAll and selectAll stream over it directly, so
     * they rely on a prior load.
     */
    private List<RecommendFragment.RecommendItem> recommendations;
    /**
     * Ids that follow will send. The list starts with every recommended user, because each one is
     * added selected.
     */
    private List<Integer> followedIds;

    public void loadRecommendations() {
        // Fresh lists are made on every load, so ids from an earlier load are never sent with the
        // new ones.
        recommendations = new ArrayList<>();
        followedIds = new ArrayList<>();
        DataClient.getRecommendUsers(RecommendListCallback.create(this), RecommendCodeCallback.create(this));
    }

    private void updateRecommendations(final List list) {
        com.annimon.stream.Stream.of(list).forEach(AddUserConsumer.create(this));
        if (getView() != null) {
            getView().showRecommendItems(recommendations);
        }
    }

    private void addRecommendation(User user) {
        recommendations.add(new RecommendFragment.RecommendItem(user.getUserId(), user, true));
        followedIds.add(user.getUserId());
    }

    final void onRecommendLoaded(DataClient.Code code, String message, List list) {
        if (getView() != null) {
            // Whatever the code or message, the view is told to show null items.
            getView().showRecommendItems(null);
        }
    }

    public void follow() {
        final String ids = buildFollowedIdsParam();
        // TextUtils.isEmpty also covers the null returned when no ids are queued, so no request is
        // sent then, but the navigation below still happens.
        if (!TextUtils.isEmpty(ids)) {
            DataClient.followUsers(ids, RecommendFollowCallback.create(this), RecommendErrorCallback.getInstance());
        }
        ((BaseActivity) getView().getContext()).getSessionManager().startMainTab(getView().getContext());
        ((BaseActivity)getView().getContext()).finish();
    }

    private void onFollowed(Void aVoid) {
        Context context;
        if (getView() != null) {
            context = getView().getContext();
        } else {
            context = KratosApplication.getAppContext();
        }
        // Prefers the view's context and falls back to the application context, so the toast can
        // still show after follow has finished the screen.
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.followed), Toast.LENGTH_SHORT).show();
        }
    }

    static void ignoreFollowError(DataClient.Code code, String message, Void aVoid) {
    }

    public void deselectAll() {
        if (followedIds != null) {
            followedIds.clear();
        }
        com.annimon.stream.Stream.of(recommendations).forEach(ClearSelectionConsumer.getInstance());
        getView().showRecommendItems(recommendations);
    }

    static void unselectItem(RecommendFragment.RecommendItem item) {
        item.selected = false;
    }

    public void selectAll() {
        // Cleared first so that reselecting does not append each id a second time.
        if (followedIds != null) {
            followedIds.clear();
        }
        com.annimon.stream.Stream.of(recommendations).forEach(SelectItemConsumer.create(this));
        getView().showRecommendItems(recommendations);
    }

    final void selectItem(RecommendFragment.RecommendItem item) {
        item.selected = true;
        followedIds.add(item.position);
    }

    @Override
    public void attachView(RecommendView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        // Unregisters before the base detach, mirroring attachView, which registers after it.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    private String buildFollowedIdsParam() {
        String idString = null;
        if (followedIds != null && !followedIds.isEmpty()) {
            final StringBuilder idsBuilder = new StringBuilder();
            // Example: ids [12, 7, 30] produce "12,7,30", and a single id gives just that number
            // with no comma.
            for (int i = 0; i < followedIds.size(); i++) {
                if (i == 0) {
                    idsBuilder.append(followedIds.get(i));
                } else {
                    idsBuilder.append(",").append(followedIds.get(i));
                }
            }
            idString = idsBuilder.toString();
        }
        return idString;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RecommendOperationEvent recommendOperationEvent) {
        // Events that arrive before the first load are ignored, because followedIds is still null.
        if (followedIds != null) {
            final RecommendOperationEvent event = recommendOperationEvent;
            final int userId = event.getUserId();
            switch (event.getEventType()) {
                case ADD:
                    followedIds.add(userId);
                    return;
                case DELETE:
                    // Boxing to Integer makes this a remove by value, whereas remove(int) would
                    // treat the id as an index. Only the first equal entry is removed.
                    followedIds.remove(new Integer(userId));
                    return;
            }
        }
    }

    // Let the callback classes reach the private handlers above.
    static void dispatchAddRecommendation(RecommendPresenter presenter, User user) {
        presenter.addRecommendation(user);
    }

    static void dispatchFollowed(RecommendPresenter presenter, Void aVoid) {
        presenter.onFollowed(aVoid);
    }

    static void dispatchRecommendations(RecommendPresenter presenter, List list) {
        presenter.updateRecommendations(list);
    }
}
