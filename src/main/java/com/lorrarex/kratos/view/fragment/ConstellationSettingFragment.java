/*
 * Lets the user pick their constellation from a list with sticky headers. onCreateView binds the
 * views, injects the ConstellationSettingPresenter, starts loading the items and sets the title.
 * The presenter then drives the screen through showConstellations, setSelectedIndex and
 * finishSelection, and finishSelection closes the host activity. onDestroyView unbinds the views
 * and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.ConstellationSettingFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ConstellationSettingFragmentModule;
import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;
import com.lorrarex.kratos.view.adapter.ConstellationSettingAdapter;
import com.lorrarex.kratos.view.contract.ConstellationSettingView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

import javax.inject.Inject;

public class ConstellationSettingFragment extends BaseFragment implements ConstellationSettingView {

    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;

    @BindView(R.id.back_icon)
    ImageView backIcon;

    @BindView(R.id.setting_recyclerview)
    RecyclerView settingRecyclerview;

    @Inject
    ConstellationSettingPresenter presenter;

    private Unbinder unbinder;
    private ConstellationSettingAdapter adapter;

    /**
     * Takes no arguments, so a plain constructor call would give the same fragment.
     */
    public static ConstellationSettingFragment newInstance() {
        ConstellationSettingFragment fragment = new ConstellationSettingFragment();
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        View view = inflater.inflate(R.layout.constellation_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        setupListeners();
        return view;
    }

    private void initPresenter() {
        ConstellationSettingFragmentComponentImpl
                .builder()
                .constellationSettingFragmentModule(new ConstellationSettingFragmentModule(this))
                .build()
                .inject(this);
        // The views are bound before this call, so a presenter that answers at once can already
        // fill the list.
        presenter.loadConstellations(getActivity());
        headerBarTitleText.setText(R.string.my_constellation);
    }

    private void setupListeners() {
        backIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * Back closes the host activity without reporting a selection.
     */
    final void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();

        }
        // Pairs with the injection in initPresenter, telling the presenter its view is gone.
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showConstellations(List<ConstellationSettingPresenter.Item> collections) {
        // The first list sets up the layout manager, sticky header decoration, fixed size and no
        // overscroll glow; later lists only swap the items and redraw every row.
        if (adapter == null) {
            adapter = new ConstellationSettingAdapter(
                    getActivity(),
                    collections
            );
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            settingRecyclerview.setLayoutManager(manager);
            settingRecyclerview.setItemAnimator(new DefaultItemAnimator());
            settingRecyclerview.addItemDecoration(new StickyHeaderDecoration());
            settingRecyclerview.setHasFixedSize(true);
            settingRecyclerview.setOverScrollMode((View.OVER_SCROLL_NEVER));
            settingRecyclerview.setAdapter(adapter);
        } else {
            adapter.setItems(collections);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectedIndex(int position) {
        // Ignored until the first list has created the adapter.
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }

    @Override
    public void finishSelection() {
        // The presenter may call this after the fragment has left its activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
