/*
 * Shows RealmGroup results from an injected MyGroupListPresenter in a two-column grid with even
 * spacing. initRecyclerView injects the presenter, calls start, and sets up the grid and a spacing
 * decoration. Results arrive through showGroups, which creates the adapter on the first call and
 * afterwards only notifies it. The root view consumes touch events.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.di.component.GroupFragmentComponent;
import com.lorrarex.kratos.di.fragment.GroupModule;
import com.lorrarex.kratos.presenter.MyGroupListPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.GroupListAdapter;
import com.lorrarex.kratos.view.contract.GroupListView;

import io.realm.RealmResults;

import javax.inject.Inject;

public class GroupFragment extends V4BaseFragment implements GroupListView {

    @BindView(R.id.group_recyclerview)
    RecyclerView recyclerView;
    @Inject
    MyGroupListPresenter presenter;

    /**
     * Computed once, when the class is initialised, by converting 14 dp to pixels; it is shared by
     * every instance.
     */
    private static final int itemSpacing = DisplayUtil.dpToPx(14.0F);
    private GroupListAdapter adapter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.group_fragment, container, false);
        // Returning true consumes touches that reach the root and aren't taken by a child, so they
        // do not pass to views behind this fragment.
        view.setOnTouchListener((view1, motionEvent) -> true);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        // Injection has to come first, because presenter is null until it runs and start is called
        // next.
        GroupFragmentComponent.builder()
                .groupFragmentModule(new GroupModule(this))
                .build()
                .inject(this);
        presenter.start();
        // A span count of 2 matches the even/odd column test in the decoration below.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                    Rect outRect,
                    View view,
                    RecyclerView parent,
                    RecyclerView.State state
            ) {
                // Two columns: the outer edge gets the full spacing, the inner edge half of it
                int position = parent.getChildAdapterPosition(view);
                // For example, with itemSpacing at 42 px, position 0 gets left 42 and right 21,
                // and position 1 gets left 21 and right 42. That leaves 42 px between the columns,
                // the same as at each outer edge. A NO_POSITION of -1 gives -1 % 2 = -1 and is
                // treated as the right column.
                if (position % 2 == 0) {
                    outRect.left = itemSpacing;
                    outRect.right = itemSpacing / 2;
                }
                if (position % 2 != 0) {
                    outRect.left = itemSpacing / 2;
                    outRect.right = itemSpacing;
                }
                // Every item gets top spacing, including the first row, so the grid starts
                // itemSpacing below the list top.
                outRect.top = itemSpacing;
            }
        });
    }

    public static GroupFragment newInstance() {
        return new GroupFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showGroups(RealmResults<RealmGroup> realmGroups) {
        // Results that arrive while the fragment is detached are dropped.
        if (getActivity() != null) {
            if (adapter == null) {
                // Only the first RealmResults is given to the adapter. Later calls just notify, so
                // the adapter keeps showing that first instance.
                adapter = new GroupListAdapter(getActivity(), realmGroups);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
