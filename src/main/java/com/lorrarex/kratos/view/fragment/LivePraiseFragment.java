/*
 * Shows a screen with a header title, a back control and a vertical list of praise messages held
 * in Realm results. onCreateView binds the views, runs injection so the presenter and the divider
 * drawable exist, starts the presenter with the fragment arguments, then sets up the list and the
 * back listener. The presenter later calls showMessageHistory: the first call creates the adapter
 * around the results, and later calls only refresh it. onDestroyView unbinds the views and then
 * detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.di.component.LivePraiseComponent;
import com.lorrarex.kratos.di.fragment.LivePraiseFragmentModule;
import com.lorrarex.kratos.presenter.StoryMessagePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.PraiseAdapter;
import com.lorrarex.kratos.view.contract.MessageHistoryView;

import io.realm.RealmResults;

import javax.inject.Inject;

public class LivePraiseFragment extends BaseFragment implements MessageHistoryView {

    @Inject
    StoryMessagePresenter presenter;
    @BindView(R.id.header_bar_title_text)
    TextView titleView;
    @BindView(R.id.back_icon)
    View backView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Stays null until the first history arrives, so it also tells showMessageHistory whether the
     * list has been set up yet.
     */
    private PraiseAdapter adapter;
    /**
     * Loaded in initPresenter and drawn in onDrawOver, so it must be set before the list first
     * draws.
     */
    private Drawable divider;
    private Unbinder unbinder;

    public static LivePraiseFragment newInstance() {
        return new LivePraiseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_praise_fragment, container, false);
        // Binding has to come first because initView and bindListeners use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Injection runs before initView so the divider is already loaded when the decoration
        // added there starts drawing.
        initPresenter();
        initView();
        bindListeners();
        return view;
    }

    @Override
    public void showMessageHistory(RealmResults<RealmMessage> history) {
        // The adapter keeps the RealmResults it was built with, so later calls only notify it and
        // do not hand it the history passed in.
        if (adapter == null) {
            adapter = new PraiseAdapter(getActivity(), history);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initPresenter() {
        LivePraiseComponent.builder()
                .fragmentModule(new LivePraiseFragmentModule(this))
                .build()
                .inject(this);
        divider =
                getResources().getDrawable(R.drawable.live_alert_divider);
        presenter.init(getArguments());
    }

    private void initView() {
        titleView.setText(R.string.praise_story);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets a 0.5dp bottom gap, which matches the height of the divider drawn
                // in onDrawOver.
                outRect.set(0, 0, 0, DisplayUtil.dpToPx(0.5f));
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                final int childSize = parent.getChildCount();
                for (int index = 0; index < childSize; index++) {
                    int bottom = parent.getChildAt(index).getBottom();
                    // Despite its name, this is the divider's bottom edge. For example, if 0.5dp
                    // comes to 1px and a child ends at y=200, the divider covers 200 to 201.
                    int center = bottom + DisplayUtil.dpToPx(0.5f);
                    // the last item's divider spans the full width, the others are indented
                    if (index == childSize - 1) {
                        divider.setBounds(0, bottom, DisplayUtil.screenWidth(), center);
                    } else {
                        // Every divider except the last starts 80dp from the left edge and runs to
                        // the full screen width.
                        int left = DisplayUtil.dpToPx(80);
                        divider.setBounds(left, bottom, DisplayUtil.screenWidth(), center);
                    }
                    divider.draw(c);
                }
            }
        });
    }

    private void bindListeners() {
        backView.setOnClickListener(LivePraiseBackClickListener.create(this));
    }

    final void finish(View view) {
        // The back click closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The views are unbound before the presenter is detached.
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, so it is null while the fragment is not attached.
        return getActivity();
    }

}
