/*
 * Shows a vertical list of game winners for one winner type, with an injected WinnerListPresenter
 * loading and paging the data. The arguments pick one of two start modes. Immediate mode inflates
 * the layout, binds views and has the presenter read the arguments at once. Delayed mode returns
 * an empty touch-consuming placeholder and calls presenter.showWithDelay; showWinnerLoading later
 * inflates the real layout into it and does the same setup. Each idle scroll that leaves the last
 * row flush with the bottom asks for more winners, and showWinners fills the list and passes the
 * game name to an optional TitleListener.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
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

import javax.inject.Inject;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.GameWinner;
import com.lorrarex.kratos.di.component.GameWinnerListFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.GameWinnerListFragmentModule;
import com.lorrarex.kratos.presenter.WinnerListPresenter;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.lorrarex.kratos.view.adapter.GameWinnerItemAdapter;
import com.lorrarex.kratos.view.contract.WinnerListView;

import java.util.List;

public class GameWinnerListFragment extends BaseFragment implements WinnerListView {

    /**
     * Argument key for the winner type code; the presenter reads the arguments through
     * loadArguments.
     */
    public final static String EXTRA_WINNER_TYPE = "extra_key_winner_type";
    /**
     * Argument key choosing delayed or immediate setup in onCreateView.
     */
    public final static String EXTRA_DELAY_INIT = "extra_key_delay_init";
    @Inject
    WinnerListPresenter presenter;
    @BindView(R.id.game_winner_list_recycler_view)
    RecyclerView gameWinnerListRecyclerView;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Kept so showWinnerLoading can inflate the real layout into the placeholder later.
     */
    private LayoutInflater inflater;
    private GameWinnerItemAdapter winnerAdapter;
    /**
     * Held only in a field, not in the arguments bundle, so a fragment rebuilt by the system from
     * its arguments has none and showWinners skips the title callback.
     */
    private TitleListener titleListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // getArguments is expected to be non-null; both newInstance methods set it.
        if (getArguments().getBoolean(EXTRA_DELAY_INIT)) {
            rootView = new RelativeLayout(getContext());
            // Both touch handlers return true, consuming touches that reach the root so they do
            // not fall through to views under this fragment.
            rootView.setOnTouchListener(GameWinnerListFragment::swallowTouch);
            // Injection must come before any presenter call.
            injectDependencies();
            presenter.showWithDelay();
        } else {
            rootView = inflater.inflate(R.layout.game_winner_list_fragment, container, false);
            rootView.setOnTouchListener(GameWinnerListFragment::ignoreTouch);
            // Binding must happen before setupLoadMoreListener, which uses the bound RecyclerView.
            unbinder = ButterKnife.bind(this, rootView);
            initPresenter();
            setupLoadMoreListener();
        }

        return rootView;
    }

    @Override
    public void showWinnerLoading() {
        // attachToRoot is true, so the layout is added inside the placeholder RelativeLayout, and
        // the binding after it resolves the RecyclerView.
        inflater.inflate(R.layout.game_winner_list_fragment, (ViewGroup) rootView, true);
        unbinder = ButterKnife.bind(this, rootView);
        presenter.loadArguments(getArguments());
        setupLoadMoreListener();
    }

    private void initPresenter() {
        injectDependencies();
        presenter.loadArguments(getArguments());
    }

    /**
     * Builds a component whose module wraps this fragment as the view, and injection fills the
     * presenter field.
     */
    private void injectDependencies() {
        GameWinnerListFragmentComponentImpl
                .builder()
                .setModule(new GameWinnerListFragmentModule(this))
                .build()
                .inject(this);
    }

    private void setupLoadMoreListener() {
        gameWinnerListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only when scrolling stops; an empty layout returns early so getChildAt is
                // never called with -1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager.getChildCount() == 0) {
                        return;
                    }
                    int lastVisibleItemPosition = layoutManager.getPosition(
                            layoutManager.getChildAt(
                                    layoutManager.getChildCount() - 1));
                    int lastItemPosition = layoutManager.getItemCount() - 1;

                    // Example: with 25 items the last laid-out child must be position 24, and its
                    // bottom must match the RecyclerView's bottom before the next page is fetched.
                    if (lastVisibleItemPosition == lastItemPosition) {
                        View lastVisibleItem = recyclerView.getChildAt(
                                recyclerView.getChildCount() - 1);

                        int bottom = lastVisibleItem.getBottom();
                        int recyclerBottom = recyclerView.getBottom();
                        if (bottom == recyclerBottom) {
                            presenter.fetchWinners(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showWinners(WinnerListActivity.WinnerType type, List<GameWinner> winners, String gameName, boolean isHeaderHidden) {
        // The first call builds the adapter and a linear layout; later calls replace its data and
        // redraw every row.
        if (winnerAdapter == null) {
            winnerAdapter = new GameWinnerItemAdapter(getContext(), winners, isHeaderHidden, type);
            gameWinnerListRecyclerView.setItemAnimator(new DefaultItemAnimator());
            gameWinnerListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            gameWinnerListRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            gameWinnerListRecyclerView.setAdapter(winnerAdapter);
        } else {
            winnerAdapter.setWinners(winners, isHeaderHidden);
            winnerAdapter.notifyDataSetChanged();
        }
        // The title is passed only while an activity is attached, the name is non-null and a
        // listener was given.
        if (getActivity() != null && gameName != null && titleListener != null) {
            titleListener.onTitleChanged(gameName);
        }
    }

    static boolean swallowTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // In delayed mode the unbinder stays null until showWinnerLoading runs.
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Closes the whole hosting activity and detaches the presenter.
     */
    @Override
    public void hideWinnerLoading() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        presenter.detachView();
    }

    static boolean ignoreTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Stores the winner type as its int code plus the delay flag in the arguments.
     */
    public static GameWinnerListFragment newInstance(WinnerListActivity.WinnerType winnerType, boolean isDelayed) {
        GameWinnerListFragment fragment = new GameWinnerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_WINNER_TYPE, winnerType.getCode());
        bundle.putBoolean(EXTRA_DELAY_INIT, isDelayed);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other overload, and also sets the title listener.
     */
    public static GameWinnerListFragment newInstance(WinnerListActivity.WinnerType winnerType, TitleListener titleListener, boolean isDelayed) {
        GameWinnerListFragment fragment = new GameWinnerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_WINNER_TYPE, winnerType.getCode());
        bundle.putBoolean(EXTRA_DELAY_INIT, isDelayed);
        fragment.setArguments(bundle);
        fragment.setDestroyListener(titleListener);
        return fragment;
    }

    public void setDestroyListener(TitleListener destroyListener) {
        this.titleListener = destroyListener;
    }

    /**
     * Receives the game name each time showWinners is called with one.
     */
    public interface TitleListener {
        void onTitleChanged(String title);
    }
}
