/*
 * Lists live-reminder messages held in Realm. onCreateView binds the views, injects a
 * ChatMessagePresenter through a Dagger component whose module wraps this fragment, and passes the
 * fragment arguments to the presenter. It then sets up a vertical RecyclerView with thin drawn
 * dividers. The presenter delivers results through showMessages, and onDestroyView unbinds the
 * views and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.RealmResults;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.di.component.LiveAlertComponent;
import com.lorrarex.kratos.di.component.LiveAlertFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveAlertModule;
import com.lorrarex.kratos.presenter.ChatMessagePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.LiveAlertAdapter;
import com.lorrarex.kratos.view.contract.MessageListView;

/**
 * 直播提醒消息列表
 */
public class LiveAlertFragment extends BaseFragment implements MessageListView{

	public LiveAlertFragment() {}

	@BindView(R.id.header_bar_title_text) TextView titleView;
	@BindView(R.id.back_icon) View backView;
	@BindView(R.id.recycler_view) RecyclerView recyclerView;

	@Inject ChatMessagePresenter presenter;

	private Drawable divider;
	private LiveAlertAdapter adapter;
	private Unbinder unbinder;

	public static LiveAlertFragment newInstance(){
		// No arguments are set here, so presenter.onCreate receives null from getArguments when
		// the fragment is built this way.
		return new LiveAlertFragment();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		View v = inflater.inflate(R.layout.live_alert_fragment, container, false);
		unbinder = ButterKnife.bind(this, v);
		initData();
		initRecyclerView();
		initListeners();
		return v;
	}

	private void initData(){
		LiveAlertComponent component = LiveAlertFragmentComponent
				.builder()
				.liveAlertModule(new LiveAlertModule(this))
				.build();
		component.inject(this);
		// The divider must be loaded before the item decoration draws, because onDrawOver uses it
		// for every child.
		divider = getResources().getDrawable(R.drawable.live_alert_divider);
		presenter.onCreate(getArguments());
	}

	private void initRecyclerView(){
		titleView.setText(R.string.live_alert);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
					state) {
				// Reserves a 0.5dp gap under every item; onDrawOver paints the divider into
				// exactly that gap.
				outRect.set(0, 0, 0, DisplayUtil.dp2px(0.5f));
			}

			@Override
			public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
				int childCount = parent.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View child = parent.getChildAt(i);
					int top = child.getBottom();
					int bottom = DisplayUtil.dp2px(0.5f) + top;
					// Only the last visible child's divider spans the full screen width; the
					// others start 80dp in. Example: with three children on screen, the first two
					// are inset and the third is full width.
					if (i == childCount - 1) {
						divider.setBounds(0, top, DisplayUtil.screenWidth(), bottom);
					} else {
						int left = DisplayUtil.dp2px(80.0f);
						divider.setBounds(left, top, DisplayUtil.screenWidth(),
								bottom);
					}
					divider.draw(c);
				}
			}
		});
	}

	private void onBackClick(View v) {
		getActivity().finish();
	}

	private void initListeners(){
		backView.setOnClickListener(v -> onBackClick(v));
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Unlike the other fragments here, there is no null check, so this assumes onCreateView
		// has run.
		unbinder.unbind();
		presenter.detachView();
	}

	@Override
	public void showMessages(RealmResults<RealmMessage> realmMessages) {
		// The first call creates the adapter around the given RealmResults. Later calls ignore
		// their argument and only redraw the adapter's existing list, which is a live Realm query
		// result.
		if (adapter == null){
			adapter = new LiveAlertAdapter(getActivity(), realmMessages);
			recyclerView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}
}
