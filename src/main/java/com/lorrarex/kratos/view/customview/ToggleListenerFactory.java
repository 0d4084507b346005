/*
 * Ties one SettingSwitchItemView to one SettingFragmentPresenter item, so a ToggleButton change
 * can be reported for that item.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.presenter.SettingFragmentPresenter;

final class ToggleListenerFactory implements ToggleButton.OnToggleChangedListener {
  private final SettingSwitchItemView view;

  private final SettingFragmentPresenter.Item item;

  private ToggleListenerFactory(SettingSwitchItemView view,
      SettingFragmentPresenter.Item item) {
    this.view = view;
    this.item = item;
  }

  public static ToggleButton.OnToggleChangedListener create(SettingSwitchItemView view,
      SettingFragmentPresenter.Item item) {
    return new ToggleListenerFactory(view, item);
  }

  @Override
  public void onCheckedChanged(boolean checked) {
    // Each toggle change passes the fixed item and the new checked state to applyContentSetting.
    view.applyContentSetting(item, checked);
  }
}
