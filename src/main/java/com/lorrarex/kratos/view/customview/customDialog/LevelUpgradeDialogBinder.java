/*
 * Binds the LevelUpgradeLayout view into the level-upgrade dialog's field by resource ID; unbind
 * nulls that field and drops the target.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.periscope.LevelUpgradeLayout;

public class LevelUpgradeDialogBinder<T extends LevelUpgradeDialog> implements Unbinder {
  protected T target;

  public LevelUpgradeDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.layoutLevelUpgrade = finder.findRequiredViewAsType(source, R.id.layout_level_upgrade, "field 'layoutLevelUpgrade'", LevelUpgradeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutLevelUpgrade = null;

    this.target = null;
  }
}
