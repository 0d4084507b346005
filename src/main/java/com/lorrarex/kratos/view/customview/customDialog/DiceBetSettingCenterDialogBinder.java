/*
 * Looks up the views of the dice bet settings dialog by resource id and stores each into the
 * matching field of the target dialog, then clears those same fields on unbind. The constructor
 * does all the binding at once, so the layout must already be present in the source the finder
 * searches. Every lookup is a required one, so a missing id or a wrong view type fails during
 * construction. unbind may be called once: it nulls the fields and drops the target, and a second
 * call throws IllegalStateException.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.AddAndSubView;
import com.lorrarex.kratos.view.customview.ToggleButton;

 /**
  * T may be the dialog or any subclass of it; because this class writes the fields directly, they
  * must be visible from this package and so cannot be private.
  */
 public class DiceBetSettingCenterDialogBinder<T extends DiceBetSettingCenterDialog> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * repeated call.
     */
    protected T target;

    public DiceBetSettingCenterDialogBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each string names the field for the error the finder raises if the view is absent or of
        // the wrong type.
        target.cvMinNum = finder.findRequiredViewAsType(source, R.id.dicebet_minnum, "field 'cvMinNum'", AddAndSubView.class);
        target.cvMaxnum = finder.findRequiredViewAsType(source, R.id.dicebet_maxnum, "field 'cvMaxnum'", AddAndSubView.class);
        target.cvLeft = finder.findRequiredViewAsType(source, R.id.dicebet_left, "field 'cvLeft'", AddAndSubView.class);
        target.tvConfirm = finder.findRequiredViewAsType(source, R.id.game_setting_confirm, "field 'tvConfirm'", TextView.class);
        target.gameSettingTitle = finder.findRequiredViewAsType(source, R.id.game_setting_title, "field 'gameSettingTitle'", TextView.class);
        target.iconPlayer = finder.findRequiredViewAsType(source, R.id.icon_player, "field 'iconPlayer'", TextView.class);
        target.iconEnd = finder.findRequiredViewAsType(source, R.id.icon_end, "field 'iconEnd'", TextView.class);
        target.gameSettingSelectType = finder.findRequiredViewAsType(source, R.id.game_setting_select_type, "field 'gameSettingSelectType'", LinearLayout.class);
        target.gameSettingMinnumLayout = finder.findRequiredViewAsType(source, R.id.game_setting_minnum_layout, "field 'gameSettingMinnumLayout'", LinearLayout.class);
        // Divider rows are fetched as plain View through findRequiredView, so no type check is
        // made on them.
        target.gameSettingMinnumSplit = finder.findRequiredView(source, R.id.game_setting_minnum_split, "field 'gameSettingMinnumSplit'");
        target.gameSettingMaxnumLayout = finder.findRequiredViewAsType(source, R.id.game_setting_maxnum_layout, "field 'gameSettingMaxnumLayout'", LinearLayout.class);
        target.gameSettingMaxnumSplit = finder.findRequiredView(source, R.id.game_setting_maxnum_split, "field 'gameSettingMaxnumSplit'");
        target.iconAddDescription = finder.findRequiredViewAsType(source, R.id.icon_add_description, "field 'iconAddDescription'", LinearLayout.class);
        target.gameSettingLeftSplit = finder.findRequiredView(source, R.id.game_setting_left_split, "field 'gameSettingLeftSplit'");
        // This must be the app's own ToggleButton, not the Android widget of that name, because
        // the imported class decides the cast check.
        target.iconAdd = finder.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ToggleButton.class);
        target.plus = finder.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
        target.equal = finder.findRequiredViewAsType(source, R.id.equal, "field 'equal'", TextView.class);
        target.iconAddTv = finder.findRequiredViewAsType(source, R.id.icon_add_tv, "field 'iconAddTv'", TextView.class);
        target.gameSettingMusicLayout = finder.findRequiredViewAsType(source, R.id.game_setting_music_layout, "field 'gameSettingMusicLayout'", LinearLayout.class);
        target.gameSettingMusicSplit = finder.findRequiredView(source, R.id.game_setting_music_split, "field 'gameSettingMusicSplit'");
        target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.singleRoundMaxnumSplit = finder.findRequiredView(source, R.id.single_round_maxnum_split, "field 'singleRoundMaxnumSplit'");
        // The single round counter is another AddAndSubView; a layout that puts a different widget
        // at this id fails here rather than on first use.
        target.singleRoundMaxSubView = finder.findRequiredViewAsType(source, R.id.single_round_max_sub_view, "field 'singleRoundMaxSubView'", AddAndSubView.class);
        target.singleRoundMaxBet = finder.findRequiredViewAsType(source, R.id.single_round_max_bet, "field 'singleRoundMaxBet'", LinearLayout.class);
        target.minBetText = finder.findRequiredViewAsType(source, R.id.min_bet_text, "field 'minBetText'", TextView.class);
        target.maxBetText = finder.findRequiredViewAsType(source, R.id.max_bet_text, "field 'maxBetText'", TextView.class);
        target.singleRoundMaxBetText = finder.findRequiredViewAsType(source, R.id.single_round_max_bet_text, "field 'singleRoundMaxBetText'", TextView.class);
        target.coinBalanceText = finder.findRequiredViewAsType(source, R.id.coin_balance_text, "field 'coinBalanceText'", TextView.class);
        target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field 'gameSettingCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and the clearing work on one reference.
        T target = this.target;
        // A second unbind lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is nulled, in the same order, releasing the dialog's
        // references to its views; the dialog must not use them after this.
        target.cvMinNum = null;
        target.cvMaxnum = null;
        target.cvLeft = null;
        target.tvConfirm = null;
        target.gameSettingTitle = null;
        target.iconPlayer = null;
        target.iconEnd = null;
        target.gameSettingSelectType = null;
        target.gameSettingMinnumLayout = null;
        target.gameSettingMinnumSplit = null;
        target.gameSettingMaxnumLayout = null;
        target.gameSettingMaxnumSplit = null;
        target.iconAddDescription = null;
        target.gameSettingLeftSplit = null;
        target.iconAdd = null;
        target.plus = null;
        target.equal = null;
        target.iconAddTv = null;
        target.gameSettingMusicLayout = null;
        target.gameSettingMusicSplit = null;
        target.contentLayout = null;
        target.singleRoundMaxnumSplit = null;
        target.singleRoundMaxSubView = null;
        target.singleRoundMaxBet = null;
        target.minBetText = null;
        target.maxBetText = null;
        target.singleRoundMaxBetText = null;
        target.coinBalanceText = null;
        target.gameSettingCancel = null;

        // Dropping the target last makes any later unbind throw instead of clearing again.
        this.target = null;
    }
}
