/*
 * Shows a list of recommended users to follow, which an injected RecommendPresenter starts loading
 * as soon as the view is created. The presenter delivers items through showRecommendItems, which
 * builds the list adapter on the first non-empty delivery and refreshes it on later ones. All
 * clicks go through one onClick: back leaves for the main tab, the select-all button toggles
 * selection using its own label as the state, and confirm asks the presenter to follow.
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
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.DaggerRecommendComponent;
import com.lorrarex.kratos.di.fragment.RecommendModule;
import com.lorrarex.kratos.presenter.RecommendPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.RecommendAdapter;
import com.lorrarex.kratos.view.contract.RecommendView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.List;

public class RecommendFragment extends BaseFragment implements View.OnClickListener,
        RecommendView{
    @Inject
    RecommendPresenter presenter;

    @BindView(R.id.back_icon)
    ImageView back;
    @BindView(R.id.header_bar_title_text)
    TextView headerTitle;
    @BindView(R.id.recommend_cancel_btn)
    TextView btnCancelAll;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.recommend_confirm_btn)
    NormalTypeFaceTextView btnConfirm;

    private Unbinder unbinder;
    private RecommendAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recommend_fragment, container, false);
        // Every touch on the root is consumed, so it goes no further.
        rootView.setOnTouchListener(RecommendFragment::consumeTouch);
        ButterKnife.bind(this, rootView);
        // Must follow binding, because setupPresenter writes to headerTitle after injecting and
        // starting the load.
        setupPresenter();
        setupClickListeners();
        return rootView;
    }

    private void setupPresenter() {
        DaggerRecommendComponent.builder()
                .initialize(new RecommendModule(this))
                .build()
                .inject(this);
        presenter.loadRecommendations();
        headerTitle.setText(R.string.recommend_follow);
    }

    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void setupClickListeners() {
        back.setOnClickListener(this);
        btnCancelAll.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void showRecommendItems(List<RecommendItem> items) {
        // Null or empty results are ignored, so the previous list stays on screen.
        if (items == null || items.isEmpty())
            return;
        if (adapter == null) {
            adapter = new RecommendAdapter(getActivity(), items);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recommendList.setLayoutManager(manager);
            recommendList.setHasFixedSize(true);
            recommendList.setAdapter(adapter);
            recommendList.setItemAnimator(new DefaultItemAnimator());
            recommendList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        else {
            // Later deliveries replace the data and redraw the whole list.
            adapter.setRecommendations(items);
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onClick(View view) {
        if (view == back) {
            ((BaseActivity) getContext()).getSessionManager().startMainTab(getContext());
            // showRecommendLoading finishes the host activity and detaches the presenter.
            showRecommendLoading();
        } else if (view == btnCancelAll) {
            // The label holds the selection state: when it shows select_follow_all, everything
            // gets selected next; when it shows cancle_all, everything gets deselected; any other
            // label does nothing.
            if (getResources().getText(R.string.select_follow_all).equals(btnCancelAll.getText())) {
                btnCancelAll.setText(R.string.cancle_all);
                presenter.selectAll();
            } else if (getResources().getText(R.string.cancle_all).equals(btnCancelAll.getText())) {
                btnCancelAll.setText(R.string.select_follow_all);
                presenter.deselectAll();
            }
        } else if (view == btnConfirm) {
            presenter.follow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showRecommendLoading() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        presenter.detachView();
    }

    /**
     * One row of the list: its position, the user, and whether the row is selected.
     */
    public static class RecommendItem{
        public int position;
        public User user;
        public boolean selected;

        public RecommendItem() {
        }

        public RecommendItem(int position, User user, boolean selected) {
            this.position = position;
            this.user = user;
            this.selected = selected;
        }
    }
}
