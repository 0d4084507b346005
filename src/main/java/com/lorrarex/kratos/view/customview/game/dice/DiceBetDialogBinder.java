/*
 * Connects the views of a dice betting layout to fields of a DiceBetDialog, or a subclass of it,
 * and later clears them. The constructor finds each view by resource id through a Butter Knife
 * Finder searching the given source. Plain View fields are filled for the tappable areas, and
 * typed fields for the counters, buttons and labels. unbind then sets every one of those fields
 * back to null and drops the binder's own reference to the target. The calls must come in that
 * order: construct once, then unbind at most once, because a second unbind throws.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

/**
 * Generic over T so that a DiceBetDialog subclass can be bound with the same assignments. The
 * fields are written directly, so on the dialog they must be visible to this package and not
 * private.
 */
public class DiceBetDialogBinder<T extends DiceBetDialog> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind. While it is null, the bindings
     * count as cleared, and unbind refuses to run again.
     */
    protected T target;

    /**
     * Finder searches source for each id. findRequiredView throws IllegalStateException when an id
     * is absent, and the quoted field string only feeds that error message. Assignments run top to
     * bottom, so if the layout lacks one id, the fields above it are already set and the ones
     * below stay untouched.
     */
    public DiceBetDialogBinder(T target, Finder finder, Object source) {
        this.target = target;

        // The first 25 lookups, doubleNumber through sum17, only need a View, so no cast is done
        // for them. Any view type in the layout with these ids is accepted.
        target.doubleNumber = finder.findRequiredView(source, R.id.double_number, "field \'doubleNumber\'");
        target.oddNumber = finder.findRequiredView(source, R.id.odd_number, "field \'oddNumber\'");
        target.small = finder.findRequiredView(source, R.id.small, "field \'small\'");
        target.leopard = finder.findRequiredView(source, R.id.leopard, "field \'leopard\'");
        target.big = finder.findRequiredView(source, R.id.big, "field \'big\'");
        target.betPoint1 = finder.findRequiredView(source, R.id.bet_point_1, "field \'betPoint1\'");
        target.betPoint2 = finder.findRequiredView(source, R.id.bet_point_2, "field \'betPoint2\'");
        target.betPoint3 = finder.findRequiredView(source, R.id.bet_point_3, "field \'betPoint3\'");
        target.betPoint4 = finder.findRequiredView(source, R.id.bet_point_4, "field \'betPoint4\'");
        target.betPoint5 = finder.findRequiredView(source, R.id.bet_point_5, "field \'betPoint5\'");
        target.betPoint6 = finder.findRequiredView(source, R.id.bet_point_6, "field \'betPoint6\'");
        target.sum4 = finder.findRequiredView(source, R.id.sum_4, "field \'sum4\'");
        target.sum5 = finder.findRequiredView(source, R.id.sum_5, "field \'sum5\'");
        target.sum6 = finder.findRequiredView(source, R.id.sum_6, "field \'sum6\'");
        target.sum7 = finder.findRequiredView(source, R.id.sum_7, "field \'sum7\'");
        target.sum8 = finder.findRequiredView(source, R.id.sum_8, "field \'sum8\'");
        target.sum9 = finder.findRequiredView(source, R.id.sum_9, "field \'sum9\'");
        target.sum10 = finder.findRequiredView(source, R.id.sum_10, "field \'sum10\'");
        target.sum11 = finder.findRequiredView(source, R.id.sum_11, "field \'sum11\'");
        target.sum12 = finder.findRequiredView(source, R.id.sum_12, "field \'sum12\'");
        target.sum13 = finder.findRequiredView(source, R.id.sum_13, "field \'sum13\'");
        target.sum14 = finder.findRequiredView(source, R.id.sum_14, "field \'sum14\'");
        target.sum15 = finder.findRequiredView(source, R.id.sum_15, "field \'sum15\'");
        target.sum16 = finder.findRequiredView(source, R.id.sum_16, "field \'sum16\'");
        target.sum17 = finder.findRequiredView(source, R.id.sum_17, "field \'sum17\'");
        // From here on, findRequiredViewAsType also checks that the found view can be cast to the
        // given class, and throws if it cannot. Changing a layout element's type, such as this
        // RelativeLayout, therefore fails at runtime, not at compile time.
        target.discoverContainerRl = finder.findRequiredViewAsType(source, R.id.discover_container_rl, "field \'discoverContainerRl\'", RelativeLayout.class);
        // coinBalance, betButton and resetDice are typed as TextView, so a Button or any other
        // TextView subclass in the layout still binds.
        target.coinBalance = finder.findRequiredViewAsType(source, R.id.coin_balance, "field \'coinBalance\'", TextView.class);
        target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field \'betButton\'", TextView.class);
        target.resetDice = finder.findRequiredViewAsType(source, R.id.reset_dice, "field \'resetDice\'", TextView.class);
        // Each of the 25 View fields above has a matching SelectCount TextView, bound in the same
        // order. Adding an area means adding its lookup here, its counter lookup, and both nulls
        // in unbind.
        target.doubleNumberSelectCount = finder.findRequiredViewAsType(source, R.id.double_number_select_count, "field \'doubleNumberSelectCount\'", TextView.class);
        target.oddNumberSelectCount = finder.findRequiredViewAsType(source, R.id.odd_number_select_count, "field \'oddNumberSelectCount\'", TextView.class);
        target.smallSelectCount = finder.findRequiredViewAsType(source, R.id.small_select_count, "field \'smallSelectCount\'", TextView.class);
        target.leopardSelectCount = finder.findRequiredViewAsType(source, R.id.leopard_select_count, "field \'leopardSelectCount\'", TextView.class);
        target.bigSelectCount = finder.findRequiredViewAsType(source, R.id.big_select_count, "field \'bigSelectCount\'", TextView.class);
        target.betPoint1SelectCount = finder.findRequiredViewAsType(source, R.id.bet_point_1_select_count, "field \'betPoint1SelectCount\'", TextView.class);
        target.betPoint2SelectCount = finder.findRequiredViewAsType(source, R.id.bet_point_2_select_count, "field \'betPoint2SelectCount\'", TextView.class);
        target.betPoint3SelectCount = finder.findRequiredViewAsType(source, R.id.bet_point_3_select_count, "field \'betPoint3SelectCount\'", TextView.class);
        target.betPoint4SelectCount = finder.findRequiredViewAsType(source, R.id.bet_point_4_select_count, "field \'betPoint4SelectCount\'", TextView.class);
        target.betPoint5SelectCount = finder.findRequiredViewAsType(source, R.id.bet_point_5_select_count, "field \'betPoint5SelectCount\'", TextView.class);
        target.betPoint6SelectCount = finder.findRequiredViewAsType(source, R.id.bet_point_6_select_count, "field \'betPoint6SelectCount\'", TextView.class);
        target.sum4SelectCount = finder.findRequiredViewAsType(source, R.id.sum_4_select_count, "field \'sum4SelectCount\'", TextView.class);
        target.sum5SelectCount = finder.findRequiredViewAsType(source, R.id.sum_5_select_count, "field \'sum5SelectCount\'", TextView.class);
        target.sum6SelectCount = finder.findRequiredViewAsType(source, R.id.sum_6_select_count, "field \'sum6SelectCount\'", TextView.class);
        target.sum7SelectCount = finder.findRequiredViewAsType(source, R.id.sum_7_select_count, "field \'sum7SelectCount\'", TextView.class);
        target.sum8SelectCount = finder.findRequiredViewAsType(source, R.id.sum_8_select_count, "field \'sum8SelectCount\'", TextView.class);
        target.sum9SelectCount = finder.findRequiredViewAsType(source, R.id.sum_9_select_count, "field \'sum9SelectCount\'", TextView.class);
        target.sum10SelectCount = finder.findRequiredViewAsType(source, R.id.sum_10_select_count, "field \'sum10SelectCount\'", TextView.class);
        target.sum11SelectCount = finder.findRequiredViewAsType(source, R.id.sum_11_select_count, "field \'sum11SelectCount\'", TextView.class);
        target.sum12SelectCount = finder.findRequiredViewAsType(source, R.id.sum_12_select_count, "field \'sum12SelectCount\'", TextView.class);
        target.sum13SelectCount = finder.findRequiredViewAsType(source, R.id.sum_13_select_count, "field \'sum13SelectCount\'", TextView.class);
        target.sum14SelectCount = finder.findRequiredViewAsType(source, R.id.sum_14_select_count, "field \'sum14SelectCount\'", TextView.class);
        target.sum15SelectCount = finder.findRequiredViewAsType(source, R.id.sum_15_select_count, "field \'sum15SelectCount\'", TextView.class);
        target.sum16SelectCount = finder.findRequiredViewAsType(source, R.id.sum_16_select_count, "field \'sum16SelectCount\'", TextView.class);
        target.sum17SelectCount = finder.findRequiredViewAsType(source, R.id.sum_17_select_count, "field \'sum17SelectCount\'", TextView.class);
        // currentCoinBalance is a separate id from coinBalance above; both must exist in the
        // layout or binding throws.
        target.currentCoinBalance = finder.findRequiredViewAsType(source, R.id.current_coin_balance, "field \'currentCoinBalance\'", TextView.class);
        // These two ids must be a NormalTypeFaceTextView or a subclass in the layout. A plain
        // TextView there fails the cast check.
        target.gameHeaderDes = finder.findRequiredViewAsType(source, R.id.game_header_des, "field \'gameHeaderDes\'", NormalTypeFaceTextView.class);
        target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field \'gameSettingCancel\'", NormalTypeFaceTextView.class);
        // Last lookup. If it fails, every field above is already assigned, but the binder still
        // never finishes constructing.
        target.doubleNumName = finder.findRequiredViewAsType(source, R.id.double_num_name, "field \'doubleNumName\'", TextView.class);
    }

    /**
     * Releases every view reference the constructor set on the target, so the dialog stops holding
     * the inflated views once this returns.
     */
    @Override public void unbind()
    {
        // Copied into a local so that the null check and all the assignments below work on one
        // reference.
        T target = this.target;
        // A second call, or any call after target was cleared, throws here rather than silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // These nulls mirror the constructor's assignments one for one, in the same order. A field
        // bound above but left out here would keep its view after unbind.
        target.doubleNumber = null;
        target.oddNumber = null;
        target.small = null;
        target.leopard = null;
        target.big = null;
        target.betPoint1 = null;
        target.betPoint2 = null;
        target.betPoint3 = null;
        target.betPoint4 = null;
        target.betPoint5 = null;
        target.betPoint6 = null;
        target.sum4 = null;
        target.sum5 = null;
        target.sum6 = null;
        target.sum7 = null;
        target.sum8 = null;
        target.sum9 = null;
        target.sum10 = null;
        target.sum11 = null;
        target.sum12 = null;
        target.sum13 = null;
        target.sum14 = null;
        target.sum15 = null;
        target.sum16 = null;
        target.sum17 = null;
        // The typed fields are cleared the same way; nulling them never touches the views
        // themselves, only the target's references to them.
        target.discoverContainerRl = null;
        target.coinBalance = null;
        target.betButton = null;
        target.resetDice = null;
        target.doubleNumberSelectCount = null;
        target.oddNumberSelectCount = null;
        target.smallSelectCount = null;
        target.leopardSelectCount = null;
        target.bigSelectCount = null;
        target.betPoint1SelectCount = null;
        target.betPoint2SelectCount = null;
        target.betPoint3SelectCount = null;
        target.betPoint4SelectCount = null;
        target.betPoint5SelectCount = null;
        target.betPoint6SelectCount = null;
        target.sum4SelectCount = null;
        target.sum5SelectCount = null;
        target.sum6SelectCount = null;
        target.sum7SelectCount = null;
        target.sum8SelectCount = null;
        target.sum9SelectCount = null;
        target.sum10SelectCount = null;
        target.sum11SelectCount = null;
        target.sum12SelectCount = null;
        target.sum13SelectCount = null;
        target.sum14SelectCount = null;
        target.sum15SelectCount = null;
        target.sum16SelectCount = null;
        target.sum17SelectCount = null;
        target.currentCoinBalance = null;
        target.gameHeaderDes = null;
        target.gameSettingCancel = null;
        target.doubleNumName = null;

        // Cleared last, so the guard above fires on any later call. By this point all of the
        // target's bound fields are already null.
        this.target = null;
    }


}
