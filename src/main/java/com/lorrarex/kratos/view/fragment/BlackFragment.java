/*
 * Shows the blacklist screen. onCreateView inflates and binds the layout, builds a component
 * around this fragment to inject the presenter, and asks the presenter to load the blacklist. The
 * presenter answers through the BlackListView callbacks: showBlackList receives the items to
 * display, and showEmpty closes the host activity. The back icon also finishes the activity. The
 * view binding and the presenter share the view's lifetime, and onDestroyView releases both.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.BlackFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.BlackModule;
import com.lorrarex.kratos.presenter.BlackFragmentPresenter;
import com.lorrarex.kratos.view.adapter.BlackAdapter;
import com.lorrarex.kratos.view.contract.BlackListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

import javax.inject.Inject;

public class BlackFragment extends BaseFragment implements BlackListView {

    private Unbinder unbinder;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    /**
     * Filled by inject() in setupData, so it stays null until onCreateView has run setupData.
     */
    @Inject
    BlackFragmentPresenter presenter;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.header_view)
    RelativeLayout headerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_recyclerview_fragment, container, false);
        // Binding must come before setupData, because setupData writes headerBarTitle and starts
        // the load whose results are shown in the bound views.
        this.unbinder = ButterKnife.bind(this, view);
        setupData();
        setupClickListeners();
        return view;
    }

    void onBackClick(View view) {
        getActivity().finish();
    }

    private void setupClickListeners() {
        backIcon.setOnClickListener(this::onBackClick);
    }

    private void setupData() {
        // Injection has to finish before presenter is used a few lines below. BlackModule is built
        // with this fragment as its view.
        BlackFragmentComponentImpl.builder()
                .blackModule(new BlackModule(this))
                .build()
                .inject(this);
        headerBarTitle.setText(R.string.black_manager);
        presenter.loadBlacklist();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are released first, then the presenter is detached, ending the link set up
        // in setupData.
        this.unbinder.unbind();
        presenter.detachView();
    }

    public static BlackFragment newInstance() {
        return new BlackFragment();
    }

    @Override
    public void showBlackList(List<BlackFragmentPresenter.Item> list) {
        // An empty list swaps the recycler for the placeholder with its own image and text.
        // Otherwise a new adapter, a linear layout manager and a sticky header decoration are
        // attached on every call.
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.drawable.blank_black_list);
            emptyDes.setText(R.string.black_empty_text);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            BlackAdapter adapter = new BlackAdapter(getActivity(), list);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutmanager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            StickyHeaderDecoration decor = new StickyHeaderDecoration();
            recyclerView.addItemDecoration(decor);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    @Override
    public void showEmpty() {
        if(getActivity()!=null) {
            getActivity().finish();
        }
    }
}
