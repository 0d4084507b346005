/*
 * Plays a looping video from the URL given to newInstance. onCreateView binds views, injects the
 * presenter and starts playback, with a loading view shown until the player is prepared. Once
 * prepared, looping is turned on and the loading view is hidden. Playback starts again in onResume
 * and pauses in onStop, and onDestroyView unbinds views and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerVideoComponent;
import com.lorrarex.kratos.di.fragment.VideoModule;
import com.lorrarex.kratos.presenter.ContextHolderPresenter;
import com.lorrarex.kratos.view.contract.ContextHolderView;

public class VideoFragment extends BaseFragment implements ContextHolderView {

    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    private Unbinder unbinder;
    @Inject
    ContextHolderPresenter presenter;

    /**
     * setupVideo reads the URL from this bundle under "url", so the fragment needs to be created
     * through this method.
     */
    public static VideoFragment newInstance(String url) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.video_layout, container, false);
        unbinder = ButterKnife.bind(this, layoutView);
        injectPresenter();
        setupVideo();
        return layoutView;
    }

    private void injectPresenter() {
        DaggerVideoComponent.builder().initialize(new VideoModule(this)).build().inject(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.start();
    }

    private void setupVideo() {
        String url = this.getArguments().getString("url");
        videoView.setVideoURI(Uri.parse(url));
        loadingView.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.start();
    }

    /**
     * Runs once the player is ready. Looping is set on the prepared MediaPlayer because VideoView
     * itself has no looping setter, and the loading view is hidden.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    /**
     * Gives ContextHolderView the host activity, which is null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}
