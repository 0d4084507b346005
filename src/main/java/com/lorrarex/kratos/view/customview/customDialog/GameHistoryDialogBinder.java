/*
 * Binds eleven views of the game history layout into a GameHistoryDialog and nulls every one on
 * unbind. All lookups run in the constructor, so binding fails at once if any id is missing or a
 * typed view has the wrong class.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class GameHistoryDialogBinder<T extends GameHistoryDialog> implements Unbinder {
  protected T target;

  public GameHistoryDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Typed as TextView, so these fields can be given text directly without a cast.
    target.myCoin = finder.findRequiredViewAsType(source, R.id.my_coin, "field 'myCoin'", TextView.class);
    target.myIntegral = finder.findRequiredViewAsType(source, R.id.my_integral, "field 'myIntegral'", TextView.class);
    // Untyped lookups; the layout may use any View class for the spacer, the empty-state view and
    // the two history views.
    target.integralSpace = finder.findRequiredView(source, R.id.integral_space, "field 'integralSpace'");
    target.ownerIntegralName = finder.findRequiredViewAsType(source, R.id.owner_integral_name, "field 'ownerIntegralName'", TextView.class);
    target.ownerIntegral = finder.findRequiredViewAsType(source, R.id.owner_integral, "field 'ownerIntegral'", TextView.class);
    target.showConfirm = finder.findRequiredViewAsType(source, R.id.show_confirm, "field 'showConfirm'", TextView.class);
    target.allCoin = finder.findRequiredViewAsType(source, R.id.all_coin, "field 'allCoin'", TextView.class);
    target.emptyHistory = finder.findRequiredView(source, R.id.empty_history, "field 'emptyHistory'");
    // The field name differs from the layout id; the quoted name in any error is the field, not
    // the id.
    target.rvDiceHistory = finder.findRequiredViewAsType(source, R.id.dice_history_recycler, "field 'rvDiceHistory'", RecyclerView.class);
    target.historyName = finder.findRequiredView(source, R.id.history_name, "field 'historyName'");
    target.historyContent = finder.findRequiredView(source, R.id.history_content, "field 'historyContent'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a second release; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myCoin = null;
    target.myIntegral = null;
    target.integralSpace = null;
    target.ownerIntegralName = null;
    target.ownerIntegral = null;
    target.showConfirm = null;
    target.allCoin = null;
    target.emptyHistory = null;
    target.rvDiceHistory = null;
    target.historyName = null;
    target.historyContent = null;

    // Cleared last, after every field, so the dialog is no longer reachable from this binder.
    this.target = null;
  }
}
