/*
 * Base fragment for a live poker-style game screen. It inflates a subclass layout, binds its views
 * with ButterKnife, and builds a column of five square seat views plus one extra self seat, all
 * sized from the host activity's preview rectangle. Subclasses supply the presenter, the seat view
 * type, the layout and the view and listener setup. onCreateView runs binding, seat creation and
 * then those hooks in that order. onDestroyView detaches the presenter and unbinds the views.
 */
package com.lorrarex.kratos.game;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.fragment.BaseLiveGameFragment;

import java.util.ArrayList;

public abstract class BasePokerGameFragment<T extends PokerSeatItemView,U extends BasePresenter>
        extends BaseLiveGameFragment {
    @BindView(R.id.seat_recyclerview)
    public FrameLayout seatListView;
    @BindView(R.id.game_content)
    public RelativeLayout gameContent;
    @BindView(R.id.owner_add_card)
    public CountDownView timer;
    @BindView(R.id.surplus_poker_jack_view)
    public CastCardView surplusPokerJackView;
    @BindView(R.id.bull_poker_layout)
    public PaperCardView pokerLayout;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    protected Unbinder unbinder;
    protected Rect screenRect;
    protected ArrayList<T> seatViews;
    protected U presenter;
    protected T selfSeatView;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initSeats, because initSeats reads gameContent and
        // seatListView.
        unbinder = ButterKnife.bind(this, root);
        initSeats();
        initViews();
        initListeners();
        return root;
    }

    private void initSeats() {
        // The presenter is created even when the seat setup below is skipped, so getPresenter and
        // onDestroyView still have it.
        presenter = createPresenter();
        // Without the content view or an attached activity no seats are built, and seatViews stays
        // null.
        if (gameContent != null && getActivity() != null) {
            // The host activity must be a LiveActivity, or this cast throws.
            screenRect = ((LiveActivity) getActivity())
                    .getPreviewRect();
            // The seat container takes the preview's size and top offset by editing its existing
            // layout params in place.
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) seatListView.getLayoutParams();
            contentParams.width = screenRect.width();
            contentParams.height = screenRect.height();
            contentParams.topMargin = screenRect.top;

            // Five seats stacked vertically, added from the bottom up so index 0 is the top seat.
            for (int i = 4; i >= 0; i--) {
                T seatView = createSeatView();
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(screenRect.width(),
                                screenRect.width());
                // Each seat is a square of the preview width, so seat i sits i widths down. With a
                // 200 px width, the seat at index 2 gets a top margin of 400.
                layoutParams.topMargin = (screenRect.width()) * i;
                seatView.setSize(screenRect.width());
                seatListView.addView(seatView, layoutParams);
                if (seatViews == null) {
                    seatViews = new ArrayList<>();
                }
                seatViews.add(0, seatView);
            }
            seatListView.setVisibility(View.VISIBLE);
            // The self seat is an extra square seat aligned to the right edge at the preview top.
            // Its show animation is turned off and it starts as GONE.
            selfSeatView = createSeatView();
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(screenRect.width(),
                            screenRect.width());
            selfSeatView.setSize(screenRect.width());
            selfSeatView.setIsShowAnim(false);
            layoutParams.topMargin = screenRect.top;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            gameContent.addView(selfSeatView, layoutParams);
            selfSeatView.setVisibility(View.GONE);
        }
    }

    protected abstract U createPresenter();

    protected abstract T createSeatView();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    /**
     * Detaches the presenter before releasing the bound views; either may be null if creation did
     * not reach it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Finishes the whole hosting activity rather than only hiding a loading view.
     */
    @Override
    public void hideGameLoading() {
        getActivity().finish();
    }

    /**
     * Returns the hosting activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    public U getPresenter() {
        return presenter;
    }
}
