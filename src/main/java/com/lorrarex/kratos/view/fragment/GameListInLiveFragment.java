/*
 * Shows the games of a live room as an overlay list that closes on back press or on a tap outside
 * the list. onCreateView binds the layout. initData then injects the presenter, reads the user
 * type, game id and room id from the arguments, and asks the presenter to load games for the room;
 * the presenter answers through showGames. initListeners connects the host activity's back
 * handling and the container's touches to dismiss, which removes the fragment with a slide-out and
 * posts GameFragmentEvent(false). onDestroyView removes the listener, releases the binding and
 * destroys the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;
import com.lorrarex.kratos.di.component.DaggerComponent;
import com.lorrarex.kratos.di.module.ComponentModule;
import com.lorrarex.kratos.event.GameFragmentEvent;
import com.lorrarex.kratos.listener.ActivityListener;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.presenter.GameListPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.GameListAdapter;
import com.lorrarex.kratos.view.contract.GameListView;
import com.lorrarex.kratos.view.customview.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;

import io.realm.RealmResults;

import javax.inject.Inject;

public class GameListInLiveFragment extends BaseFragment implements GameListView {
    @Inject
    GameListPresenter presenter;

    @BindView(R.id.game_recyclerview)
    RecyclerView gameRecyclerview;
    @BindView(R.id.game_list_container)
    RelativeLayout gameListContainer;
    private static final String LIVE_USER_TYPE_KEY = "live_user_type";
    private static final String LIVE_GAME_ID_KEY = "live_game_id";
    private static final String ROOM_ID_KEY = "room_id";
    /**
     * Game id passed to the adapter. It starts at -1, but initData overwrites it from the
     * arguments, where a missing key gives 0.
     */
    private int gameId = -1;
    private UserLiveCharacterType userType;

    private GameListAdapter adapter;

    private Unbinder unbinder;

    /**
     * Kept in a field so that the same instance can be removed from the activity in onDestroyView.
     */
    ActivityListener activityListener = () -> onBackPressed();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.game_list_in_live_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initListeners();


        return view;
    }

    private void initData() {
        // Injection happens here, after binding, so presenter is set before loadGames runs below.
        DaggerComponent.builder().componentModule(new ComponentModule(this)).build().inject(this);
        Bundle bundle = getArguments();
        // Arguments must come from newInstance: the user type is stored by enum name, and a
        // missing or unknown name makes valueOf throw.
        userType = UserLiveCharacterType.valueOf(bundle.getString(LIVE_USER_TYPE_KEY));
        gameId = bundle.getInt(LIVE_GAME_ID_KEY);
        String roomId = bundle.getString(ROOM_ID_KEY);
        presenter.loadGames(roomId);
        gameListContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    private void initListeners() {
        ((BaseActivity) getActivity()).addActivityListener(activityListener);
        // Every touch that reaches the container, meaning one not consumed by the list, is
        // consumed here; the overlay is dismissed when the finger lifts.
        gameListContainer.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        });
    }


    public static GameListInLiveFragment newInstance(UserLiveCharacterType userType, int gameId, String roomId) {
        GameListInLiveFragment fragment = new GameListInLiveFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(LIVE_GAME_ID_KEY, gameId);
        bundle.putString(ROOM_ID_KEY, roomId);
        bundle.putString(LIVE_USER_TYPE_KEY, userType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showGames(RealmResults<RealmLiveInGame> realmLives, String currentUserId) {
        // Later loads reuse the adapter and only swap its data.
        if (adapter != null) {
            adapter.setData(realmLives);

            adapter.notifyDataSetChanged();
        } else {
             // The first load builds the adapter and configures the list once, so the spacing
             // decoration is added a single time.
             adapter = new GameListAdapter(getActivity(), realmLives,
                    userType, gameId, currentUserId);
            gameRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            gameRecyclerview.setItemAnimator(new DefaultItemAnimator());
            gameRecyclerview.addItemDecoration(new SpaceItemDecoration(
                    getResources().getDimensionPixelOffset(R.dimen.big_margin_size)));
            gameRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            gameRecyclerview.setAdapter(adapter);
        }

        // The width fix is posted so it runs after the current layout work; a null or empty result
        // hides the list instead.
        if (realmLives != null && !realmLives.isEmpty() && gameRecyclerview != null) {
            gameRecyclerview.post(this::adjustWidth);
            gameRecyclerview.setVisibility(View.VISIBLE);
        } else {
            //no games, hide list
            gameRecyclerview.setVisibility(View.GONE);
        }
    }

    private void adjustWidth() {
        if (gameRecyclerview != null) {
            ViewGroup.LayoutParams params = gameRecyclerview.getLayoutParams();
            // One item width plus two big margins; for example, an item of 200 px and a margin of
            // 10 px give 220 px.
            params.width = getResources().getDimensionPixelOffset(R.dimen.game_item_in_live_width) + getResources().getDimensionPixelOffset(R.dimen.big_margin_size) * 2;
            gameRecyclerview.setLayoutParams(params);
        }
    }


    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Undoes initListeners so the activity stops calling into this destroyed view.
        if (activityListener != null) {
            ((BaseActivity) getActivity()).removeActivityListener(activityListener);
        }
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // With no fragment manager the fragment is detached, so nothing is removed and no event is
        // posted.
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, R.anim.slide_out_to_right);
            transaction.remove(this);
            // Allows the removal even after the activity has saved its state, where plain commit
            // would throw; the change can then be lost on restore.
            transaction.commitAllowingStateLoss();
            // Posted on the default bus so other subscribers learn the list has closed.
            EventBus.getDefault().post(new GameFragmentEvent(false));
        }
    }

    /**
     * Dismisses and always returns true to the activity listener.
     */
    boolean onBackPressed() {
        dismiss();
        return  true;
    }
}
