/*
 * Shows a dialog listing invitation rules, one inflated row per rule string, under a title and an
 * exit button that dismisses it. The constructor sets the content layout before looking up the
 * views, because findViewById only finds views once the content is set.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.InviteRule;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.List;

public class InviteRuleDialog extends Dialog {

  NormalTypeFaceTextView titleText;
  NormalTypeFaceTextView exitButton;
  LinearLayout ruleContainer;
  private LinearLayout container;

  public InviteRuleDialog(Context context) {
    // Falls back to the custom_dialog_theme style when no theme is given.
    this(context, R.style.custom_dialog_theme);
  }

  public InviteRuleDialog(Context context, int themeResId) {
    super(context, themeResId);
    setContentView(R.layout.invite_rule_dialog_layout);
    initViews();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  private void initViews() {
    container = (LinearLayout) findViewById(R.id.dialog_container);
    titleText = (NormalTypeFaceTextView) container.findViewById(R.id.alert_title_tv);
    exitButton = (NormalTypeFaceTextView) container.findViewById(R.id.alert_exit_btn);
    ruleContainer = (LinearLayout) container.findViewById(R.id.layout_rule);
    exitButton.setOnClickListener(InviteRuleDialogClickListener.create(this));
    final Window window = getWindow();
    window.getDecorView().setBackgroundResource(R.color.translucent);
    window.setWindowAnimations(R.style.custom_dialog_animation);
  }

  private void onExitClicked(View v) {
    this.dismiss();
  }

  /**
   * Appends one row per rule to ruleContainer without clearing it first, so each call adds to the
   * rows from earlier calls. rules and its rule list must be non-null, or the loop throws.
   */
  public void showRules(InviteRule rules) {
    String[] rule = rules.getRuleList();
    for (String s : rule) {
      View view = View.inflate(getContext(), R.layout.invite_rule_item, null);
      ((TextView) view.findViewById(R.id.textview_content)).setText(s);
      ruleContainer.addView(view);
    }
  }

  /**
   * Takes a String, so it overloads Dialog.setTitle(CharSequence) rather than overriding it: a
   * String argument sets the in-layout title text, while a CharSequence argument still reaches the
   * window title.
   */
  public void setTitle(String title) {
    titleText.setText(title);
  }

  // Lets the exit button's listener reach the private click handler.
  static void dispatchExitClick(InviteRuleDialog dialog, View view) {
    dialog.onExitClicked(view);
  }
}
