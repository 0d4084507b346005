/*
 * Butter Knife binding for SearchFriendItemView. The constructor resolves nine views from source
 * by resource id and writes them into the target's fields, and unbind writes null into the same
 * nine fields before releasing the target. The two lists must stay in step: a field that is bound
 * here but not cleared in unbind keeps its view reachable from the target after unbinding.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchFriendItemViewBinding<T extends SearchFriendItemView> implements Unbinder {
    protected T target;

    public SearchFriendItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The lookups run top to bottom, and the first missing or mistyped view throws, which
        // leaves every later field unassigned.
        target.itemIcon = finder.findRequiredViewAsType(source, R.id.search_avatars_iv, "field 'itemIcon'", SimpleDraweeView.class);
        target.avatarTextView = finder.findRequiredViewAsType(source, R.id.avatar_textview, "field 'avatarTextView'", TextView.class);
        target.itemName = finder.findRequiredViewAsType(source, R.id.search_name_tv, "field 'itemName'", NormalTypeFaceTextView.class);
        target.itemNote = finder.findRequiredViewAsType(source, R.id.search_note_tv, "field 'itemNote'", NormalTypeFaceTextView.class);
        target.itemOperation = finder.findRequiredViewAsType(source, R.id.search_operation_tv, "field 'itemOperation'", NormalTypeFaceTextView.class);
        target.imgArrow = finder.findRequiredViewAsType(source, R.id.search_arrow, "field 'imgArrow'", ImageView.class);
        // spitLine is looked up without a type, so it accepts any View and no class check is made.
        target.spitLine = finder.findRequiredView(source, R.id.search_content_top_spit_line, "field 'spitLine'");
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
        target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if unbind has already run, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemIcon = null;
        target.avatarTextView = null;
        target.itemName = null;
        target.itemNote = null;
        target.itemOperation = null;
        target.imgArrow = null;
        target.spitLine = null;
        target.content = null;
        target.levelIcon = null;

        // target is nulled last, so a repeated unbind hits the guard above instead of clearing
        // fields on a target that has already been released.
        this.target = null;
    }
}
