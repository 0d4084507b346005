/*
 * Lets the user search groups by id: pressing the keyboard's search key sends the typed text to an
 * injected GroupSearchPresenter, and results come back through showPickGroups into a groups list
 * shown by a RecommendGroupAdapter. onCreateView binds the views, then setupRecyclerView injects
 * the presenter and attaches the adapter before setupListeners wires the editor and cancel
 * actions. Results replace the list only when their keyword still matches the trimmed input.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.presenter.GroupSearchPresenter;
import com.lorrarex.kratos.view.adapter.RecommendGroupAdapter;
import com.lorrarex.kratos.view.contract.GroupPickView;
import com.lorrarex.kratos.di.component.DaggerSearchGroupComponent;
import com.lorrarex.kratos.di.fragment.SearchGroupFragmentModule;
import com.lorrarex.kratos.util.DisplayUtil;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupFragment extends BaseFragment implements GroupPickView {

    @Inject
    GroupSearchPresenter presenter;
    @BindView(R.id.search_friend_result_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.search_friend_input_ed)
    EditText editText;
    @BindView(R.id.search_friend_cancel)
    View cancelView;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Given to the adapter at setup and then changed in place (clear, then addAll), with
     * notifyDataSetChanged after each change.
     */
    private final List<Group> groups = new ArrayList<>();
    private RecommendGroupAdapter adapter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_group_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        setupListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setupRecyclerView() {
        // The presenter is injected before setupListeners runs, so the search action always has a
        // presenter.
        DaggerSearchGroupComponent.builder().searchGroupFragmentModule(new SearchGroupFragmentModule(this))
                .build().
                inject(this);
        editText.setHint(R.string.search_group_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommendGroupAdapter(getActivity(), groups);
        recyclerView.setAdapter(adapter);
    }

    public static SearchGroupFragment newInstance() {
        return new SearchGroupFragment();
    }

    private void setupListeners() {
        editText.setOnEditorActionListener(this::onEditorAction);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    /**
     * Only the search action triggers a query. Returning false leaves the editor's own handling of
     * the action in place. The raw text is sent, while showPickGroups compares against the trimmed
     * text.
     */
    final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.presenter.search(this.editText.getText().toString());
            DisplayUtil.hideKeyboard(editText);
        }
        return false;
    }

    /**
     * The keyboard is hidden before the activity finishes.
     */
    private void onCancelClick(View view) {
        DisplayUtil.hideKeyboard(editText);

        getActivity().finish();
    }

    @Override
    public void showPickGroups(List<Group> groupList, String keyword) {
        // A null or empty result hides the list and shows the empty view.
        if (groupList != null && !groupList.isEmpty()) {
            // Example: the user searched "12" and then typed "123"; a late result for "12" no
            // longer matches, so the list keeps its current rows.
            if (keyword.equals(editText.getText().toString().trim())) {
                groups.clear();
                groups.addAll(groupList);
                adapter.notifyDataSetChanged();
            }
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void clearPickGroups() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showPickCount(int count) {
        if (adapter != null) {
            adapter.notifyItemChanged(count);
        }
    }
}
