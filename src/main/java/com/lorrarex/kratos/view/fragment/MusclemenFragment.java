/*
 * Lists the items the presenter supplies in a vertical RecyclerView, or shows an empty view with
 * an image and text when there are none. initData has Dagger inject the presenter and then asks it
 * to refresh the list, and the results arrive through showItems. showItems also records the user
 * ids it shows, and the add button passes them as strings to the search screen. Back and
 * clearItems both close the host activity.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerMusclemenFragmentComponent;
import com.lorrarex.kratos.di.fragment.MusclemenModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.PermassistPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.MusclemenListAdapter;
import com.lorrarex.kratos.view.contract.ItemListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MusclemenFragment extends BaseFragment implements ItemListView {

    private Unbinder unbinder;
    public static final int maxCount = 5;
    @BindView(R.id.add)
    TextView addView;

    @Inject
    PermassistPresenter presenter;

    @Override
    public Context getContext() {
        return getItemActivity();
    }

    @BindView(R.id.empty_view_img)
    ImageView emptyImg;

    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;

    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.back_icon)
    ImageView backIcon;

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.musclemen_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindListeners();
        return view;
    }

    /**
     * This only closes the host activity through the back icon.
     */
    final void onBackClick(View view) {
        getActivity().finish();
    }

    private void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        addView.setOnClickListener(this::onAddClick);
    }

    /**
     * User ids from the last showItems call, as strings; null until the first call.
     */
    private Set<String> selectedIds;

    private void onAddClick(View v) {
        // Before any items arrive, the search screen gets an empty list.
        ArrayList<String> strings = new ArrayList<>();
        if (selectedIds != null && selectedIds.size() > 0) {
            strings.addAll(selectedIds);
        }
        ((BaseActivity) getItemActivity()).getSessionManager();
        ActivityNavigator.startSearchMusclemen(getItemActivity(), strings, true);
    }

    private void initData() {
        DaggerMusclemenFragmentComponent
                .builder()
                .musclemenModule(new MusclemenModule(this))
                .build()
                .inject(this);
        headerBarTitle.setText(R.string.musclemen_manage);
        presenter.refreshPermassists();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static MusclemenFragment newInstance() {
        return new MusclemenFragment();
    }


    @Override
    public void showItems(List<PermassistPresenter.PermassistItem> items) {
        // An empty list hides the recycler and fills the empty view's image and text.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.drawable.empty_fans_male);
            emptyDes.setText(R.string.musclemen_empty_text);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A new adapter and layout manager are created on every call, replacing any earlier
            // list.
            MusclemenListAdapter adapter = new MusclemenListAdapter(getActivity(), items);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        }
        // Rebuilt from scratch on each call, so ids from earlier lists are dropped; duplicate ids
        // collapse, so ids 7, 7 and 9 give a set of 7 and 9.
        selectedIds = new HashSet<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            selectedIds.add(String.valueOf(items.get(i).userId));
        }
    }

    @Override
    public void clearItems() {
        // Finishes the host activity if one is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Activity getItemActivity() {
        return getActivity();
    }
}
