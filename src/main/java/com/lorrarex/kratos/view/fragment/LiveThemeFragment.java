/*
 * Shows a three-column grid of themes for one tab type. newInstance stores the tab type's name in
 * the arguments, and onCreateView binds views, injects the presenter and hands it those arguments.
 * The presenter answers through showThemeList. Its first call builds the adapter and grid, and
 * later calls only refresh the adapter's data.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.di.component.LiveThemeFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.LiveThemeModule;
import com.lorrarex.kratos.presenter.LiveThemeListPresenter;
import com.lorrarex.kratos.view.adapter.LiveThemeAdapter;
import com.lorrarex.kratos.view.contract.LiveThemeListView;

import java.util.List;

public class LiveThemeFragment extends BaseFragment implements LiveThemeListView {
    /**
     * Argument key whose value is a ThemeTabType name, CENTER or MINE.
     */
    public static final String TAB_TYPE_KEY = "live_theme_tab_type";
    @BindView(R.id.theme_recycler_view) RecyclerView themeRecyclerView;

    @Inject LiveThemeListPresenter presenter;

    private Unbinder unbinder;
    private LiveThemeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View themeListView = inflater.inflate(R.layout.live_theme_fragment, container, false);
        unbinder = ButterKnife.bind(this, themeListView);
        initPresenter();
        setupViews();
        return themeListView;
    }



    private void initPresenter() {
        LiveThemeFragmentComponentImpl.builder().liveThemeModule(new LiveThemeModule(this)).build().inject(this);
        // Needs the injection above first; getArguments is null when the fragment wasn't created
        // through newInstance.
        presenter.initFromBundle(getArguments());
    }

    private void setupViews() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static LiveThemeFragment newInstance(ThemeTabType tabType) {
        LiveThemeFragment fragment = new LiveThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAB_TYPE_KEY, tabType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showThemeLoading() {
        // Closes the host activity when still attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showThemeList(
            List<LiveTheme> liveThemeList,
            LiveThemeBanner banner,
            ThemeTabType tabType,
            LiveTheme currentActiveTheme) {
        // The tab type is fixed when the adapter is created; later calls pass only the list,
        // banner and active theme.
        if (adapter != null) {
            adapter.updateData(liveThemeList, banner, currentActiveTheme);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new LiveThemeAdapter(getActivity(), liveThemeList, banner, currentActiveTheme, tabType);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A fixed position takes all 3 spans and fills a row by itself; every other
                    // item takes 1, so three of them share a row.
                    return adapter.isFixedPosition(position) ? layoutManager.getSpanCount() : 1;
                }
            });
            themeRecyclerView.setLayoutManager(layoutManager);
            themeRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Turns off the overscroll edge effect on the grid.
            themeRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            themeRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Tab kinds this fragment can show; newInstance passes one on by name.
     */
    public enum ThemeTabType {
        CENTER,
        MINE
    }

}
