/*
 * Searches songs by keyword for a SongView in pages of 20. loadSongs restarts at the first page
 * and shows results through showSongAdded; loadMoreSongs fetches the next page through
 * showSongRemoved. They share page, hasMore and loading: each success advances page, a short page
 * clears hasMore, and both skip the request without a network.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.ApiCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SongResponse;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.contract.SongView;

public class SongListPresenter extends BasePresenter<SongView> {

  private static final int PAGE_SIZE = 20;

  private int page = 0;
  private boolean hasLoaded = false;
  private boolean loading = false;
  private boolean hasMore = true;

  @Override public void attachView(SongView songView) {
    super.attachView(songView);
  }

  @Override public void detachView() {
    super.detachView();
  }

  public void loadSongs(final String keyword) {
    // getView() is used with no null check here, so this must be called while a view is attached.
    if (NetworkUtils.isNetworkAvailable(getView().getContext())) {
      hasMore = true;
      loading = false;
      page = 0;
      DataClient.searchKtvSongs(page, PAGE_SIZE, keyword, new ApiCallback<SongResponse>() {
        @Override public void onSuccess(SongResponse songResponse) {
          if (getView() != null) {
            page++;
            getView().showSongAdded(keyword, songResponse);
            // For example, 12 results is fewer than 20, so hasMore becomes false and loadMoreSongs
            // stops requesting.
            if (songResponse.getList().size() < PAGE_SIZE) {
              hasMore = false;
            }
          }
        }

        @Override public void onFailure(DataClient.Code code, String msg, SongResponse response) {
          if (getView() != null) {
            getView().showSongAdded(keyword, null);
          }
        }
      });
    }
  }

  public void loadMoreSongs(final String keyword) {
    if (hasMore && !loading) {
      if (NetworkUtils.isNetworkAvailable(getView().getContext())) {
        // Set before the request so a second call cannot start another page fetch while this one
        // is pending.
        loading = true;
        DataClient.searchKtvSongs(page, PAGE_SIZE, keyword, new ApiCallback<SongResponse>() {
          @Override public void onSuccess(SongResponse songResponse) {
            if (getView() != null) {
              page++;
              if (songResponse.getList().size() < PAGE_SIZE) {
                hasMore = false;
              }
              getView().showSongRemoved(keyword, songResponse);
              loading = false;
            }
          }

          @Override public void onFailure(DataClient.Code code, String msg, SongResponse response) {

          }
        });
      }
    }
  }
}
