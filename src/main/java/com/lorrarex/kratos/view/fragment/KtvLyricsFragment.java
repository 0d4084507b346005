/*
 * Runs the lyrics home screen: a ViewPager with a top-songs tab and a sing-history tab, plus a
 * search mode that hides the tabs and shows a result list. Text typed in the search box is trimmed
 * and sent to the injected SongListPresenter. The presenter answers through showSongAdded for a
 * first page and showSongRemoved for a further page; both ignore replies whose keywords no longer
 * match the box. The root view is kept when the view is re-created and is bound again each time,
 * and a back-press listener is registered on the host activity while the view exists.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.response.SongPojo;
import com.lorrarex.kratos.data.api.response.SongResponse;
import com.lorrarex.kratos.di.component.KtvLyricsFragmentComponent;
import com.lorrarex.kratos.di.fragment.KtvLyricsModule;
import com.lorrarex.kratos.presenter.SongListPresenter;
import com.lorrarex.kratos.util.CryptoUtil;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.FragmentListPagerAdapter;
import com.lorrarex.kratos.view.adapter.SongListAdapter;
import com.lorrarex.kratos.view.contract.SongView;
import com.lorrarex.kratos.view.customview.TabMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词主页
 */
public class KtvLyricsFragment extends BaseFragment implements SongView {

    @Inject SongListPresenter lyricsPresenter;

    @BindView(R.id.viewpager) ViewPager viewPager;
    @BindView(R.id.tab_menu) TabMenuLayout tabMenuLayout;
    @BindView(R.id.search_tip_layout) RelativeLayout searchTipLayout;
    @BindView(R.id.search_layout) RelativeLayout searchLayout;
    @BindView(R.id.close_textview) TextView closeTextView;
    @BindView(R.id.cancel_textview) TextView cancelTextView;
    @BindView(R.id.search_result_recyclerview) RecyclerView searchResultRecyclerView;
    @BindView(R.id.edittext) EditText editText;

    /**
     * Filled by initTabs in the same order as tabTitles; LyricsPagerAdapter pages this list.
     */
    private List<android.app.Fragment> tabFragments = new ArrayList<>();
    private String[] tabTitles;
    /**
     * The same list instance is given to SongListAdapter when the adapter is first built. After
     * that it is only cleared and refilled, never replaced.
     */
    private final List<SongPojo> searchResults = new ArrayList<>();
    /**
     * Holds the last trimmed, non-empty keyword sent to the presenter, or an empty value once the
     * box is cleared. It is used to skip repeat searches and to allow paging only for the current
     * query.
     */
    private String lastQuery = "";
    private SongListAdapter lyricsAdapter;
    private View rootView;
    private Unbinder unbinder;

    public static KtvLyricsFragment newInstance() {
        KtvLyricsFragment fragment = new KtvLyricsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view outlives onDestroyView. On re-creation it is first removed from its old
        // parent, because a view that still has a parent cannot be added to a new one. Both
        // branches bind again, since onDestroyView unbinds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ktv_lyrics, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
        }

        ((BaseActivity) getActivity()).addBackPressListener(lifecycleListener);
        initListeners();
        initTabs();
        return rootView;
    }

    private void initListeners() {
        // 点击遮罩后消失
        rootView.setOnClickListener(KtvLyricsFragmentPrimaryClickListener.create(this));

        closeTextView.setOnClickListener(KtvLyricsFragmentSecondaryClickListener.create(this));

        // 搜索输入框文字监听
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after a search for "love", typing "love " trims to "love", which equals
                // lastQuery, so nothing is sent. Clearing the box gives an empty keyword, which
                // resets lastQuery and empties the results.
                String keywords = String.valueOf(s).trim();
                if (!lastQuery.equals(keywords) && !TextUtils.isEmpty(keywords)) {
                    lastQuery = keywords;
                    // Results stay hidden until showSongAdded receives matching data and shows
                    // them again.
                    searchResultRecyclerView.setVisibility(View.GONE);
                    lyricsPresenter.loadSongs(keywords);
                }
                if (TextUtils.isEmpty(keywords)) {
                    lastQuery = keywords;
                    searchResults.clear();
                    if (lyricsAdapter != null) {
                        lyricsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // 搜索歌词
        searchTipLayout.setOnClickListener(KtvLyricsFragmentTertiaryClickListener.create(this));

        // 取消
        cancelTextView.setOnClickListener(KtvLyricsFragmentQuaternaryClickListener.create(this));


        // 滑动到底了,加载更多
        searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // Paging fires only when the list has settled and its last item is fully
                    // visible, for example item 19 of 20.
                    if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                        String keywords = String.valueOf(editText.getText()).trim();
                        // Only the query that produced the current results is paged; if the box
                        // has been edited since, nothing is loaded here.
                        if (keywords.equals(lastQuery)) {
                            lyricsPresenter.loadMoreSongs(keywords);
                        }
                    }
                }
            }
        });
    }

    /**
     * Built once, when the fragment object is created, and added to the activity's back-press
     * listeners on each view creation.
     */
    Validator lifecycleListener = KtvLyricsFragmentPredicate.create(this);

    final boolean dismissFragment() {
        // commitAllowingStateLoss lets the removal commit even after the activity has saved its
        // state, but then the removal is not kept in that saved state. Returns true in every case.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        return true;
    }

    final void onCloseClick(View view) {
        // Close and cancel behave the same way: they remove this fragment and hide the keyboard.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        DisplayUtil.hideKeyboard(editText);
    }

    final void onCancelClick(View view) {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        DisplayUtil.hideKeyboard(editText);
    }

    final void onSearchClick(View view) {
        searchTipLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabMenuLayout.setVisibility(View.GONE);
        searchResultRecyclerView.setVisibility(View.VISIBLE);

        // The Handler belongs to the thread handling the click, so the task runs on that thread
        // after this click handler returns.
        new Handler().post(KtvLyricsFragmentTask.create(this));
    }

    final void focusSearchInput() {
        // Focus comes first, because the keyboard is shown for the focused input.
        editText.requestFocus();
        DisplayUtil.showKeyboard(editText);
    }

    void onSearchCancelClick(View view) {
        searchTipLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        DisplayUtil.hideKeyboard(editText);

        viewPager.setVisibility(View.VISIBLE);
        // Clearing the text fires afterTextChanged with an empty keyword, which resets lastQuery
        // and empties searchResults.
        editText.setText("");
        tabMenuLayout.setVisibility(View.VISIBLE);
        searchResultRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // rootView is kept, so the next onCreateView reuses it.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ((BaseActivity) getActivity()).removeBackPressListener(lifecycleListener);
    }

    public void initTabs() {
        // Injection happens here, after initListeners has already set the listeners; the presenter
        // is used only when those listeners fire.
        KtvLyricsFragmentComponent.builder()
                .initialize(new KtvLyricsModule(this))
                .build()
                .inject(this);

        tabTitles = new String[]{
                getString(R.string.top_hundred),
                getString(R.string.sing_history)
        };

        KtvlyricsTopFragment top = KtvlyricsTopFragment.newInstance();
        SongHistoryFragment played = SongHistoryFragment.newInstance();
        tabFragments.add(top);
        tabFragments.add(played);
        // The pager uses this fragment's child manager, with the two tabs in title order.
        LyricsPagerAdapter pagerAdapter = new LyricsPagerAdapter(getChildFragmentManager(), tabFragments);
        viewPager.setAdapter(pagerAdapter);

        // Links the tab menu to the pager after the pager has its adapter.
        tabMenuLayout.setViewPager(viewPager);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        searchResultRecyclerView.setLayoutManager(manager);
        searchResultRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @Override
    public void showSongAdded(String keywords, SongResponse response) {
        // This local shadows the field and reads the box directly. A reply for an older query, or
        // one that arrives while the fragment is being removed, is ignored.
        String lastQuery = editText.getText().toString().trim();
        if (lastQuery.equals(keywords) && !isRemoving()) {
            searchResults.clear();
            if (response != null) {
                // The root value is decoded and given to the adapter only when the adapter is
                // first built; later replies keep that first root.
                if (lyricsAdapter == null) {
                    String root = CryptoUtil.xorDecode(response.getRoot());
                    searchResults.addAll(response.getList());
                    lyricsAdapter = new SongListAdapter(getActivity(), root, searchResults);
                    lyricsAdapter.setSourceTag(lastQuery);
                    searchResultRecyclerView.setAdapter(lyricsAdapter);
                } else {
                    searchResults.addAll(response.getList());
                    lyricsAdapter.setSourceTag(lastQuery);
                    lyricsAdapter.notifyDataSetChanged();
                }
                searchResultRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showSongRemoved(String keywords, SongResponse response) {
        // Appends a further page for the current query. lyricsAdapter must already exist, which a
        // showSongAdded call with a non-null response guarantees.
        String lastQuery = String.valueOf(editText.getText()).trim();
        if (lastQuery.equals(keywords)) {
            searchResults.addAll(response.getList());
            int allItemCount = searchResults.size();
            int moreItemCount = response.getList().size();
            lyricsAdapter.setSourceTag(lastQuery);
            // Example: 20 results plus a page of 10 gives a size of 30, so positions 20 to 29 are
            // notified.
            lyricsAdapter.notifyItemRangeChanged(allItemCount - moreItemCount, moreItemCount);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public class LyricsPagerAdapter extends FragmentListPagerAdapter {

        public LyricsPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
            // The superclass receives the outer tabFragments list.
            super(fm, tabFragments);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title index follows the tab order in tabFragments.
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            // The page count comes from tabTitles, which has 2 entries.
            return tabTitles.length;
        }
    }
}
