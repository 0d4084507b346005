/*
 * Shows friends found through one of three other search modes: address book, Weibo or nearby. The
 * mode comes from an int code that newInstance stores in the arguments and onCreate maps through
 * SearchFriendsType.codeNumOf. onCreateView binds the views, injects the presenter, sets the
 * header and empty state, and asks the presenter to search by that type. The presenter answers
 * through showSearchResults with friend, group and tag lists. These are posted to a Handler and
 * rendered into a RecyclerView with sticky headers, or into the empty view. The back icon finishes
 * the host activity and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lorrarex.kratos.di.component.DaggerSearchFriendsByOtherWaysComponent;
import com.lorrarex.kratos.di.fragment.SearchFriendsByOtherWaysModule;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.adapter.SearchFriendsAdapter;
import com.lorrarex.kratos.view.contract.SearchFriendsView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

import javax.inject.Inject;

public class SearchFriendsByOtherWaysFragment extends BaseFragment implements
        View.OnClickListener, SearchFriendsView {

    @Inject
    SearchFriendsByOtherWaysFragmentPresenter presenter;

    @BindView(R.id.back_icon)
    ImageView ivBack;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.header_view)

    RelativeLayout headerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImageView;
    @BindView(R.id.empty_view_des)
    TextView emptyTextView;

    private SearchFriendsAdapter adapter;
    private Unbinder unbinder;
    private SearchFriendsActivity.SearchFriendsType searchType;
    /**
     * The same key is written by newInstance and read in onCreate.
     */
    private static final String REQUEST_PAGE_CODE_KEY = "requestPageCode";
    /**
     * A no-argument Handler is tied to the looper of the thread that constructs the fragment, and
     * results posted through it are rendered on that thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, so the fragment has to be created through newInstance. If the
        // key is missing, Bundle.getInt returns 0.
        int requestCode = getArguments().getInt(REQUEST_PAGE_CODE_KEY);
        searchType = SearchFriendsActivity.SearchFriendsType.codeNumOf(requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_recyclerview_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // loadData must follow bind because setupHeaderTitle writes into bound views. Injection
        // also has to come before searchByType.
        loadData();
        initClickListeners();
        return view;
    }

    private void initClickListeners() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back icon goes through showSearchLoading, which finishes the activity.
        if (v == ivBack) {
            showSearchLoading();
        }
    }


    private void loadData() {
        DaggerSearchFriendsByOtherWaysComponent.builder()
                .searchFriendsByOtherWaysModule(new SearchFriendsByOtherWaysModule(this))
                .build()
                .inject(this);
        setupHeaderTitle();
        presenter.searchByType(searchType);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static SearchFriendsByOtherWaysFragment newInstance(int requestCode) {
        SearchFriendsByOtherWaysFragment fragment = new SearchFriendsByOtherWaysFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REQUEST_PAGE_CODE_KEY, requestCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupHeaderTitle() {
        // Only ADDRESS_BOOK replaces the empty-state image and text. WEIBO and NEARBY change only
        // the title and keep the layout's defaults.
        switch (searchType) {
            case ADDRESS_BOOK:
                headerBarTitle.setText(R.string.contacts_friends);
                emptyImageView.setImageResource(R.drawable.empty_contact);
                emptyTextView.setText(R.string.empty_contact);
                break;
            case WEIBO:
                headerBarTitle.setText(R.string.weibo_friends);
                break;
            case NEARBY:
                headerBarTitle.setText(R.string.people_nearby);
                break;
        }
    }

    @Override
    public void showSearchResults(List<SearchFriendsByOtherWaysFragmentPresenter.Item> friendList,
            List<SearchFriendsByOtherWaysFragmentPresenter.Item> groupList,
            List<SearchFriendsByOtherWaysFragmentPresenter.Item> tagList) {
        // Rendering is deferred to the handler's looper, so the lists are only read when the
        // posted task runs.
        handler.post(() -> showItems(friendList, groupList, tagList));
    }

    private void showItems(
            List<SearchFriendsByOtherWaysFragmentPresenter.Item> friendList
            , List<SearchFriendsByOtherWaysFragmentPresenter.Item> groupList
            , List<SearchFriendsByOtherWaysFragmentPresenter.Item> tagList) {
        // A null emptyView means the views were unbound before the posted task ran, and the
        // results are dropped.
        if (emptyView != null) {
            // All three lists must be non-null. The empty view appears only when every list is
            // empty, for example sizes 0, 0 and 0. A single group is enough to show the list.
            if (friendList.size() == 0 && groupList.size() == 0 && tagList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Each call builds a new adapter from all three lists and the current search type,
                // and sets up the list again.
                adapter = new SearchFriendsAdapter(getActivity(), searchType
                        , friendList, groupList, tagList);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(manager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new StickyHeaderDecoration());
                recyclerView.setAdapter(adapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("devlog"
                , "SearchFriendsByOtherWaysFragment   onActivityResult" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSearchLoading() {
        // The activity is finished only if the fragment is still attached, but the presenter is
        // detached in either case, without waiting for onDestroyView.
        if (getActivity() != null) {
            getActivity().finish();
        }
        presenter.detachView();
    }
}
