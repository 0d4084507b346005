/*
 * Shows sound effects in a horizontal staggered grid with three rows, plus a button that opens the
 * sound effect manager. onCreateView clears the destroyed flag, binds the views, injects the
 * presenter and asks it to load effects, then wires the button. The presenter delivers lists
 * through showEffects. The first non-null list builds the adapter, passing along the start
 * parameter from the arguments if one was given, and later lists replace the adapter's contents.
 * initAdapter reads the argument bundle, so the fragment should be created through newInstance.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.data.api.StartLiveSoundDialogParameter;
import com.lorrarex.kratos.di.component.LiveSoundEffectComponent;
import com.lorrarex.kratos.di.fragment.LiveSoundEffectFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.SoundEffectPresenter;
import com.lorrarex.kratos.view.adapter.SoundEffectAdapter;
import com.lorrarex.kratos.view.contract.SoundEffectView;

import java.util.List;

import javax.inject.Inject;

public class LiveSoundEffectFragment extends BaseFragment implements SoundEffectView {

    @BindView(R.id.add_sound_effect_btn)
    TextView tvBtnAddSoundEffect;
    @BindView(R.id.sound_effect_container)
    RecyclerView rvSoundEffectContainer;

    @Inject
    SoundEffectPresenter presenter;

    private View rootView;
    /**
     * Set to false in onCreateView and to true in onDestroyView; isEffectPlaying reads it.
     */
    private boolean destroyed;
    private Unbinder unbinder;
    private SoundEffectAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        destroyed = false;
        View view = inflater.inflate(R.layout.live_sound_effect_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        bindListeners();
        return view;
    }

    private void initPresenter() {
        LiveSoundEffectComponent.builder()
                .fragmentModule(new LiveSoundEffectFragmentModule(this))
                .build()
                .inject(this);
        // Loading starts right after injection, so showEffects may run before bindListeners.
        presenter.loadSoundEffects();
    }

    private void bindListeners() {
        tvBtnAddSoundEffect.setOnClickListener(LiveSoundEffectClickListener.create(this));
    }

    final void navigateEffectManagerActivity(View view) {
        ActivityNavigator.startSoundEffectManage(getActivity());
    }

    @Override
    public void showEffectLoading() {

    }

    @Override
    public void showEffects(List<SoundEffect> effects) {
        // A null list is ignored, which leaves the current adapter untouched.
        if (effects != null) {
            if (adapter == null) {
                initAdapter(effects);
            } else {
                updateAdapter(effects);
            }
        }
    }

    @Override
    public boolean isEffectPlaying() {
        return destroyed;
    }

    private void initAdapter(List<SoundEffect> effects) {
        // getArguments must be non-null, so creating the fragment without newInstance throws here.
        // A null parameter selects the simpler adapter constructor.
        StartLiveSoundDialogParameter parameter =
                (StartLiveSoundDialogParameter) getArguments()
                        .getSerializable("key_start_parameter");
        if (parameter == null)
            adapter = new SoundEffectAdapter(getActivity(), effects);
        else adapter = new SoundEffectAdapter(getActivity(), effects, parameter);
        // The adapter is created even when the list view is missing, so later lists still go
        // through updateAdapter.
        if (rvSoundEffectContainer != null) {
            rvSoundEffectContainer.setLayoutManager(
                    new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL));
            rvSoundEffectContainer.setItemAnimator(new DefaultItemAnimator());
            rvSoundEffectContainer.setAdapter(adapter);
        }
    }

    private void updateAdapter(List<SoundEffect> effects) {
        adapter.replaceEffects(effects);
        // Replacing the effects is followed by a full redraw rather than item-level change events.
        adapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public static LiveSoundEffectFragment newInstance(StartLiveSoundDialogParameter parameter) {
        LiveSoundEffectFragment fragment = new LiveSoundEffectFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initAdapter reads back.
        bundle.putSerializable("key_start_parameter", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

}
