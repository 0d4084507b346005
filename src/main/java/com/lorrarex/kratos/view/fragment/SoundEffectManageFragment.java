/*
 * Manages sound effects through two tab-switched lists: a centre list and a "my" list that can be
 * reordered by dragging. On view creation Dagger injects a presenter whose module receives this
 * fragment as its view, and the presenter starts loading data. The view callbacks showSoundEffects
 * and removeSoundEffects fill the centre and "my" lists, building each adapter on the first call
 * and replacing its items later. Leaving through the back icon or the system back asks the
 * presenter to upload effects. The centre list's sticky-header decoration is removed while its
 * first item is at the top, and drags in the "my" list never move anything into or out of position
 * 0.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerSoundEffectManageComponent;
import com.lorrarex.kratos.di.fragment.SoundEffectManageFragmentModule;
import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.MySoundEffectAdapter;
import com.lorrarex.kratos.view.adapter.SoundEffectManageAdapter;
import com.lorrarex.kratos.view.contract.SoundEffectManageView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.customview.itemtouch.ItemMoveCallback;
import com.lorrarex.kratos.view.customview.itemtouch.OnItemMovedListener;

import java.util.List;

public class SoundEffectManageFragment extends BaseFragment implements SoundEffectManageView, OnItemMovedListener {
    @Inject
    SoundEffectManageFragmentPresenter presenter;
    @BindView(R.id.sound_effect_center_title)
    TextView tvSoundEffectCenter;
    @BindView(R.id.my_sound_effect_title)
    TextView tvMySoundEffectTitle;
    @BindView(R.id.my_sound_effect_container)
    RecyclerView rvMySoundEffect;
    @BindView(R.id.sound_effect_center_container)
    RecyclerView rvSoundEffectCenter;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    /**
     * Built on the first removeSoundEffects call; onItemMoved notifies it of drag results.
     */
    private MySoundEffectAdapter mySoundEffectAdapter;
    private SoundEffectManageAdapter centerAdapter;
    /**
     * Shared between showSoundEffects, which adds it, and the scroll listener, which detaches and
     * reattaches it.
     */
    private StickyHeaderDecoration itemDecoration;
    private Unbinder unbinder;
    /**
     * Starts true because showSoundEffects adds the decoration on the first fill; it must match
     * the real state so the decoration is never added or removed twice.
     */
    private boolean decorationAttached = true;

    public static SoundEffectManageFragment newInstance() {
        return new SoundEffectManageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sound_effect_manage_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injects the presenter before the listeners are set because their handlers call it;
        // injection passes this fragment to the module.
        initPresenter();
        initListeners();
        return view;
    }

    private void initPresenter() {
        DaggerSoundEffectManageComponent.builder()
                .module(new SoundEffectManageFragmentModule(this))
                .build()
                .inject(this);
        presenter.loadData();
    }

    private void initListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        tvSoundEffectCenter.setOnClickListener(this::onSoundEffectCenterClick);
        tvMySoundEffectTitle.setOnClickListener(this::onMySoundEffectClick);
        ((BaseActivity) getActivity()).addBackPressListener(this::handleBack);
        setupScrollListener();
    }

    final void onBackClick(View view) {
        // Uploads before finishing, so the screen closes only after the upload has been requested.
        presenter.uploadEffects();
        getActivity().finish();
    }

    /**
     * Shows the centre list and hides "my" list, swapping the selected background and white text
     * onto the left tab; onMySoundEffectClick does the reverse.
     */
    private void onSoundEffectCenterClick(View view) {
        rvSoundEffectCenter.setVisibility(View.VISIBLE);
        rvMySoundEffect.setVisibility(View.GONE);
        tvMySoundEffectTitle.setBackgroundResource(R.drawable.titlebar_unselect_bg_right);
        tvSoundEffectCenter.setBackgroundResource(R.drawable.titlebar_select_bg_left);
        tvMySoundEffectTitle.setTextColor(getResources().getColor(R.color.main_pink));
        tvSoundEffectCenter.setTextColor(getResources().getColor(R.color.white));
    }

    private void onMySoundEffectClick(View view) {
        rvSoundEffectCenter.setVisibility(View.GONE);
        rvMySoundEffect.setVisibility(View.VISIBLE);
        tvSoundEffectCenter.setBackgroundResource(R.drawable.titlebar_unselect_bg_left);
        tvMySoundEffectTitle.setBackgroundResource(R.drawable.titlebar_select_bg_right);
        tvSoundEffectCenter.setTextColor(getResources().getColor(R.color.main_pink));
        tvMySoundEffectTitle.setTextColor(getResources().getColor(R.color.white));

    }

    final boolean handleBack() {
        presenter.uploadEffects();
        return false;
    }

    private void setupScrollListener() {
        rvSoundEffectCenter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll callbacks can arrive after the fragment is detached from its activity;
                // nothing is changed then.
                if (getActivity() == null) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Index 0 is the topmost laid-out child; it is null when the list has no children.
                View firstVisibleItem = layoutManager.getChildAt(0);
                if (firstVisibleItem == null) {
                    return;
                }
                // attach the decoration only while it is detached, and the other way round
                if (layoutManager.getPosition(firstVisibleItem) > 0) {
                    if (!decorationAttached) {
                        rvSoundEffectCenter.addItemDecoration(itemDecoration);
                        decorationAttached = true;
                    }
                } else {
                    if (decorationAttached) {
                        rvSoundEffectCenter.removeItemDecoration(itemDecoration);
                        decorationAttached = false;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Releases the presenter's view after the views are unbound.
        presenter.detachView();
    }

    @Override
    public void clearSoundEffects() {
        // Closes the screen when the presenter reports this, unless the fragment is already
        // detached.
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void showSoundEffects(List<SoundEffectManageFragmentPresenter.Item> items) {
        // The first call configures the list and adds the decoration, which matches
        // decorationAttached starting as true; later calls swap the items and refresh the whole
        // list.
        if (centerAdapter == null) {
            centerAdapter = new SoundEffectManageAdapter(getActivity(), items);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getActivity());
            rvSoundEffectCenter.setLayoutManager(layoutManager);
            rvSoundEffectCenter.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
            itemDecoration = new StickyHeaderDecoration();
            rvSoundEffectCenter.addItemDecoration(itemDecoration);
            rvSoundEffectCenter.setHasFixedSize(true);
            rvSoundEffectCenter.setOverScrollMode(View.OVER_SCROLL_NEVER);
            rvSoundEffectCenter.setAdapter(centerAdapter);
        } else {
            centerAdapter.setItems(items);
            centerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeSoundEffects(List<SoundEffectManageFragmentPresenter.Item> items) {
        if (mySoundEffectAdapter == null) {
            mySoundEffectAdapter = new MySoundEffectAdapter(getActivity(), items);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getActivity());
            rvMySoundEffect.setLayoutManager(layoutManager);
            rvMySoundEffect.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
            rvMySoundEffect.addItemDecoration(new StickyHeaderDecoration());
            rvMySoundEffect.setHasFixedSize(true);
            rvMySoundEffect.setOverScrollMode(View.OVER_SCROLL_NEVER);
            rvMySoundEffect.setAdapter(mySoundEffectAdapter);
            // The callback gets this fragment as its OnItemMovedListener, so drag results reach
            // onItemMoved; the helper is also passed to the adapter.
            ItemMoveCallback callback = new ItemMoveCallback(this);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(rvMySoundEffect);
            mySoundEffectAdapter.setItemTouchHelper(touchHelper);
        } else {
            mySoundEffectAdapter.setItems(items);
            mySoundEffectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onItemMoved(int src, int dst) {
        // Position 0 stays fixed: drags from 0 are ignored and drops onto 0 land at 1, so moving 3
        // to 0 becomes 3 to 1. The presenter is updated before the adapter is notified.
        if (src != 0) {
            if (dst == 0) {
                dst = 1;
            }
            presenter.moveItem(src, dst);
            mySoundEffectAdapter.notifyItemMoved(src, dst);
        }
    }

    /**
     * Callback taking the toggled ImageView and its new on/off status.
     */
    public interface ToggleCallback {
        void onToggle(ImageView imageView, boolean newStatus);
    }
}
