/*
 * Wires a story fragment's view fields to views found under a source object, then clears them
 * again on unbind. The constructor fills all twenty-one fields in one pass through the Butter
 * Knife finder. That pass fails when a required id is absent or, for the typed lookups, when the
 * view found has another class. unbind sets the same twenty-one fields back to null and drops the
 * binder's fragment reference, so it works once and a second call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.BottomTipLayout;
import com.lorrarex.kratos.view.customview.StoryCardView;
import com.lorrarex.kratos.view.customview.StoryPraiseView;
import com.facebook.drawee.view.SimpleDraweeView;

public class StoryFragmentBinder<T extends StoryFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * were already cleared.
     */
    protected T fragment;

    /**
     * source is what the finder searches for each id; the fragment only receives the results.
     */
    public StoryFragmentBinder(T fragment, Finder finder, Object source) {
        this.fragment = fragment;

        // Untyped lookups return a plain View, so these fields get no class check.
        fragment.nextLayout = finder.findRequiredView(source, R.id.next_layout, "field 'nextLayout'");
        fragment.backView = finder.findRequiredView(source, R.id.story_back_view, "field 'backView'");
        fragment.storyCardView = finder.findRequiredViewAsType(source, R.id.story_card_view, "field 'storyCardView'", StoryCardView.class);
        // LoadingView has no import, so it resolves from this package.
        fragment.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        // Binds the ViewStub itself, so any layout it inflates later is not covered by this
        // binder.
        fragment.emptyViewStub = finder.findRequiredViewAsType(source, R.id.empty_view_stub, "field 'emptyViewStub'", ViewStub.class);
        fragment.avatarView = finder.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", SimpleDraweeView.class);
        fragment.countTextView = finder.findRequiredViewAsType(source, R.id.unread_story_count_view, "field 'countTextView'", TextView.class);
        fragment.nickView = finder.findRequiredViewAsType(source, R.id.nick_view, "field 'nickView'", TextView.class);
        fragment.createTimeView = finder.findRequiredViewAsType(source, R.id.createtime_view, "field 'createTimeView'", TextView.class);
        // Binding follows the id, so story_move_view must stay paired with storyMoreView; renaming
        // only one side breaks the lookup.
        fragment.storyMoreView = finder.findRequiredViewAsType(source, R.id.story_move_view, "field 'storyMoreView'", ImageView.class);
        fragment.reloadView = finder.findRequiredViewAsType(source, R.id.reload_view, "field 'reloadView'", ImageView.class);
        // currentUserLayout and otherUserLayout share the BottomTipLayout type but are separate
        // views with distinct ids.
        fragment.currentUserLayout = finder.findRequiredViewAsType(source, R.id.current_user_layout, "field 'currentUserLayout'", BottomTipLayout.class);
        fragment.otherUserLayout = finder.findRequiredViewAsType(source, R.id.other_user_layout, "field 'otherUserLayout'", BottomTipLayout.class);
        fragment.messageView = finder.findRequiredViewAsType(source, R.id.message_tip_textview, "field 'messageView'", TextView.class);
        // praiseView only needs to be a TextView, while storyPraiseView below must be the custom
        // StoryPraiseView class.
        fragment.praiseView = finder.findRequiredViewAsType(source, R.id.praise_view, "field 'praiseView'", TextView.class);
        fragment.iconRecyclerView = finder.findRequiredViewAsType(source, R.id.icon_recyclerview, "field 'iconRecyclerView'", RecyclerView.class);
        fragment.storyPraiseView = finder.findRequiredViewAsType(source, R.id.story_praise_view, "field 'storyPraiseView'", StoryPraiseView.class);
        fragment.likeNum = finder.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
        // The three guide views use untyped lookups by ids story_guide_1 to story_guide_3.
        fragment.guideView1 = finder.findRequiredView(source, R.id.story_guide_1, "field 'guideView1'");
        fragment.guideView2 = finder.findRequiredView(source, R.id.story_guide_2, "field 'guideView2'");
        fragment.guideView3 = finder.findRequiredView(source, R.id.story_guide_3, "field 'guideView3'");
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing act on the same reference.
        T fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling each field stops the fragment holding these views; this list must stay in step
        // with the constructor's.
        fragment.nextLayout = null;
        fragment.backView = null;
        fragment.storyCardView = null;
        fragment.loadingView = null;
        fragment.emptyViewStub = null;
        fragment.avatarView = null;
        fragment.countTextView = null;
        fragment.nickView = null;
        fragment.createTimeView = null;
        fragment.storyMoreView = null;
        fragment.reloadView = null;
        fragment.currentUserLayout = null;
        fragment.otherUserLayout = null;
        fragment.messageView = null;
        fragment.praiseView = null;
        fragment.iconRecyclerView = null;
        fragment.storyPraiseView = null;
        fragment.likeNum = null;
        fragment.guideView1 = null;
        fragment.guideView2 = null;
        fragment.guideView3 = null;

        // Cleared last, so any later unbind hits the IllegalStateException above.
        this.fragment = null;
    }
}
