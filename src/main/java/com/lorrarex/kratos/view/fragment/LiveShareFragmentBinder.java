/*
 * Binds the views of LiveShareFragment and clears them again on unbind. These are a contact list,
 * a search panel, group and follow lists (each with its own title, back view and container), a
 * message field, an avatar and a screenshot stub. The constructor writes each view found in source
 * directly into the fragment's fields in the order listed. unbind nulls the same fields before
 * dropping the target, so a binder can be unbound at most once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T may be LiveShareFragment or a subclass; because the fields are assigned directly, they must be
 * visible from this package.
 */
public class LiveShareFragmentBinder<T extends LiveShareFragment> implements Unbinder {
    protected T target;

    /**
     * A missing id or a view of the wrong class makes the Finder throw, and the quoted field name
     * in the description identifies the failing binding; fields assigned before that point stay
     * set.
     */
    public LiveShareFragmentBinder(T liveShareFragment, Finder finder, Object source) {
        this.target = liveShareFragment;
        liveShareFragment.contactRecyclerView = finder.findRequiredViewAsType(source, R.id.contact_recycler, "field 'contactRecyclerView'", RecyclerView.class);
        // toSearchView, searchView, closeView, both back views, container and backView are fetched
        // untyped, so their fields receive a plain View with no class check.
        liveShareFragment.toSearchView = finder.findRequiredView(source, R.id.to_search_layout, "field 'toSearchView'");
        liveShareFragment.searchEditText = finder.findRequiredViewAsType(source, R.id.search_friend_input_ed, "field 'searchEditText'", EditText.class);
        liveShareFragment.cancelTextView = finder.findRequiredViewAsType(source, R.id.search_friend_cancel, "field 'cancelTextView'", TextView.class);
        liveShareFragment.messageEditText = finder.findRequiredViewAsType(source, R.id.message_edittext, "field 'messageEditText'", EditText.class);
        liveShareFragment.avatarView = finder.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", SimpleDraweeView.class);
        liveShareFragment.searchView = finder.findRequiredView(source, R.id.search_layout, "field 'searchView'");
        liveShareFragment.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        liveShareFragment.groupTitleView = finder.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitleView'", TextView.class);
        liveShareFragment.closeView = finder.findRequiredView(source, R.id.close_view, "field 'closeView'");
        liveShareFragment.searchRecyclerView = finder.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecyclerView'", RecyclerView.class);
        liveShareFragment.groupLayout = finder.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", RelativeLayout.class);
        liveShareFragment.followLayout = finder.findRequiredViewAsType(source, R.id.follow_layout, "field 'followLayout'", RelativeLayout.class);
        liveShareFragment.groupBackView = finder.findRequiredView(source, R.id.group_back, "field 'groupBackView'");
        liveShareFragment.groupContainer = finder.findRequiredViewAsType(source, R.id.gourp_container, "field 'groupContainer'", LinearLayout.class);
        liveShareFragment.groupRecyclerView = finder.findRequiredViewAsType(source, R.id.group_recycler, "field 'groupRecyclerView'", RecyclerView.class);
        liveShareFragment.followRecycleView = finder.findRequiredViewAsType(source, R.id.follow_recycler, "field 'followRecycleView'", RecyclerView.class);
        liveShareFragment.followTitleView = finder.findRequiredViewAsType(source, R.id.follow_title, "field 'followTitleView'", TextView.class);
        liveShareFragment.followContianer = finder.findRequiredViewAsType(source, R.id.follow_container, "field 'followContianer'", LinearLayout.class);
        liveShareFragment.followBackView = finder.findRequiredView(source, R.id.follow_back, "field 'followBackView'");
        // The field holds the ViewStub itself, not the layout it inflates. Once inflated, an
        // Android ViewStub removes itself from its parent, so after that this reference no longer
        // points into the visible hierarchy.
        liveShareFragment.screenShotViewStub = finder.findRequiredViewAsType(source, R.id.screenshot_viewstub, "field 'screenShotViewStub'", ViewStub.class);
        liveShareFragment.container = finder.findRequiredView(source, R.id.container, "field 'container'");
        liveShareFragment.backView = finder.findRequiredView(source, R.id.back_view, "field 'backView'");
    }

    @Override
    public void unbind() {
        T t = this.target;
        // The first unbind sets target to null, so a second unbind throws IllegalStateException.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing each field releases the fragment's hold on its views, including the
        // RecyclerViews and the stub; any later access through these fields finds null.
        t.contactRecyclerView = null;
        t.toSearchView = null;
        t.searchEditText = null;
        t.cancelTextView = null;
        t.messageEditText = null;
        t.avatarView = null;
        t.searchView = null;
        t.titleView = null;
        t.groupTitleView = null;
        t.closeView = null;
        t.searchRecyclerView = null;
        t.groupLayout = null;
        t.followLayout = null;
        t.groupBackView = null;
        t.groupContainer = null;
        t.groupRecyclerView = null;
        t.followRecycleView = null;
        t.followTitleView = null;
        t.followContianer = null;
        t.followBackView = null;
        t.screenShotViewStub = null;
        t.container = null;
        t.backView = null;
        // Reset after the fields so the guard above reflects whether the bindings are still in
        // place.
        this.target = null;
    }
}
