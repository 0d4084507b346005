/*
 * Looks up the comment dialog's views by resource id and stores them in the CommentDialog's
 * fields, then clears them again on unbind. The constructor does all the binding at once through
 * ButterKnife's Finder, which resolves each id against the source object. After construction,
 * unbind may be called exactly once: it nulls every bound field and drops the target, so a second
 * call fails.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SwitchButton;
import com.viewpagerindicator.UnderlinePageIndicator;

public class CommentDialogUnbinder<T extends CommentDialog> implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value doubles as the "already unbound"
     * marker checked in unbind.
     */
    protected T target;

    public CommentDialogUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type; the quoted field name goes into that error message.
        target.sendButton = finder.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", KratosTextView.class);
        target.commentEdit = finder.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", KratosEditText.class);
        target.backgroundLayout = finder.findRequiredViewAsType(source, R.id.bg_layout, "field 'backgroundLayout'", LinearLayout.class);
        target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.danmakuSwitch = finder.findRequiredViewAsType(source, R.id.danmaku_switch, "field 'danmakuSwitch'", SwitchButton.class);
        // findRequiredView returns a plain View with no cast, so these icon fields take any view
        // type the layout uses.
        target.switchInputTypeIcon = finder.findRequiredView(source, R.id.switch_input_type_icon, "field 'switchInputTypeIcon'");
        target.liveCommentEmojiIcon = finder.findRequiredView(source, R.id.live_comment_emoji_icon, "field 'liveCommentEmojiIcon'");
        target.liveCommentEmojiText = finder.findRequiredViewAsType(source, R.id.live_comment_emoji_text, "field 'liveCommentEmojiText'", NormalTypeFaceTextView.class);
        target.liveCommentEmoji = finder.findRequiredViewAsType(source, R.id.live_comment_emoji, "field 'liveCommentEmoji'", LinearLayout.class);
        target.liveCommentTextIcon = finder.findRequiredView(source, R.id.live_comment_text_icon, "field 'liveCommentTextIcon'");
        target.liveCommentTextText = finder.findRequiredViewAsType(source, R.id.live_comment_text_text, "field 'liveCommentTextText'", NormalTypeFaceTextView.class);
        target.liveCommentText = finder.findRequiredViewAsType(source, R.id.live_comment_text, "field 'liveCommentText'", LinearLayout.class);
        target.otherTypeHeader = finder.findRequiredViewAsType(source, R.id.other_type_header, "field 'otherTypeHeader'", LinearLayout.class);
        target.liveCommentIndicator = finder.findRequiredViewAsType(source, R.id.live_comment_indicator, "field 'liveCommentIndicator'", UnderlinePageIndicator.class);
        target.liveCommentViewpager = finder.findRequiredViewAsType(source, R.id.live_comment_viewpager, "field 'liveCommentViewpager'", ViewPager.class);
        target.otherTypeLayout = finder.findRequiredViewAsType(source, R.id.other_type_layout, "field 'otherTypeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, which would otherwise silently re-null fields of a
        // dialog that may have been rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field lets the dialog release its views; any dialog code touching them
        // after this sees null.
        target.sendButton = null;
        target.commentEdit = null;
        target.backgroundLayout = null;
        target.contentLayout = null;
        target.danmakuSwitch = null;
        target.switchInputTypeIcon = null;
        target.liveCommentEmojiIcon = null;
        target.liveCommentEmojiText = null;
        target.liveCommentEmoji = null;
        target.liveCommentTextIcon = null;
        target.liveCommentTextText = null;
        target.liveCommentText = null;
        target.otherTypeHeader = null;
        target.liveCommentIndicator = null;
        target.liveCommentViewpager = null;
        target.otherTypeLayout = null;

        // Cleared last so the guard above only trips once every field has already been released.
        this.target = null;
    }
}
