/*
 * Binds the chat detail fragment's view fields to views found by resource id through ButterKnife's
 * Finder, and clears them again on unbind. The constructor looks up each view in the given source
 * and stores it straight into a fragment field, so those fields must be reachable from this
 * package and the layout must contain every id. unbind nulls all of those fields and then drops
 * the target, so the fragment holds no view references afterwards. A second unbind fails instead
 * of passing silently.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.EmojiLayout;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.MessageOperateView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.ResetRelativeLayout;
import com.lorrarex.kratos.view.customview.SpringTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T lets the same binder fill a subclass of ChatDetailFragment, and every assignment goes through
 * fields reachable on ChatDetailFragment.
 */
public class ChatDetailViewBinder<T extends ChatDetailFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared and makes any further unbind throw.
   */
  protected T target;

  /**
   * source is the object the Finder searches for each id, and each description string names the
   * field so a failed lookup's error message points at it.
   */
  public ChatDetailViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: if an id is missing, or the view found is not of the given class,
    // construction stops with an exception and the fields after it stay unset.
    target.commentRecyclerView = finder.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'commentRecyclerView'", RecyclerView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", SpringTextView.class);
    target.commentEdit = finder.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", KratosEditText.class);
    target.commentContent = finder.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", RelativeLayout.class);
    target.commentContentLayout = finder.findRequiredViewAsType(source, R.id.comment_content_layout, "field 'commentContentLayout'", RelativeLayout.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.editLayout = finder.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", RelativeLayout.class);
    target.textItemIcon = finder.findRequiredViewAsType(source, R.id.text_item_icon, "field 'textItemIcon'", RelativeLayout.class);
    target.micItemIcon = finder.findRequiredViewAsType(source, R.id.mic_item_icon, "field 'micItemIcon'", RelativeLayout.class);
    target.emotionItemIcon = finder.findRequiredViewAsType(source, R.id.emotion_item_icon, "field 'emotionItemIcon'", RelativeLayout.class);
    target.photoItemIcon = finder.findRequiredViewAsType(source, R.id.photo_item_icon, "field 'photoItemIcon'", RelativeLayout.class);
    target.giftItemIcon = finder.findRequiredViewAsType(source, R.id.gift_item_icon, "field 'giftItemIcon'", RelativeLayout.class);
    target.editCommentBar = finder.findRequiredViewAsType(source, R.id.edit_comment_bar, "field 'editCommentBar'", LinearLayout.class);
    target.photoRecyclerView = finder.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'photoRecyclerView'", RecyclerView.class);
    target.photoContent = finder.findRequiredViewAsType(source, R.id.photo_content, "field 'photoContent'", RelativeLayout.class);
    target.emotionContent = finder.findRequiredViewAsType(source, R.id.emotion_content, "field 'emotionContent'", RelativeLayout.class);
    target.recordState = finder.findRequiredViewAsType(source, R.id.record_state, "field 'recordState'", KratosTextView.class);
    target.micContent = finder.findRequiredViewAsType(source, R.id.mic_content, "field 'micContent'", RelativeLayout.class);
    target.giftRecyclerview = finder.findRequiredViewAsType(source, R.id.gift_recyclerview, "field 'giftRecyclerview'", RecyclerView.class);
    target.diamondNum = finder.findRequiredViewAsType(source, R.id.diamond_num, "field 'diamondNum'", TextView.class);
    target.diamondRecharge = finder.findRequiredViewAsType(source, R.id.diamond_recharge, "field 'diamondRecharge'", TextView.class);
    target.giftArrow = finder.findRequiredViewAsType(source, R.id.gift_arrow, "field 'giftArrow'", ImageView.class);
    target.giftBottomBar = finder.findRequiredViewAsType(source, R.id.gift_bottom_bar, "field 'giftBottomBar'", LinearLayout.class);
    target.giftContent = finder.findRequiredViewAsType(source, R.id.gift_content, "field 'giftContent'", RelativeLayout.class);
    // This field is found without a type check, so it receives whatever View sits at that id;
    // previewLayout below is bound the same way.
    target.audioRecordStateIcon = finder.findRequiredView(source, R.id.audio_record_state_icon, "field 'audioRecordStateIcon'");
    target.audioRecordButton = finder.findRequiredViewAsType(source, R.id.audio_record_button, "field 'audioRecordButton'", RelativeLayout.class);
    target.recordTime = finder.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", NumBoldTextView.class);
    target.emojiViewpager = finder.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emojiViewpager'", ViewPager.class);
    target.settingButton = finder.findRequiredViewAsType(source, R.id.setting_button, "field 'settingButton'", ImageView.class);
    target.focusTextView = finder.findRequiredViewAsType(source, R.id.focus_textView, "field 'focusTextView'", TextView.class);
    target.commentTextView = finder.findRequiredViewAsType(source, R.id.comment_textview, "field 'commentTextView'", TextView.class);
    // The field name and the resource id differ here (dividerView and header_divider), so renaming
    // either one must keep this pairing.
    target.dividerView = finder.findRequiredViewAsType(source, R.id.header_divider, "field 'dividerView'", ImageView.class);
    target.albumImageView = finder.findRequiredViewAsType(source, R.id.album_imageview, "field 'albumImageView'", ImageView.class);
    // This field is bound to emoji_bottom_bar, not to an id that matches its name.
    target.emojiListRecyler = finder.findRequiredViewAsType(source, R.id.emoji_bottom_bar, "field 'emojiListRecyler'", RecyclerView.class);
    // rootView has the layout type whose OnResizeListener interface ChatDetailLayoutChangeListener
    // implements.
    target.rootView = finder.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ResetRelativeLayout.class);
    target.messageTipTextView = finder.findRequiredViewAsType(source, R.id.message_tip_textview, "field 'messageTipTextView'", TextView.class);
    target.previewEmojiView = finder.findRequiredViewAsType(source, R.id.preview_emoji_view, "field 'previewEmojiView'", SimpleDraweeView.class);
    target.previewLayout = finder.findRequiredView(source, R.id.preview_layout, "field 'previewLayout'");
    target.emojiLayout = finder.findRequiredViewAsType(source, R.id.emoji_layout, "field 'emojiLayout'", EmojiLayout.class);
    target.messageOperateView = finder.findRequiredViewAsType(source, R.id.message_operate_view, "field 'messageOperateView'", MessageOperateView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the check and the nulling below act on one reference.
    T target = this.target;
    // A second unbind on the same binder lands here, so unbind must be called at most once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is reset here, so a field added to the constructor needs a
    // matching null assignment in this list, or the fragment keeps that view after unbind.
    target.commentRecyclerView = null;
    target.titleBar = null;
    target.sendButton = null;
    target.commentEdit = null;
    target.commentContent = null;
    target.commentContentLayout = null;
    target.headerBarTitleText = null;
    target.backIcon = null;
    target.editLayout = null;
    target.textItemIcon = null;
    target.micItemIcon = null;
    target.emotionItemIcon = null;
    target.photoItemIcon = null;
    target.giftItemIcon = null;
    target.editCommentBar = null;
    target.photoRecyclerView = null;
    target.photoContent = null;
    target.emotionContent = null;
    target.recordState = null;
    target.micContent = null;
    target.giftRecyclerview = null;
    target.diamondNum = null;
    target.diamondRecharge = null;
    target.giftArrow = null;
    target.giftBottomBar = null;
    target.giftContent = null;
    target.audioRecordStateIcon = null;
    target.audioRecordButton = null;
    target.recordTime = null;
    target.emojiViewpager = null;
    target.settingButton = null;
    target.focusTextView = null;
    target.commentTextView = null;
    target.dividerView = null;
    target.albumImageView = null;
    target.emojiListRecyler = null;
    target.rootView = null;
    target.messageTipTextView = null;
    target.previewEmojiView = null;
    target.previewLayout = null;
    target.emojiLayout = null;
    target.messageOperateView = null;

    // Clearing the target last makes any later unbind hit the IllegalStateException above.
    this.target = null;
  }
}
