/*
 * Binds the sound-effect settings screen's views onto a SoundEffectSettingFragment by id at
 * construction. These are the cancel button, the title, the complete button, a size row with four
 * options and a colour row with seven. Each lookup is required and type-checked through the
 * Finder, so a missing or mistyped view stops construction. unbind nulls all sixteen fields and
 * releases the target, and may be called only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SoundEffectSettingFragmentBinder<T extends SoundEffectSettingFragment> implements Unbinder {
  protected T target;

  public SoundEffectSettingFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Fields are assigned in this order, so a failing lookup leaves the fields after it unset.
    target.tvBtnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'tvBtnCancel'", TextView.class);
    target.tvTitleSoundName = finder.findRequiredViewAsType(source, R.id.title_sound_name, "field 'tvTitleSoundName'", TextView.class);
    target.tvBtnComplete = finder.findRequiredViewAsType(source, R.id.btn_complete, "field 'tvBtnComplete'", TextView.class);
    // The size container and its four option views are bound separately, so the fragment can reach
    // both the row and each option.
    target.llSizeButtonContainer = finder.findRequiredViewAsType(source, R.id.size_button_container, "field 'llSizeButtonContainer'", LinearLayout.class);
    target.tvSmall = finder.findRequiredViewAsType(source, R.id.btn_small, "field 'tvSmall'", TextView.class);
    target.tvMiddle = finder.findRequiredViewAsType(source, R.id.btn_middle, "field 'tvMiddle'", TextView.class);
    target.tvBig = finder.findRequiredViewAsType(source, R.id.btn_big, "field 'tvBig'", TextView.class);
    target.tvBiggest = finder.findRequiredViewAsType(source, R.id.btn_biggest, "field 'tvBiggest'", TextView.class);
    // The colour row follows the same pattern: its container first, then the seven colour option
    // views.
    target.llColorButtonContainer = finder.findRequiredViewAsType(source, R.id.color_button_container, "field 'llColorButtonContainer'", LinearLayout.class);
    target.tvColor1 = finder.findRequiredViewAsType(source, R.id.color_1, "field 'tvColor1'", TextView.class);
    target.tvColor2 = finder.findRequiredViewAsType(source, R.id.color_2, "field 'tvColor2'", TextView.class);
    target.tvColor3 = finder.findRequiredViewAsType(source, R.id.color_3, "field 'tvColor3'", TextView.class);
    target.tvColor4 = finder.findRequiredViewAsType(source, R.id.color_4, "field 'tvColor4'", TextView.class);
    target.tvColor5 = finder.findRequiredViewAsType(source, R.id.color_5, "field 'tvColor5'", TextView.class);
    target.tvColor6 = finder.findRequiredViewAsType(source, R.id.color_6, "field 'tvColor6'", TextView.class);
    target.tvColor7 = finder.findRequiredViewAsType(source, R.id.color_7, "field 'tvColor7'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs again after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBtnCancel = null;
    target.tvTitleSoundName = null;
    target.tvBtnComplete = null;
    target.llSizeButtonContainer = null;
    target.tvSmall = null;
    target.tvMiddle = null;
    target.tvBig = null;
    target.tvBiggest = null;
    target.llColorButtonContainer = null;
    target.tvColor1 = null;
    target.tvColor2 = null;
    target.tvColor3 = null;
    target.tvColor4 = null;
    target.tvColor5 = null;
    target.tvColor6 = null;
    target.tvColor7 = null;

    // Clearing target arms the guard above against a repeated unbind.
    this.target = null;
  }
}
