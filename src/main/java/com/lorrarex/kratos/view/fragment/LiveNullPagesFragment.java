/*
 * Hosts a view pager for live pages and starts with only the pager bound. Paging is switched on
 * when an EnterGameEvent arrives on the main thread. Three factories cover the creation cases:
 * room id plus user, user plus room and owner ids, or a room detail response. Each stores the
 * user's live role under "user_live_type", and each puts its other data under its own argument
 * keys.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.HisRoomDetailResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.EnterGameEvent;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.view.adapter.FragmentListPagerAdapter;
import com.lorrarex.kratos.view.customview.CanChangeScrollStateViewPager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The touch-consuming root, the event handler and the factories work on their own; setupViews adds
 * nothing beyond binding.
 */
public class LiveNullPagesFragment extends BaseFragment {
    private FragmentListPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private Unbinder unbinder;
    @BindView(R.id.lives_view_pager)
    CanChangeScrollStateViewPager livesViewPager;
    private LiveFragment liveFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_null_pages_fragment, container, false);
        // Returning true stops touches on this root from reaching views behind the fragment.
        view.setOnTouchListener(LiveNullPagesFragment::consumeTouchEvent);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    static boolean consumeTouchEvent(View v, MotionEvent event) {
        return true;
    }

    /**
     * Delivered on the main thread, as it must be to touch the pager, and only while this instance
     * is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gameStart(EnterGameEvent enterGameEvent) {
        livesViewPager.setCanScroll(true);
    }

    public void setupViews() {
    }

    /**
     * Asks the contained live fragment to release its presenter; this does nothing while
     * liveFragment is null.
     */
    public void notifyLiveFragment() {
        if (liveFragment != null) {
            liveFragment.releasePresenter();
        }
    }

    /**
     * Stores the role as its enum name, so a reader can rebuild it with valueOf. User must be
     * Serializable for the Bundle.
     */
    public static LiveNullPagesFragment newInstance(UserLiveCharacterType type, String
            roomId, User user) {
        LiveNullPagesFragment fragment = new LiveNullPagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        bundle.putString("user_live_type", type.name());
        bundle.putSerializable("live_user", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The int ids are boxed to Integer by putSerializable, so readers must fetch them as
     * Serializable, not with getInt.
     */
    public static LiveNullPagesFragment newInstanceWithRoom(UserLiveCharacterType type, User user, int roomId, int ownerId) {
        LiveNullPagesFragment fragment = new LiveNullPagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_live_type", type.name());
        bundle.putSerializable("extra_key_user", user);
        bundle.putSerializable("extra_key_room_id", roomId);
        bundle.putSerializable("extra_key_room_owner_id", ownerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Always creates the fragment with the VIEWER role and carries the whole room detail response.
     */
    public static LiveNullPagesFragment newInstanceFromHisRoom(HisRoomDetailResponse detailResponse) {
        LiveNullPagesFragment fragment = new LiveNullPagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_live_type", UserLiveCharacterType.VIEWER.name());
        bundle.putSerializable("his_room_detail_response", detailResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Releases the bound pager reference when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
