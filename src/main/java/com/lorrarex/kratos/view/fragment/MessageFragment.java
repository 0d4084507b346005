/*
 * Hosts the message screen: a three-page ViewPager with a tab indicator, tab labels whose colors
 * follow the selected page, and a pop-up panel for group actions. When the view is created, Dagger
 * injects the presenter, the starting connection state is set from network availability, and the
 * presenter is asked to build the pages, which are shown when showFragments receives them. The
 * session tab label doubles as a connection status line driven by setState. hideEmpty starts a
 * timed sequence on the shared Handler, CONNECTING then GET_MESSAGE then CONNECTION, and
 * onDestroyView cancels any of its pending tasks.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerMessageFragmentComponent;
import com.lorrarex.kratos.di.fragment.MessageModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.GroupTabPresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.view.RecyclerHeaderUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.SearchActivity;
import com.lorrarex.kratos.view.adapter.FragmentTabAdapter;
import com.lorrarex.kratos.view.adapter.TabIndicatorAdapter;
import com.lorrarex.kratos.view.contract.MessageTabView;
import com.lorrarex.kratos.view.customview.indicator.CommonNavigator;
import com.lorrarex.kratos.view.customview.indicator.IndicatorPagerBinder;
import com.lorrarex.kratos.view.customview.indicator.PagerIndicator;

import java.util.List;

import javax.inject.Inject;

public class MessageFragment extends BaseFragment implements MessageTabView {


    private FragmentTabAdapter adapter;
    private Unbinder unbinder;

    @BindView(R.id.message_view_pager)
    ViewPager messageViewPager;

    @BindView(R.id.tabView)
    PagerIndicator tabView;

    @Inject
    GroupTabPresenter presenter;

    @BindView(R.id.ignore_unread_textview)
    TextView ignoreUnreadView;

    @BindView(R.id.operate_group_layout)
    View operateGroupView;

    @BindView(R.id.search_user_layout)
    View searchUserView;

    @BindView(R.id.search_group_layout)
    View searchGroupView;

    @BindView(R.id.create_group_layout)
    View createGroupView;

    @BindView(R.id.apply_group_tab)
    TextView applyGroupTab;

    @BindView(R.id.group_tab)
    TextView groupTextView;

    @BindView(R.id.session_tab)
    TextView sessionTextView;

    @BindView(R.id.textview_create_group)
    ImageView textviewCreateGroup;

    /**
     * Last value passed to setState; hideEmpty only starts the reconnect sequence while this is
     * DISABLE.
     */
    private MessageState state;
    @BindView(R.id.v_placeholder)
    View vPlaceHolder;
    @BindView(R.id.tab_bar)
    RelativeLayout tabBar;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment; both delayed tasks below share it, which lets removeCallbacks cancel either one.
     */
    private final Handler handler = new Handler();
    /**
     * Runs onConnected, the last step, which sets CONNECTION; startFetchingMessages schedules it.
     */
    private Runnable fetchMessagesTask = this::onConnected;
    /**
     * Runs startFetchingMessages, the middle step; hideEmpty schedules it after switching to
     * CONNECTING.
     */
    private Runnable connectTask = this::startFetchingMessages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindListeners();
        return view;
    }

    private void initData() {
        // Injection must come first, since every later step and listener uses presenter.
        DaggerMessageFragmentComponent
                .builder()
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
        // Without a network the session label shows the disabled text until hideEmpty finds a
        // connection.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            setState(MessageState.CONNECTION);
        } else {
            setState(MessageState.DISABLE);
        }
        presenter.initFragments();
        presenter.register();
        // getDimensionPixelSize already returns pixels, so the unit is set to PX; the default SP
        // unit would scale the size a second time.
        sessionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        groupTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        // SESSION is highlighted from the start, matching the page showFragments selects.
        updateTabColor(MessageType.SESSION);
    }

    private void bindListeners() {
        sessionTextView.setOnClickListener(this::onSessionTabClick);
        groupTextView.setOnClickListener(this::onGroupTabClick);
        applyGroupTab.setOnClickListener(this::onOtherGroupTabClick);
        messageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the session page shows the ignore-unread action; both group pages hide it.
                if (position == MessageType.SESSION.getCode()) {
                    ignoreUnreadView.setVisibility(View.VISIBLE);
                } else if (position == MessageType.GROUP.getCode()) {
                    EventUtils.getInstance().reportEnterMyGroupPage(getActivity());
                    ignoreUnreadView.setVisibility(View.GONE);
                } else if (position == MessageType.OTHER_GROUP.getCode()) {
                    ignoreUnreadView.setVisibility(View.GONE);
                }
                // A position outside 0 to 2 maps to NONE, which updateTabColor leaves unchanged.
                updateTabColor(MessageType.valueOf(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        textviewCreateGroup.setOnClickListener(this::onOperateGroupShow);
        ignoreUnreadView.setOnClickListener(this::onIgnoreUnreadClick);
        operateGroupView.setOnClickListener(this::hideOperateGroup);
        createGroupView.setOnClickListener(this::onCreateGroupClick);
        searchGroupView.setOnClickListener(this::onSearchGroupClick);
        // The search-user row opens the friend search.
        searchUserView.setOnClickListener(this::onSearchUserClick);
    }

    final void onSessionTabClick(View v) {
        // Colors are set here as well as in onPageSelected because the pager raises no selection
        // callback when the tapped page is already current.
        messageViewPager.setCurrentItem(MessageType.SESSION.getCode());
        updateTabColor(MessageType.SESSION);
    }

    final void onGroupTabClick(View v) {
        messageViewPager.setCurrentItem(MessageType.GROUP.getCode());
        updateTabColor(MessageType.GROUP);
    }

    final void onOtherGroupTabClick(View v) {
        messageViewPager.setCurrentItem(MessageType.OTHER_GROUP.getCode());
        updateTabColor(MessageType.OTHER_GROUP);
    }

    final void onOperateGroupShow(View v) {
        operateGroupView.setVisibility(View.VISIBLE);
    }

    final void onIgnoreUnreadClick(View v) {
        presenter.loadUnreadCount();
    }

    final void hideOperateGroup(View v) {
        operateGroupView.setVisibility(View.GONE);
    }

    final void onCreateGroupClick(View v) {
        EventUtils.getInstance().reportClickCreateGroup(getActivity());
        presenter.checkCreateGroup();
    }

    final void onSearchGroupClick(View v) {
        ((BaseActivity) getActivity()).getSessionManager();
        ActivityNavigator.startSearch(getActivity(), SearchActivity.Type.GROUP);
    }

    void onSearchUserClick(View v) {
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startSearch(getContext(), SearchActivity.Type.FRIEND);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the group-action panel so it is not still open when the screen comes back.
        operateGroupView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both pending state tasks are cancelled before unbinding; otherwise a late task could
        // call setState on sessionTextView after its binding is released, since onConnected and
        // startFetchingMessages only check for an activity.
        handler.removeCallbacks(connectTask);
        handler.removeCallbacks(fetchMessagesTask);
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which onSearchUserClick casts to BaseActivity.
        return getActivity();
    }

    @Override
    public void showEmpty() {
        // Finishes the host activity when one is attached; with no activity nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void setState(MessageState state) {
        this.state = state;
        // Each state only changes the session tab text; CONNECTION and any unlisted value both
        // show the normal session-list label.
        switch (state) {
            case DISABLE:
                sessionTextView.setText(R.string.disable_connection);
                break;
            case GET_MESSAGE:
                sessionTextView.setText(R.string.get_unread_message);
                break;
            case CONNECTING:
                sessionTextView.setText(R.string.connecting);
                break;
            case CONNECTION:
                sessionTextView.setText(R.string.session_list);
                break;
            default:
                sessionTextView.setText(R.string.session_list);
                break;
        }

    }

    @Override
    public void hideEmpty() {
        // With the network up, only a DISABLE state starts the sequence, so calls while
        // CONNECTING, GET_MESSAGE or CONNECTION change nothing; with it down the state drops back
        // to DISABLE.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (state == MessageState.DISABLE) {
                setState(MessageState.CONNECTING);
                // Math.random() is below 1, so the delay runs from 500 to just under 1000 ms: 0.3
                // gives 300, raised to 500, and 0.8 gives 800.
                long delay = Math.max(500L, (long) (Math.random() * 1000L));
                // Removing first keeps at most one connect task pending.
                handler.removeCallbacks(connectTask);
                handler.postDelayed(connectTask, delay);
            }
        } else {
            setState(MessageState.DISABLE);
        }

    }

    final void onConnected() {
        // Skips the update once the fragment has no activity.
        if (getActivity() != null) {
            setState(MessageState.CONNECTION);
        }
    }

    final void startFetchingMessages() {
        if (getActivity() != null) {
            setState(MessageState.GET_MESSAGE);
            // The delay runs from 1000 to just under 2000 ms: 0.25 gives 500, raised to 1000, and
            // 0.7 gives 1400.
            long delay = Math.max(1000L, (long) (Math.random() * 2000L));
            handler.removeCallbacks(fetchMessagesTask);
            handler.postDelayed(fetchMessagesTask, delay);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment closes the group-action panel; showing it again leaves the panel
        // closed.
        if (hidden) {
            operateGroupView.setVisibility(View.GONE);
        }
    }

    private enum MessageState {
        CONNECTION,
        DISABLE,
        CONNECTING,
        GET_MESSAGE
    }

    @Override
    public void showFragments(List<V4BaseFragment> v4BaseFragmentList) {
        // Pages are managed by the host activity's support FragmentManager.
        adapter = new FragmentTabAdapter(((BaseActivity) getActivity()).getSupportFragmentManager(), v4BaseFragmentList);
        for (V4BaseFragment v4BaseFragment : v4BaseFragmentList) {
            // Pages that implement HeaderScrollListener receive the tab bar through onHeaderShow
            // and the placeholder view through onHeaderHide.
            if (v4BaseFragment instanceof RecyclerHeaderUtil.HeaderScrollListener) {
                ((RecyclerHeaderUtil.HeaderScrollListener) v4BaseFragment).onHeaderShow(tabBar);
                ((RecyclerHeaderUtil.HeaderScrollListener) v4BaseFragment).onHeaderHide(vPlaceHolder);
            }
        }
        messageViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        // Labels are listed by pager position, so index 0 belongs to GROUP, 1 to OTHER_GROUP and 2
        // to SESSION, following the MessageType codes.
        commonNavigator.setAdapter(new TabIndicatorAdapter(new int[]{R.string.chat_my, R.string.discover_group, R.string.message}, messageViewPager));
        tabView.setNavigator(commonNavigator);
        IndicatorPagerBinder.bind(tabView, messageViewPager);
        // Starts on SESSION, code 2, the third page, once the adapter is set.
        messageViewPager.setCurrentItem(MessageType.SESSION.getCode());
    }

    private void updateTabColor(MessageType messageType) {
        // Only GROUP and SESSION swap red and the dimmed color between the two labels; OTHER_GROUP
        // and NONE leave both colors as they were, and applyGroupTab is never recolored.
        switch (messageType) {
            case GROUP:
                groupTextView.setTextColor(Color.RED);
                sessionTextView.setTextColor(getResources().getColor(R.color.opacity_9_black));
                break;
            case OTHER_GROUP:
                break;
            case SESSION:
                groupTextView.setTextColor(getResources().getColor(R.color.opacity_9_black));
                sessionTextView.setTextColor(Color.RED);
                break;
        }
    }

    public enum MessageType {

        /**
         * Codes are ViewPager positions, so declaration order differs from page order; NONE with
         * -1 matches no page.
         */
        NONE(-1), GROUP(0), SESSION(2), OTHER_GROUP(1);

        private int code;

        MessageType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        // Inverse of getCode(): maps a pager position back to its type
        public static MessageType valueOf(int code) {
            switch (code) {
                case 0:
                    return GROUP;
                case 1:
                    return OTHER_GROUP;
                case 2:
                    return SESSION;
                default:
                    return NONE;
            }
        }
    }

}
