/*
 * Shows the top-songs list as one tab of the lyrics screen. Each view creation binds the kept root
 * view, sets a vertical layout manager on the list and loads songs. If SongCache has not expired,
 * its first entry is used directly. Otherwise DataClient.getKtvTop fetches the list, the reply is
 * stored in the cache, and then it is shown. The adapter is built once, from the first result and
 * its decoded root, and is reattached on later loads.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.cache.SongCache;
import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SongResponse;
import com.lorrarex.kratos.util.CryptoUtil;
import com.lorrarex.kratos.view.adapter.SongListAdapter;

/**
 * 歌曲页签
 */
public class KtvlyricsTopFragment extends Fragment {

    @BindView(R.id.recyclerview) RecyclerView recyclerView;

    private SongListAdapter topAdapter;
    private View rootView;
    private Unbinder unbinder;

    public static KtvlyricsTopFragment newInstance() {
        KtvlyricsTopFragment fragment = new KtvlyricsTopFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the kept root by removing it from its old parent, then binds again because
        // onDestroyView unbinds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lyrics_top, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
        }

        initRecyclerView();
        loadTopSongs();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new layout manager is set on each view creation, including when the root view is
        // reused.
        recyclerView.setLayoutManager(manager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void loadTopSongs() {
        if (SongCache.getInstance().isExpired()) {
            ApiCallback<SongResponse> callback = new ApiCallback<SongResponse>() {
                @Override
                public void onSuccess(SongResponse result) {
                    // The reply is cached before the activity check, so one that arrives after the
                    // fragment has lost its activity still fills the cache.
                    SongCache.getInstance().put(result);
                    // Without an activity the adapter cannot be built, so the UI step is skipped.
                    if (getActivity() != null) {
                        if (topAdapter == null) {
                            String root = CryptoUtil.xorDecode(result.getRoot());
                            topAdapter = new SongListAdapter(getActivity(), root, result.getList());
                            recyclerView.setAdapter(topAdapter);
                        } else {
                            // An existing adapter is reattached as it is; the new result's list is
                            // not passed to it.
                            recyclerView.setAdapter(topAdapter);
                        }
                    }
                }

                @Override
                public void onFailure(DataClient.Code code, String message, SongResponse result) {

                }
            };
            DataClient.getKtvTop(callback);
        } else {
            SongResponse response = SongCache.getInstance().getFirst();
            // A null first entry leaves the list without an adapter.
            if (response != null) {
                if (topAdapter == null) {
                    String root = CryptoUtil.xorDecode(response.getRoot());
                    topAdapter = new SongListAdapter(getActivity(), root, response.getList());
                    recyclerView.setAdapter(topAdapter);
                } else {
                    recyclerView.setAdapter(topAdapter);
                }
            }
        }
    }
}
