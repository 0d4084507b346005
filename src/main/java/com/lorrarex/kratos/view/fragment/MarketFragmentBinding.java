/*
 * Binds eighteen views of a MarketFragment layout into the fragment's fields and clears them on
 * unbind. These cover the header, the user info, three count texts with their containers, two
 * commodity containers, three tab groups and the experience progress views. Each lookup goes
 * through the ButterKnife Finder against source and fails if the id is missing or the view cannot
 * be cast to the requested class. The constructor and unbind touch the same eighteen fields.
 * Keeping the two lists matched leaves no view referenced after unbind.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;

public class MarketFragmentBinding<T extends MarketFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled only by unbind. A null value means the fields are already
   * cleared.
   */
  protected T target;

  public MarketFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup in this constructor is typed, so each field receives a view already cast to its
    // declared class. A view of another type in the layout fails at bind time rather than at first
    // use.
    target.headerViewContainer = finder.findRequiredViewAsType(source, R.id.header_view_container, "field 'headerViewContainer'", ViewGroup.class);
    target.vUserInfo = finder.findRequiredViewAsType(source, R.id.user_info, "field 'vUserInfo'", ViewGroup.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.commodity_container_weixin = finder.findRequiredViewAsType(source, R.id.commodity_container_weixin, "field 'commodity_container_weixin'", FrameLayout.class);
    target.commodity_container_zhifubao = finder.findRequiredViewAsType(source, R.id.commodity_container_zhifubao, "field 'commodity_container_zhifubao'", FrameLayout.class);
    target.topViewContainer = finder.findRequiredViewAsType(source, R.id.top_view_container, "field 'topViewContainer'", ViewGroup.class);
    target.tvMeiPiaoCount = finder.findRequiredViewAsType(source, R.id.meipiao_count, "field 'tvMeiPiaoCount'", TextView.class);
    target.jewelContainer = finder.findRequiredViewAsType(source, R.id.jewel_container, "field 'jewelContainer'", ViewGroup.class);
    target.tvJewelCount = finder.findRequiredViewAsType(source, R.id.jewel_count, "field 'tvJewelCount'", TextView.class);
    target.goldContainer = finder.findRequiredViewAsType(source, R.id.gold_container, "field 'goldContainer'", ViewGroup.class);
    target.tvGoldCount = finder.findRequiredViewAsType(source, R.id.gold_count, "field 'tvGoldCount'", TextView.class);
    target.tabContainer = finder.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", ViewGroup.class);
    target.tabWeixin = finder.findRequiredViewAsType(source, R.id.tab_weixin, "field 'tabWeixin'", ViewGroup.class);
    target.tabZhifubao = finder.findRequiredViewAsType(source, R.id.tab_zhifubao, "field 'tabZhifubao'", ViewGroup.class);
    target.upgradeProgress = finder.findRequiredViewAsType(source, R.id.upgrade_progress, "field 'upgradeProgress'", GiftRepeatProgressBar.class);
    target.expericeLayout = finder.findRequiredViewAsType(source, R.id.experience_layout, "field 'expericeLayout'", RelativeLayout.class);
    target.presentExperienceChangeView = finder.findRequiredViewAsType(source, R.id.present_experience_change_view, "field 'presentExperienceChangeView'", PresentExperienceChangeView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every clear below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerViewContainer = null;
    target.vUserInfo = null;
    target.backIcon = null;
    target.root = null;
    target.commodity_container_weixin = null;
    target.commodity_container_zhifubao = null;
    target.topViewContainer = null;
    target.tvMeiPiaoCount = null;
    target.jewelContainer = null;
    target.tvJewelCount = null;
    target.goldContainer = null;
    target.tvGoldCount = null;
    target.tabContainer = null;
    target.tabWeixin = null;
    target.tabZhifubao = null;
    target.upgradeProgress = null;
    target.expericeLayout = null;
    target.presentExperienceChangeView = null;

    // Dropping target last is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
