/*
 * Lets the user pick a live cover from a two-column grid of cover strings and then save the live.
 * onCreateView makes the root swallow touches, binds the views, hides the header's extra action,
 * sets the title, injects the presenter and starts it with the arguments from newInstance. It then
 * attaches click listeners for save, back and reload. The presenter answers through
 * showStringList, which switches between the grid and the empty view and creates or refreshes the
 * adapter. It also answers through showText, which marks the chosen cover and restyles the save
 * button. hideListLoading removes this fragment from its manager.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.LiveSelectCoverComponent;
import com.lorrarex.kratos.di.fragment.LiveSelectCoverFragmentModule;
import com.lorrarex.kratos.presenter.LiveCoverPresenter;
import com.lorrarex.kratos.view.adapter.LiveCoverAdapter;
import com.lorrarex.kratos.view.contract.StringListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.List;

import javax.inject.Inject;

public class LiveSelectCoverFragment extends BaseFragment implements StringListView {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.cover_recycler_iew)
    RecyclerView coverRecyclerIew;
    @BindView(R.id.save_cover_des)
    NormalTypeFaceTextView saveCoverDes;
    @BindView(R.id.save_cover)
    LinearLayout saveCover;
    @BindView(R.id.reload)
    NormalTypeFaceTextView reload;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;
    @BindView(R.id.empty_view_img)
    View emptyViewImg;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * These are the keys under which newInstance stores the room values in the bundle that
     * presenter.init receives.
     */
    public static final String ROOM_ID     = "roomId";
    public static final String ROOM_DES   = "roomDes";

    @Inject
    LiveCoverPresenter presenter;

    private LiveCoverAdapter adapter;
    private Unbinder        unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_select_cover_fragment, container, false);
        view.setOnTouchListener(LiveSelectCoverTouchListener.getInstance());
        // Binding must come before initView, which hides and retitles bound header views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        bindListeners();
        return view;
    }

    // swallows every touch so it does not reach the views below
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void initView() {
        headerBarMoreOperation.setVisibility(View.GONE);
        headerBarTitleText.setText(R.string.select_a_cover);
        LiveSelectCoverComponent.builder()
                .fragmentModule(new LiveSelectCoverFragmentModule(this))
                .build()
                .inject(this);
        // The arguments are null when the fragment was built without newInstance.
        presenter.init(getArguments());
    }

    private void bindListeners() {
        saveCover.setOnClickListener(LiveSelectCoverSaveClickListener.create(this));
        backIcon.setOnClickListener(LiveSelectCoverOnClickAccessor.create(this));
        reload.setOnClickListener(LiveSelectCoverRefreshClickListener.create(this));
    }

    /**
     * The click handlers take the view only to fit the listener shape; each one just forwards to a
     * presenter call.
     */
    final void cancel(View view) {
        presenter.hideCoverPicker();
    }

    final void onReloadClicked(View view) {
        presenter.loadCovers();
    }

    final void onSaveCoverClicked(View view) {
        presenter.saveLive();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The views are unbound before the presenter is detached.
        presenter.detachView();
    }

    public static LiveSelectCoverFragment newInstance(String roomId, String roomDes) {
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID, roomId);
        bundle.putString(ROOM_DES, roomDes);
        LiveSelectCoverFragment selectCoverFragment = new LiveSelectCoverFragment();
        selectCoverFragment.setArguments(bundle);
        return selectCoverFragment;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showStringList(List<String> list, String defaultCover) {
        // A null list throws here. An empty list hides the grid and shows the empty view instead.
        if (list.isEmpty()) {
            coverRecyclerIew.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            coverRecyclerIew.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // The first call builds the adapter and configures the grid, with two columns, so three
        // covers fill two rows. Later calls pass the new list and default cover to updateData,
        // then redraw everything.
        if (adapter == null) {
            adapter = new LiveCoverAdapter(getContext(), list, defaultCover);
            coverRecyclerIew.setOverScrollMode(View.OVER_SCROLL_NEVER);
            coverRecyclerIew.setItemAnimator(new DefaultItemAnimator());
            coverRecyclerIew.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            coverRecyclerIew.setAdapter(adapter);
        } else {
            adapter.updateData(list, defaultCover);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showText(String selectedCover) {
        // Before the first list arrives there is no adapter, so the selection is dropped, but the
        // save button is still restyled.
        if (adapter != null)
            adapter.setSelectedCover(selectedCover);
        // A null or empty selection gets the dimmed background and the avatar-based message; any
        // other selection gets a black background.
        if (TextUtils.isEmpty(selectedCover)) {
            saveCoverDes.setText(R.string.save_live_and_return_to_home_from_avatar);
            saveCover.setBackgroundResource(R.color.opacity_3_black);
        } else {
            saveCoverDes.setText(R.string.save_live_and_return_to_home);
            saveCover.setBackgroundResource(R.color.black);
        }
    }

    @Override
    public void showListLoading() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hideListLoading() {
        // commitAllowingStateLoss lets the removal run even after state has been saved; the cost
        // is that the removal can be lost on restore.
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

}
