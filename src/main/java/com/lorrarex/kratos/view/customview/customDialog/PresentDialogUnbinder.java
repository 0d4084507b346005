/*
 * Binds the gift dialog's fields to views found by id and clears them again. The constructor looks
 * up each view through the ButterKnife Finder and writes it into a field of the target. unbind
 * nulls the same fields and then the stored target, so it may be called only once, and a second
 * call throws.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.viewpagerindicator.UnderlinePageIndicator;

public class PresentDialogUnbinder<T extends PresentDialog> implements Unbinder {
  /**
   * This holds the dialog from construction until unbind, and is null after that.
   */
  protected T target;

  /**
   * source is the object the Finder searches, and it is passed unchanged to every lookup below.
   */
  public PresentDialogUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws from the Finder when the id is missing or the view is not the
    // named class. The quoted field name is put into that message to show which binding failed.
    target.diamondNum = finder.findRequiredViewAsType(source, R.id.diamond_num, "field 'diamondNum'", StrokeTextView.class);
    // diamondRecharge is fetched as a plain View with no type cast, so a view of any class with
    // this id is accepted.
    target.diamondRecharge = finder.findRequiredView(source, R.id.diamond_recharge, "field 'diamondRecharge'");
    target.sendPacket = finder.findRequiredViewAsType(source, R.id.send_packet, "field 'sendPacket'", NormalTypeFaceTextView.class);
    target.repeatNum = finder.findRequiredViewAsType(source, R.id.repeat_num, "field 'repeatNum'", TextView.class);
    target.repeatDes = finder.findRequiredViewAsType(source, R.id.repeat_des, "field 'repeatDes'", NormalTypeFaceTextView.class);
    target.repeatGift = finder.findRequiredViewAsType(source, R.id.repeat_gift, "field 'repeatGift'", LinearLayout.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", UnderlinePageIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.gift_viewpager, "field 'mViewPager'", ViewPager.class);
    target.presentTop = finder.findRequiredViewAsType(source, R.id.present_top, "field 'presentTop'", RadioGroup.class);
    // repeatProgress and upgradeProgress share one class but use separate ids. Swapping those ids
    // in the layout would silently swap which bar each field drives.
    target.repeatProgress = finder.findRequiredViewAsType(source, R.id.repeat_progress, "field 'repeatProgress'", GiftRepeatProgressBar.class);
    target.upgradeProgress = finder.findRequiredViewAsType(source, R.id.upgrade_progress, "field 'upgradeProgress'", GiftRepeatProgressBar.class);
    target.presentExperienceChangeView = finder.findRequiredViewAsType(source, R.id.present_experience_change_view, "field 'presentExperienceChangeView'", PresentExperienceChangeView.class);
    target.presentButtonLayout = finder.findRequiredViewAsType(source, R.id.present_button_layout, "field 'presentButtonLayout'", RelativeLayout.class);
    target.presentGift = finder.findRequiredViewAsType(source, R.id.present_gift, "field 'presentGift'", NormalTypeFaceTextView.class);
    target.presentDoubleGift = finder.findRequiredViewAsType(source, R.id.present_double_gift, "field 'presentDoubleGift'", RelativeLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.giftUserData = finder.findRequiredViewAsType(source, R.id.gift_user_data, "field 'giftUserData'", RelativeLayout.class);
    // spitLine is also fetched untyped, like diamondRecharge.
    target.spitLine = finder.findRequiredView(source, R.id.spit_line, "field 'spitLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This mirrors the constructor field by field. Releasing these references lets the views be
    // collected while the dialog object itself lives on.
    target.diamondNum = null;
    target.diamondRecharge = null;
    target.sendPacket = null;
    target.repeatNum = null;
    target.repeatDes = null;
    target.repeatGift = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.presentTop = null;
    target.repeatProgress = null;
    target.upgradeProgress = null;
    target.presentExperienceChangeView = null;
    target.presentButtonLayout = null;
    target.presentGift = null;
    target.presentDoubleGift = null;
    target.content = null;
    target.giftUserData = null;
    target.spitLine = null;

    // This is done last so that the null check above catches any later call.
    this.target = null;
  }
}
