/*
 * Binds fifteen views of the chat user settings layout into ChatUserSetFragment fields and
 * releases them on unbind. The constructor looks each view up by resource id and casts it to the
 * field's type, including the custom NormalTypeFaceTextView and ToggleButton widgets and a Fresco
 * SimpleDraweeView for the avatar. unbind nulls every field it set and then the target, so the
 * fragment drops its view references; it may run only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ToggleButton;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatUserSetFragment_ViewBinding<T extends ChatUserSetFragment> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: if an id is absent from the source or its view has another type,
     * Finder throws and the quoted field name appears in the error. Fields bound before the
     * failing line stay set.
     */
    public ChatUserSetFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The back icon, title and more-operation ids are the shared header bar ids that the other
        // fragment bindings in this package also look up.
        target.backButton = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backButton'", ImageView.class);
        target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
        target.headerBarMoreOperationButton = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperationButton'", NormalTypeFaceTextView.class);
        target.addMemberItem = finder.findRequiredViewAsType(source, R.id.add_member, "field 'addMemberItem'", RelativeLayout.class);
        target.userInfoItem = finder.findRequiredViewAsType(source, R.id.user_info, "field 'userInfoItem'", RelativeLayout.class);
        target.userInfoAvatar = finder.findRequiredViewAsType(source, R.id.user_info_avatar, "field 'userInfoAvatar'", SimpleDraweeView.class);
        target.userInfoName = finder.findRequiredViewAsType(source, R.id.user_info_name, "field 'userInfoName'", NormalTypeFaceTextView.class);
        target.dndToggleButton = finder.findRequiredViewAsType(source, R.id.dnd_toggle_button, "field 'dndToggleButton'", ToggleButton.class);
        target.setFocusToggleButton = finder.findRequiredViewAsType(source, R.id.set_focus_toggle_button, "field 'setFocusToggleButton'", ToggleButton.class);
        target.meiboId = finder.findRequiredViewAsType(source, R.id.meibo_id, "field 'meiboId'", NormalTypeFaceTextView.class);
        target.copyButton = finder.findRequiredViewAsType(source, R.id.copy_button, "field 'copyButton'", NormalTypeFaceTextView.class);
        target.addIntoBlacklistToggleButton = finder.findRequiredViewAsType(source, R.id.add_into_blacklist_toggle_button, "field 'addIntoBlacklistToggleButton'", ToggleButton.class);
        target.reportUserItem = finder.findRequiredViewAsType(source, R.id.report_user, "field 'reportUserItem'", RelativeLayout.class);
        target.aliasNameView = finder.findRequiredViewAsType(source, R.id.alias_name_view, "field 'aliasNameView'", RelativeLayout.class);
        target.aliasName = finder.findRequiredViewAsType(source, R.id.alias_name, "field 'aliasName'", NormalTypeFaceTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Fails fast on a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backButton = null;
        target.headerBarTitleText = null;
        target.headerBarMoreOperationButton = null;
        target.addMemberItem = null;
        target.userInfoItem = null;
        target.userInfoAvatar = null;
        target.userInfoName = null;
        target.dndToggleButton = null;
        target.setFocusToggleButton = null;
        target.meiboId = null;
        target.copyButton = null;
        target.addIntoBlacklistToggleButton = null;
        target.reportUserItem = null;
        target.aliasNameView = null;
        target.aliasName = null;

        // Clearing the target last is what arms the check above for any later call.
        this.target = null;
    }
}
