/*
 * Fills eleven view fields of EmojiListFragment through the ButterKnife Finder: the list, empty
 * view, packet icon and name, button and error layouts, pay type, description and error, progress
 * bar, and level icon. unbind nulls the same eleven fields. The constructor and unbind must list
 * identical fields.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.facebook.drawee.view.SimpleDraweeView;

public class EmojiListFragmentBinding<T extends EmojiListFragment> implements Unbinder {
  protected T target;

  public EmojiListFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Field and id names differ here (emotionRecyclerView reads R.id.emoji_recyler), so renaming
    // either side must keep this pairing. A missing id fails with the quoted field name.
    target.emotionRecyclerView = finder.findRequiredViewAsType(source, R.id.emoji_recyler, "field 'emotionRecyclerView'", RecyclerView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // SimpleDraweeView, KratosTextView and LevelIcon fields require those classes, or subclasses,
    // at their ids, or the type check fails.
    target.packetIcon = finder.findRequiredViewAsType(source, R.id.packet_icon, "field 'packetIcon'", SimpleDraweeView.class);
    target.packetName = finder.findRequiredViewAsType(source, R.id.packet_name, "field 'packetName'", KratosTextView.class);
    target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", ImageView.class);
    target.payDes = finder.findRequiredViewAsType(source, R.id.pay_des, "field 'payDes'", KratosTextView.class);
    target.emojiProgress = finder.findRequiredViewAsType(source, R.id.emoji_progress, "field 'emojiProgress'", ProgressBar.class);
    // levelIcon is read from R.id.level, another place where the field and id names differ.
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level, "field 'levelIcon'", LevelIcon.class);
    target.buttonLayoutError = finder.findRequiredViewAsType(source, R.id.button_layout_error, "field 'buttonLayoutError'", LinearLayout.class);
    target.payErr = finder.findRequiredViewAsType(source, R.id.pay_err, "field 'payErr'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emotionRecyclerView = null;
    target.emptyView = null;
    target.packetIcon = null;
    target.packetName = null;
    target.buttonLayout = null;
    target.payType = null;
    target.payDes = null;
    target.emojiProgress = null;
    target.levelIcon = null;
    target.buttonLayoutError = null;
    target.payErr = null;

    // Clearing the reference releases the fragment and marks the binding as spent for the guard
    // above.
    this.target = null;
  }
}
