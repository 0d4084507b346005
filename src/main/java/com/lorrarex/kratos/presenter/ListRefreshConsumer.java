/*
 * Once the success callback fires, carries the request's refresh flag, page number and page size
 * to the presenter's static onRecentFollowsLoaded along with the loaded result cast to List.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListRefreshConsumer implements SuccessCallback {
  private final FollowAndFansFragmentPresenter presenter;
  
  /**
   * Stored with page and pageSize exactly as given, so the presenter sees the parameters of the
   * request this result answers rather than those of any later request.
   */
  private final boolean refresh;
  
  private final int page;
  
  private final int pageSize;
  
  private ListRefreshConsumer(FollowAndFansFragmentPresenter presenter, boolean refresh, int page,
      int pageSize) {
    this.presenter = presenter;
    this.refresh = refresh;
    this.page = page;
    this.pageSize = pageSize;
  }
  
  public static SuccessCallback create(FollowAndFansFragmentPresenter presenter, boolean refresh,
      int page, int pageSize) {
    return new ListRefreshConsumer(presenter, refresh, page, pageSize);
  }
  
  private static SuccessCallback createInternal(FollowAndFansFragmentPresenter presenter,
      boolean refresh, int page, int pageSize) {
    return new ListRefreshConsumer(presenter, refresh, page, pageSize);
  }
  
  @Override
  public void onSuccess(Object p1) {
    // A non-null result that is not a List throws ClassCastException before the presenter is
    // reached.
    FollowAndFansFragmentPresenter.onRecentFollowsLoaded(presenter, refresh, page,
        pageSize, (List) p1);
  }
}
