/*
 * Shows the feed of a single activity, identified by the id and title passed through newInstance's
 * arguments. onCreateView binds the views, injects a FeedPresenter through a Dagger component
 * whose module wraps this fragment, sets up the RecyclerView and refresh headers, and calls
 * loadFeed. Pulling either the list or the empty-state scroll view calls fetchFeed(true, id), and
 * scrolling to the bottom calls fetchFeed(false, id). The presenter answers through showActivity,
 * which switches between the list and the empty state. onDestroyView unbinds the views and
 * detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.FeedActivity;
import com.lorrarex.kratos.di.component.LiveActivityComponent;
import com.lorrarex.kratos.di.component.LiveActivityFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveActivityModule;
import com.lorrarex.kratos.presenter.FeedPresenter;
import com.lorrarex.kratos.view.adapter.FeedAdapter;
import com.lorrarex.kratos.view.contract.FeedActivityView;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 活动详情页
 */
public class LiveActivityFragment extends BaseFragment implements FeedActivityView {
	private Unbinder unbinder;
	private RecyclerView feedRecyclerView;
	@BindView(R.id.header_bar_title_text) TextView headerTitle;
	@BindView(R.id.null_refresh_view) PullToRefreshScrollView nullRefreshView;
	@BindView(R.id.live_feed_recyclerview) PullToRefreshFixedRecyclerView liveFeedPullToRefreshRecyclerview;
	@BindView(R.id.empty_view) ViewGroup emptyView;
	@BindView(R.id.empty_view_img) ImageView emptyImg;
	@BindView(R.id.empty_view_des) TextView emptyDes;
	private FeedAdapter feedAdapter;
	private static final String ID_KEY = "extra_key_id";
	private static final String TITLE_KEY = "extra_key_title";
	@BindView(R.id.back_icon) ImageView back;
	@Inject FeedPresenter presenter;
	/**
	 * Empty strings are the defaults when arguments are absent, so the title text and presenter
	 * calls never receive null from here.
	 */
	private String activityId = "";
	private String activityTitle = "";

	public static LiveActivityFragment newInstance(String id, String title) {
		LiveActivityFragment liveActivityFragment = new LiveActivityFragment();
		Bundle args = new Bundle();
		args.putString(ID_KEY, id);
		args.putString(TITLE_KEY, title);
		liveActivityFragment.setArguments(args);
		return liveActivityFragment;
	}

	public LiveActivityFragment() {
	}

	@Override
	@Nullable
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.live_activity_fragment, container, false);
		// The root view claims every touch so taps do not reach views stacked beneath the
		// fragment.
		v.setOnTouchListener((view, event) -> consumeTouchEvent(view, event));
		unbinder = ButterKnife.bind(this, v);
		initData();
		initListeners();
		return v;
	}

	/**
	 * 禁止Fragment 点击穿透
	 */
	static boolean consumeTouchEvent(View v, MotionEvent event) {
		return true;
	}

	private void initData() {
		// Injection must run before the presenter.loadFeed call at the end of this method;
		// otherwise presenter is still null.
		LiveActivityComponent component = LiveActivityFragmentComponent
				.builder()
				.liveActivityModule(new LiveActivityModule(this)).build();
		component.inject(this);
		Bundle bundle = getArguments();
		if (bundle != null) {
			activityId = bundle.getString(ID_KEY, "");
			activityTitle = bundle.getString(TITLE_KEY, "");
		}
		headerTitle.setText(activityTitle);
		feedRecyclerView = liveFeedPullToRefreshRecyclerview.getRefreshableView();
		// The adapter starts with an empty FeedActivity and is later filled through updateData in
		// showActivity.
		feedAdapter = new FeedAdapter(getContext(), new FeedActivity(), false);
		feedRecyclerView.setAdapter(feedAdapter);
		feedRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		feedRecyclerView.setItemAnimator(new DefaultItemAnimator());
		feedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		setupRefreshHeader(liveFeedPullToRefreshRecyclerview);
		setupRefreshHeader(nullRefreshView);
		initEmptyView();
		// Triggers the first load after the adapter and both refresh views are ready to receive
		// results.
		presenter.loadFeed(activityId);
	}

	private void setupRefreshHeader(PullToRefreshBase refreshLayout) {
		SimpleDraweeView draweeView = new SimpleDraweeView(getActivity());
		// A square animated header: both sides use loading_header_gif_width, the animation starts
		// by itself, and a 5px bottom margin is added. Mode PULL_FROM_START allows refreshing only
		// by pulling down from the top.
		draweeView.setController(Fresco.newDraweeControllerBuilder()
				.setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
				.setAutoPlayAnimations(true)
				.build());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width),
				getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width));
		params.setMargins(0, 0, 0, 5);
		draweeView.setLayoutParams(params);
		refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshLayout.setHeaderView(draweeView);
	}

	private void initListeners() {
		feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// AbsListView's idle constant has the same value as RecyclerView's idle state, so
				// this checks that scrolling has stopped.
				if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
					//屏幕中最后一个可见子项的position
					int lastVisibleItemPosition = layoutManager.getPosition(layoutManager
							.getChildAt(layoutManager.getChildCount() - 1));
					//子项总数
					int itemCount = layoutManager.getItemCount();
					View childView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
					// Load-more fires only when the last child laid out is the final adapter item
					// and its bottom coordinate equals the list's bottom. Example: with 20 items,
					// the last visible position must be 19.
					if (lastVisibleItemPosition == itemCount - 1
							&& childView.getBottom() == recyclerView.getBottom()) {
						//加载更多功能的代码
						presenter.fetchFeed(false, activityId);
					}
				}
			}
		});
		liveFeedPullToRefreshRecyclerview.setOnRefreshListener(refreshView -> onFeedRefresh(refreshView));
		nullRefreshView.setOnRefreshListener(refreshView -> onNullRefresh(refreshView));
		back.setOnClickListener(v -> onBackClick(v));
	}

	final void onNullRefresh(PullToRefreshBase refreshView) {
		presenter.fetchFeed(true, activityId);
	}

	final void onFeedRefresh(PullToRefreshBase refreshView) {
		presenter.fetchFeed(true, activityId);
	}

	private void onBackClick(View v) {
		finishPage();
	}


	@Override
	public void showActivity(FeedActivity feedActivity, boolean hasMoreItems) {
		// The whole update is skipped when the bound list field is null.
		if (liveFeedPullToRefreshRecyclerview != null) {
			if (nullRefreshView.getVisibility() == View.VISIBLE) {
				// Both refresh indicators are stopped because the same presenter result answers a
				// pull on either view.
				nullRefreshView.onRefreshComplete();
			}
			liveFeedPullToRefreshRecyclerview.onRefreshComplete();
			// A null result means no data: the list is hidden and the pullable empty view is shown
			// so the user can still refresh. A non-null result swaps back and hands the data and
			// the more-items flag to the adapter.
			if (feedActivity == null) {
				liveFeedPullToRefreshRecyclerview.setVisibility(View.GONE);
				nullRefreshView.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.VISIBLE);
			} else {
				liveFeedPullToRefreshRecyclerview.setVisibility(View.VISIBLE);
				nullRefreshView.setVisibility(View.GONE);
				feedAdapter.updateData(feedActivity, hasMoreItems);
				feedAdapter.notifyDataSetChanged();
			}
		}
	}

	private void initEmptyView() {
		emptyImg.setImageResource(R.drawable.empty_live);
		emptyDes.setText(R.string.empty_recent_live_des);
	}

	@Override
	public Context getContext() {
		// Returns the host activity, which is null once the fragment is detached.
		return getActivity();
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (unbinder != null) {
			unbinder.unbind();
		}
		// Detaching after unbinding stops the presenter from delivering results to this fragment.
		presenter.detachView();
	}

	@Override
	public void finishPage() {
		// Guards against the fragment no longer being attached when the presenter asks to close
		// the page.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}


}
