package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

/**
 * Binds the view fields of TexasSeatItemDiceImageView from its layout and clears them again on unbind.
 */
public class TexasSeatItemDiceImageView_Unbinder<T extends TexasSeatItemDiceImageView> implements Unbinder {
  protected T target;

  public TexasSeatItemDiceImageView_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.contentImage = finder.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
    target.contentText = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", NormalTypeFaceTextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentImage = null;
    target.contentText = null;
    target.icon = null;

    this.target = null;
  }
}
