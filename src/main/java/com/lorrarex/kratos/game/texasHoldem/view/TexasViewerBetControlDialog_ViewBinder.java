/*
 * Makes the Unbinder for a TexasViewerBetControlDialog by passing the dialog, the finder and the
 * source object to TexasViewerBetControlDialog_ViewBinding.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TexasViewerBetControlDialog_ViewBinder
  implements ViewBinder<TexasViewerBetControlDialog>
{
  @Override
  public Unbinder bind(Finder paramFinder, TexasViewerBetControlDialog paramTexasViewerBetControlDialog, Object paramObject)
  {
    return new TexasViewerBetControlDialog_ViewBinding<>(paramTexasViewerBetControlDialog, paramFinder, paramObject);
  }
}
