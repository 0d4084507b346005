/*
 * Looks up eight views of a LivePreviewFragment through the Finder and stores each in the matching
 * fragment field, then clears those same fields in unbind. The Finder searches the object argument
 * for each id, and the binder keeps its target only until unbind runs. Binding and unbinding are a
 * pair: a field set in the constructor must also be nulled in unbind, or the fragment keeps
 * holding that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokedNumTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LivePreviewFragmentBinder<T extends LivePreviewFragment> implements Unbinder
{

    protected T target;

    public LivePreviewFragmentBinder(final T target, Finder finder, Object object)
    {
        this.target = target;

        // findRequiredViewAsType both locates the id and checks the view against the given class.
        // A layout whose view has a different type fails here, during binding, and not later when
        // the fragment first uses the field.
        target.loadingView = finder.findRequiredViewAsType(object, R.id.loading_view, "field 'loadingView'",
                SimpleDraweeView.class);
        target.playerUserAvatarView = finder.findRequiredViewAsType(object, R.id.player_user_avatar_view,
                "field 'playerUserAvatarView'", SimpleDraweeView.class);
        target.playerUserAvatarLayout = finder.findRequiredViewAsType(object, R.id.player_user_avatar_layout,
                "field 'playerUserAvatarLayout'", RelativeLayout.class);
        // The custom text view classes must match the class the layout declares for these ids, or
        // a subclass of it, for the typed lookup to succeed.
        target.playerName = finder.findRequiredViewAsType(object, R.id.player_name, "field 'playerName'", KratosTextView.class);
        target.currentUserCount = finder.findRequiredViewAsType(object, R.id.current_user_count, "field 'currentUserCount'",
                StrokedNumTextView.class);
        target.userCountSuffix = finder.findRequiredViewAsType(object, R.id.user_count_suffix, "field 'userCountSuffix'",
                NormalTypeFaceTextView.class);
        target.playerInfo = finder.findRequiredViewAsType(object, R.id.player_info, "field 'playerInfo'", RelativeLayout.class);
        target.contentLayout = finder.findRequiredViewAsType(object, R.id.content_layout, "field 'contentLayout'",
                RelativeLayout.class);
    }


    @Override
    public void unbind()
    {
        // Reads target into a local so the null check and the clearing below act on the same
        // reference.
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling each field drops the fragment's references to the views, so the fragment no
        // longer holds the view tree. Fragment code that reads these fields after unbind sees
        // null.
        target.loadingView = null;
        target.playerUserAvatarView = null;
        target.playerUserAvatarLayout = null;
        target.playerName = null;
        target.currentUserCount = null;
        target.userCountSuffix = null;
        target.playerInfo = null;
        target.contentLayout = null;

        // Cleared last to mark the binder as spent; the guard at the top depends on it.
        this.target = null;
    }
}
