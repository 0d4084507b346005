/*
 * Ties a layout and one User to a LiveConnectView removal callback. When onRemove fires, the
 * layout's removeViewerUser receives that same User.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.data.api.response.User;

final class LiveMoreInfoUserCallback implements LiveConnectView.LiveConnectViewCallback {
  private final LiveMoreInfoLayout layout;
  /**
   * Captured when the callback is built, so each view's callback removes the user it was created
   * for.
   */
  private final User user;

  private LiveMoreInfoUserCallback(LiveMoreInfoLayout liveMoreInfoLayout, User user) {
    this.layout = liveMoreInfoLayout;
    this.user = user;
  }

  public static LiveConnectView.LiveConnectViewCallback of(LiveMoreInfoLayout liveMoreInfoLayout, User user) {
    return new LiveMoreInfoUserCallback(liveMoreInfoLayout, user);
  }

  private static LiveConnectView.LiveConnectViewCallback create(LiveMoreInfoLayout liveMoreInfoLayout, User user) {
    return new LiveMoreInfoUserCallback(liveMoreInfoLayout, user);
  }

  @Override
  public void onRemove() {
    // Removal goes through the layout rather than the view itself.
    this.layout.removeViewerUser(this.user);
  }
}
