/*
 * Binds the single level-upgrade layout of an ExpDialog into its field on construction and nulls
 * it on unbind.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.periscope.LevelUpgradeLayout;

public class ExpDialogBinder<T extends ExpDialog> implements Unbinder {
  protected T target;

  public ExpDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws during binding if the id is missing or the view is not a LevelUpgradeLayout.
    target.layoutLevelUpgrade = finder.findRequiredViewAsType(source, R.id.layout_level_upgrade, "field 'layoutLevelUpgrade'", LevelUpgradeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against releasing twice; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutLevelUpgrade = null;

    this.target = null;
  }
}
