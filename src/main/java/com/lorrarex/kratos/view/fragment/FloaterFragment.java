/*
 * Shows a list of sessions with swipe menus and hand-drawn dividers under a header with a back
 * button, and swaps to an empty-state view when there are no sessions. onCreateView registers a
 * back-press listener on the host BaseActivity, binds the views, injects the presenter in
 * initViews and wires the listeners. onDestroyView detaches the presenter, unbinds, and removes
 * that same listener. The "from" argument, kept in fromSource, decides whether the header divider
 * shows, is passed to the adapter, and decides whether refreshSession finishes the activity.
 * showSessionDetails builds the adapter once around the first results and only notifies it after
 * that.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.di.component.FloaterFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.FloaterModule;
import com.lorrarex.kratos.presenter.FloaterSessionListPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.SwipeMenuFactory;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.UnFollowSessionListAdapter;
import com.lorrarex.kratos.view.contract.SessionDetailListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

public class FloaterFragment extends BaseFragment implements SessionDetailListView {

    @BindView(R.id.un_follow_session_recyclerview) SwipeMenuRecyclerView sessionRecyclerview;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.header_bar_more_operation) TextView ignoreUnReadMessageView;
    @BindView(R.id.empty_view) LinearLayout unFollowEmptyView;
    @BindView(R.id.empty_view_img) ImageView unFollowEmptyViewImg;
    @BindView(R.id.empty_view_des) NormalTypeFaceTextView unFollowEmptyViewDes;
    @BindView(R.id.header_divider) ImageView dividerView;

    private Unbinder unbinder;
    @Inject FloaterSessionListPresenter presenter;
    private UnFollowSessionListAdapter adapter;
    /**
     * Read from the "from" argument and null when there are no arguments or no such key. Both
     * checks treat null or empty as not "liveFragment".
     */
    private String fromSource;

    /**
     * The paint and the two x bounds below are set once in initViews and read on every draw by the
     * item decoration.
     */
    private Paint dividerPaint;
    private int dividerStartX;
    private int dividerEndX;

    /**
     * Held in a final field so that the exact object added in onCreateView is the one removed in
     * onDestroyView. A method reference written again at removal need not be the same object.
     */
    private final Validator statusBarStyle = FloaterFragment::consumeBackPress;

    // Does not consume the back press, so the activity handles it as usual.
    static boolean consumeBackPress() {
        return false;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.floater_fragment, container, false);
        ((BaseActivity) getActivity()).addBackPressListener(statusBarStyle);
        view.setOnTouchListener(FloaterFragment::consumeTouchEvent);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        setupListeners();
        return view;
    }

    // Swallows touches so they don't pass through to the views below.
    static boolean consumeTouchEvent(View view, MotionEvent event) {
        return true;
    }

    private void initViews() {
        // getArguments is null when the fragment was created without a Bundle, so the divider
        // stays in its layout default.
        if (getArguments() != null) {
            fromSource = getArguments().getString("from");
            if (!TextUtils.isEmpty(fromSource) && fromSource.equals("liveFragment")) {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
        FloaterFragmentComponentImpl.builder()
                .setModule(new FloaterModule(this))
                .build()
                .inject(this);
        headerBarTitleText.setText(R.string.floater);
        ignoreUnReadMessageView.setVisibility(View.GONE);
        sessionRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that changes to its items do not change its own size, which saves
        // layout passes.
        sessionRecyclerview.setHasFixedSize(true);
        // The swipe menu is built from two sizes converted to pixels from 80dp and 61dp.
        sessionRecyclerview.setSwipeMenuCreator(SwipeMenuFactory.create(getActivity(),
                DisplayUtil.dpToPx(80f),
                DisplayUtil.dpToPx(61f)));
        sessionRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // divider config
        dividerStartX = DisplayUtil.dpToPx(73.0f);
        // The right end is set 50 px past the screen width, so on a 1080 px wide screen it is 1130
        // and the line runs off the right edge.
        dividerEndX = DisplayUtil.screenWidth() + 50;
        dividerPaint = new Paint();
        dividerPaint.setColor(getResources().getColor(R.color.dark_gray));
    }

    private void setupListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        sessionRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                // Draws one line at the bottom of each visible child, from (x, bottom) to
                // (dividerEndX, bottom + 0.5dp). Every child but the last starts at the 73dp
                // inset. With three children, children 0 and 1 get inset lines and child 2 gets
                // one starting at x 0.
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    int dividerTop = parent.getChildAt(i).getBottom();
                    int dividerBottom = dividerTop + DisplayUtil.dpToPx(0.5f);
                    if (i != childCount - 1) {
                        canvas.drawLine(dividerStartX, dividerTop, dividerEndX, dividerBottom, dividerPaint);
                    } else {
                        canvas.drawLine(0, dividerTop, dividerEndX, dividerBottom, dividerPaint);
                    }
                }
            }
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves 0.5dp of space below every item so the line drawn in onDraw falls in that
                // gap instead of over the next row.
                outRect.set(0, 0, 0, DisplayUtil.dpToPx(0.5f));
            }
        });
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached first, then views are unbound, and then the same
        // statusBarStyle object is removed. The host must still be a BaseActivity here.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ((BaseActivity) getActivity()).removeBackPressListener(statusBarStyle);
    }

    @Override
    public void showSessionDetails(io.realm.RealmResults<RealmSessionDetail> sessionDetails) {
        // sessionDetails must not be null. The adapter keeps the results object from its first
        // call, and later calls only notify it, so they show whatever that first object now holds.
        if (sessionDetails.isEmpty()) {
            sessionRecyclerview.setVisibility(View.GONE);
            unFollowEmptyView.setVisibility(View.VISIBLE);
            unFollowEmptyViewImg.setImageResource(R.drawable.empty_message);
            unFollowEmptyViewDes.setText(R.string.empty_session_list_des);
        } else {
            sessionRecyclerview.setVisibility(View.VISIBLE);
            unFollowEmptyView.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new UnFollowSessionListAdapter(getActivity(), sessionDetails, fromSource);
                sessionRecyclerview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void refreshSession() {
        // Finishes the host activity unless the fragment was opened with "from" equal to
        // "liveFragment". A missing or empty fromSource also finishes it.
        if (TextUtils.isEmpty(fromSource) || !fromSource.equals("liveFragment")) {
            getActivity().finish();
        }
    }

}
