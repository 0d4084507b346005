/*
 * Makes the Unbinder for a TexasSeatItemView by passing the view, the finder and the source object
 * to TexasSeatItemViewUnbinder.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TexasSeatItemView_ViewBinder
  implements ViewBinder<TexasSeatItemView>
{
  @Override
  public Unbinder bind(Finder paramFinder, TexasSeatItemView paramTexasSeatItemView, Object paramObject)
  {
    return new TexasSeatItemViewUnbinder<>(paramTexasSeatItemView, paramFinder, paramObject);
  }
}
