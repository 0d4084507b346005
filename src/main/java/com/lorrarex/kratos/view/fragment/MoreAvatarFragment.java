/*
 * Shows a user's avatar images in a three-column grid, with a title built from the nickname and a
 * count of images. newInstance stores the URL list, user details and nickname in fields that
 * initData and the grid read when the view is created. Dagger injects the presenter, which is
 * handed the user details, while the grid itself is built in showLoadingPopular. Between
 * onCreateView and onDestroyView, EventBus delivers DeleteAvatarAlbumEvent, which refreshes the
 * grid, the count and the user's albums. Tapping an image opens the big-image viewer in MINE or
 * OTHERS mode.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.di.component.DaggerMoreAvatarFragmentComponent;
import com.lorrarex.kratos.di.fragment.MoreAvatarModule;
import com.lorrarex.kratos.event.DeleteAvatarAlbumEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.presenter.PopularUserPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.BigImageActivity;
import com.lorrarex.kratos.view.adapter.ImageGridAdapter;
import com.lorrarex.kratos.view.contract.PopularUserView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreAvatarFragment extends BaseFragment implements PopularUserView, ImageGridAdapter.OnItemClickListener {

    /**
     * Grid columns: 7 images fill rows of 3, 3 and 1.
     */
    public static final int spanCount = 3;
    private Unbinder unbinder;
    ArrayList<String> avatarUrls;
    @BindView(R.id.recycler)
    RecyclerView avatarView;

    @Inject
    PopularUserPresenter presenter;

    @BindView(R.id.back_icon)
    View backIcon;

    @BindView(R.id.count_view)
    TextView countView;

    @BindView(R.id.header_bar_title_text)
    TextView titleView;

    private ImageGridAdapter adapter;

    /**
     * Handed to the presenter and to the big-image viewer; onAlbumsLoaded and updateRelation
     * change it in place.
     */
    UserDetailInfo userInfo;

    String nickname;

    @Override
    public Context getContext() {
        return getPopularActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_avatar_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events only arrive while the views
        // are bound.
        EventBus.getDefault().register(this);
        initData();
        bindListeners();
        return view;
    }

    private final void initData() {
        DaggerMoreAvatarFragmentComponent
                .builder()
                .moreAvatarModule(new MoreAvatarModule(this))
                .build()
                .inject(this);
        String title = getResources().getString(R.string.more_avatar_title);
        // String.format fills the title resource's placeholder with nickname.
        titleView.setText(String.format(title, nickname));
        // The count uses the URL list passed to newInstance, so 4 URLs give the count format
        // filled with 4; with no list the count text is empty.
        if (avatarUrls != null) {
            String countFormat = getResources().getString(R.string.more_avatar_count);
            String count = String.format(countFormat, avatarUrls.size());
            countView.setText(count);
        } else {
            countView.setText("");
        }
        presenter.setUserDetail(userInfo);
    }

    @Override
    public void showLoadingPopular() {
        // The grid is built only when there is at least one URL; otherwise no adapter is created.
        if (avatarUrls != null && avatarUrls.size() > 0) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
            avatarView.setLayoutManager(manager);
            avatarView.setHasFixedSize(true);
            adapter = new ImageGridAdapter(getPopularActivity(), avatarUrls, this);
            avatarView.setAdapter(adapter);
        }
    }

    public void onAlbumsLoaded(@NonNull List<Album> albums) {
        // Writes the albums back into userInfo, which onItemClick passes to the big-image viewer.
        userInfo.setUserAlbum(albums);
        String countFormat = getResources().getString(R.string.more_avatar_count);
        countView.setText(String.format(countFormat, albums.size()));
        ArrayList<String> urls = new ArrayList<>();
        // URLs keep album order, so grid positions match album indexes.
        for (Album album : albums) {
            urls.add(album.getUrl());
        }
        adapter.setUrls(urls);
    }

    @Subscribe
    public void onEvent(DeleteAvatarAlbumEvent event) {
        onAlbumsLoaded(event.getAlbumList());
    }

    @Override
    public void showOperationStatus(PopularUserOperationEvent.OperationStatus status) {
        // Only the Followed status counts as followed; every other status records UNFOLLOW.
        updateRelation(status == PopularUserOperationEvent.OperationStatus.Followed, true);
    }

    private void updateRelation(boolean followed, boolean shouldUpdate) {
        // Nothing changes when userInfo is absent or shouldUpdate is false.
        if (userInfo != null && shouldUpdate) {
            userInfo.setRelation(followed ? RelationType.FOLLOWED.getCode() : RelationType.UNFOLLOW.getCode());
        }
    }

    void onBackClick(View v) {
        // Back finishes the host activity through refreshPopular.
        refreshPopular();
    }

    private final void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
    }

    public static MoreAvatarFragment newInstance(ArrayList<String> avatarUrls, UserDetailInfo userInfo, String nickname) {
        MoreAvatarFragment moreAvatarFragment = new MoreAvatarFragment();
        moreAvatarFragment.avatarUrls = avatarUrls;
        moreAvatarFragment.userInfo = userInfo;
        moreAvatarFragment.nickname = nickname;
        return moreAvatarFragment;
    }


    @Override
    public void refreshPopular() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    public Activity getPopularActivity() {
        return getActivity();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Mode is MINE when the shown user's id equals the current user's id, otherwise OTHERS;
        // the tapped view and position are passed on.
        if (userInfo.getUserBasicInfo().getUserId() == KratosApplication.getCurrentUser().getUserId()) {
            ((BaseActivity) getActivity()).getSessionManager().startBigImage(getActivity(), userInfo, view, position, BigImageActivity.ViewType.MINE);
        } else
            ((BaseActivity) getActivity()).getSessionManager().startBigImage(getActivity(), userInfo, view, position, BigImageActivity.ViewType.OTHERS);

    }

}
