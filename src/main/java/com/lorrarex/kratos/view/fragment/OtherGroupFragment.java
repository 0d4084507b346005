/*
 * Lists groups in a vertical RecyclerView inside a pull-to-refresh layout, with loading done by an
 * injected presenter. Creating the view injects the presenter and starts the first load. The
 * presenter reports back through showGroupsWithSelection, which builds the adapter the first time
 * and refreshes it on later calls. The presenter also toggles a loading flag through
 * setGroupListEnabled, and that flag keeps a pull from starting a second load while one is
 * running.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.di.component.OtherGroupFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.OtherGroupModule;
import com.lorrarex.kratos.presenter.GroupListPresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.adapter.GroupAdapter;
import com.lorrarex.kratos.view.contract.DiscoverGroupsView;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;

import javax.inject.Inject;

public class OtherGroupFragment extends V4BaseFragment implements DiscoverGroupsView {

    @BindView(R.id.group_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshFrameLayout refreshLayout;
    /**
     * Created only in showGroupsWithSelection, so showGroupCount and showGroups depend on that
     * call having happened first.
     */
    private GroupAdapter adapter;
    private Unbinder unbinder;

    @Inject
    GroupListPresenter presenter;

    /**
     * Set by the presenter through setGroupListEnabled and read on each pull to skip a new load
     * while one is running.
     */
    private boolean loading = false;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.other_group_fragment, container
                , false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        setupRefreshLayout();
        return view;
    }

    private void initRecyclerView() {
        // Injection has to come first because the presenter is used at the end of this method to
        // start the first load.
        OtherGroupFragmentComponentImpl.builder()
                .initialize(new OtherGroupModule(this))
                .build().inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // OVER_SCROLL_NEVER removes the list's own overscroll effect.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        presenter.loadGroups();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public void showGroupCount(int groupCount) {
        adapter.notifyGroupChanged(groupCount);
    }

    public void setupRefreshLayout() {
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel refreshLevel) {
                if (!loading) {
                    if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
                        presenter.loadGroups();
                    } else {
                        // Offline, no request is made, and the spinner is closed right after the
                        // toast.
                        AppToast.showShortRes(R.string.no_network);
                        refreshLayout.finishRefresh();
                    }
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void setGroupListEnabled(boolean isEnabled) {
        loading = isEnabled;
    }

    @Override
    public void showGroupsWithSelection(List<Group> activeGroupList, List<Group> recommendGroupList) {
        // The first delivery creates the adapter with both lists, while later ones keep the
        // existing adapter and only refresh it.
        if (getActivity() != null && adapter == null) {
            adapter = new GroupAdapter(getActivity(), true, activeGroupList, recommendGroupList);
            recyclerView.setAdapter(adapter);
            refreshLayout.finishRefresh();
        } else {
            adapter.notifyDataSetChanged();
            adapter.refreshActiveList();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showGroups(List<Group> groupList) {
        adapter.notifyDataSetChanged();
    }

    public static OtherGroupFragment newInstance() {
        return new OtherGroupFragment();
    }
}
