/*
 * Shows a vertical RecyclerView list that has no overscroll effect. One inflated root view is
 * reused each time the view is recreated: it is detached from its old parent, bound again, and
 * returned. Views are bound again on every onCreateView and unbound in onDestroyView, and no
 * adapter is set here.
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
import com.lorrarex.kratos.view.adapter.SongHistoryAdapter;

public class SongHistoryFragment extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Inflated once and kept across view recreations, so later onCreateView calls return the same
     * hierarchy.
     */
    private View rootView;
    private Unbinder unbinder;
    private SongHistoryAdapter adapter;

    public static SongHistoryFragment newInstance() {
        SongHistoryFragment fragment = new SongHistoryFragment();
        // Sets an empty arguments bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lyrics_top, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            // A view can have only one parent, so the cached root is removed from its previous
            // container before the system adds it to the new one.
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }
            // Binds again because onDestroyView unbound the fields when the previous view was
            // destroyed.
            unbinder = ButterKnife.bind(this, rootView);
        }

        initRecyclerView();
        initData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void initData() {
    }
}
