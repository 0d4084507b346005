/*
 * Runnable that calls runPostedTask on the TabView given at creation, letting that view's work be
 * handed to anything that runs a Runnable.
 */
package com.lorrarex.kratos.view.customview;

final class TabViewRunnable implements Runnable {
  private final TabView tabView;

  private TabViewRunnable(TabView tabView) {
    this.tabView = tabView;
  }

  public static Runnable create(TabView tabView) {
    return new TabViewRunnable(tabView);
  }

  private static Runnable createAlt(TabView tabView) {
    return new TabViewRunnable(tabView);
  }

  @Override
  public void run() {
    this.tabView.runPostedTask();
  }
}
