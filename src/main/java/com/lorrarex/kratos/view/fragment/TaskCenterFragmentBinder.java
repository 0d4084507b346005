/*
 * Binds ten view fields of a task center fragment to views found under a source, and clears them
 * again on unbind. Typed lookups fail when the id is missing or the view has another class. The
 * last three lookups are untyped and fail only when the id is missing. unbind nulls the same
 * fields, then drops the fragment reference so that a second call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;

public class TaskCenterFragmentBinder<T extends TaskCenterFragment> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
     */
    protected T fragment;

    public TaskCenterFragmentBinder(T fragment, Finder finder, Object source) {
        this.fragment = fragment;

        fragment.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        fragment.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
        fragment.recyclerviewTask = finder.findRequiredViewAsType(source, R.id.recyclerview_task, "field 'recyclerviewTask'", RecyclerView.class);
        // The view must be a GiftRepeatProgressBar from the repeatProgress package; a plain
        // ProgressBar in the layout would fail the cast.
        fragment.upgradeProgress = finder.findRequiredViewAsType(source, R.id.upgrade_progress, "field 'upgradeProgress'", GiftRepeatProgressBar.class);
        fragment.expericeLayout = finder.findRequiredViewAsType(source, R.id.experience_layout, "field 'expericeLayout'", RelativeLayout.class);
        fragment.presentExperienceChangeView = finder.findRequiredViewAsType(source, R.id.present_experience_change_view, "field 'presentExperienceChangeView'", PresentExperienceChangeView.class);
        // headerView only has to be some ViewGroup, so any container class in the layout passes.
        fragment.headerView = finder.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", ViewGroup.class);
        // These three are plain View lookups with no class check.
        fragment.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
        fragment.headerDivider = finder.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
        fragment.vPlaceHolder = finder.findRequiredView(source, R.id.v_placeholder, "field 'vPlaceHolder'");
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing work on one reference.
        T fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragment.backIcon = null;
        fragment.headerBarTitleText = null;
        fragment.recyclerviewTask = null;
        fragment.upgradeProgress = null;
        fragment.expericeLayout = null;
        fragment.presentExperienceChangeView = null;
        fragment.headerView = null;
        fragment.headerBackgroundView = null;
        fragment.headerDivider = null;
        fragment.vPlaceHolder = null;

        this.fragment = null;
    }
}
