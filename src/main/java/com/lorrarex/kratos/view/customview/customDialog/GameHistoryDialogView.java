/*
 * Center dialog that shows the game history layout. Its Builder collects the cancel settings and
 * applies them to a freshly built dialog. The constructor sets the layout before binding views, so
 * the bound fields point at the views of that layout.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

import java.util.List;

public class GameHistoryDialogView extends CustomCenterDialog {

  public GameHistoryDialogView(Context context) {
    super(context);
    setContentView(R.layout.game_his_dialog);
    // Must follow setContentView; binding first would find none of the required views and throw.
    ButterKnife.bind(this);
    init();
  }

  private void init() {

  }

  /**
   * Each build call creates a new dialog from the current settings, so one Builder can produce
   * several dialogs.
   */
  public static class Builder {
    private List<GameHistoryDialog.BetHistoryItem> histories;
    private long startTime;
    private long endTime;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Defaults to true, so a dialog built without setCancelable closes on back press and on
     * outside touch.
     */
    private boolean cancelable = true;
    private Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public GameHistoryDialogView.Builder setCancelable(
        boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public GameHistoryDialogView.Builder setOnCancelListener(
        DialogInterface.OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public GameHistoryDialogView build() {
      GameHistoryDialogView dialog = new GameHistoryDialogView(context);
      dialog.setCancelable(cancelable);
      // One flag drives both back-key cancelling and touch-outside cancelling; they cannot be set
      // apart through this Builder.
      dialog.setCanceledOnTouchOutside(cancelable);
      // cancelListener stays null unless set, which leaves the dialog with no cancel listener.
      dialog.setOnCancelListener(cancelListener);
      return dialog;
    }

  }
}
