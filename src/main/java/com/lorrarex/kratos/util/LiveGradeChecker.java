/*
 * Decides whether the current user's grade meets a threshold from a grade config and reports the
 * outcome through the abstract onGradeResult. Each check first compares against the cached config
 * and then fetches a fresh one. The fresh config always replaces the cache, but it is compared
 * only when no cached copy existed, so a cached comparison is not repeated. Missing user info or
 * config counts as passed at level 0, and a failed fetch reports that too even after a cached
 * result was reported.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;

public abstract class LiveGradeChecker {
  /**
   * Compares against getLiveGrade through GradeSaveCallback and GradeErrorCallback.
   */
  public void checkLiveGrade() {
    final LiveGradeResponse cacheGrade = AppPreferences.getLiveGrade();
    if (cacheGrade != null) {
      compareGrade(cacheGrade, true);
    }
    DataClient.fetchLiveGrade(
        GradeSaveCallback.create(this, cacheGrade),
        GradeErrorCallback.create(this)
    );
  }

  /**
   * cacheGrade is the snapshot taken before the request, not whatever the cache holds now.
   */
  final void onGradeSaved(LiveGradeResponse cacheGrade, LiveGradeResponse netGrade) {
    AppPreferences.setLiveGrade(netGrade);
    if (cacheGrade == null) {
      compareGrade(netGrade, true);
    }
  }

  final void onGradeError(DataClient.Code code, String message,
      LiveGradeResponse response) {
    onGradeResult(true, 0);
  }

  /**
   * Same flow as checkLiveGrade, but it compares against getRedenvGrade through GradeFetchCallback
   * and GradeFailCallback.
   */
  public void checkRedEnvelopeGrade() {
    final LiveGradeResponse cacheGrade = AppPreferences.getLiveGrade();
    if (cacheGrade != null) {
      compareGrade(cacheGrade, false);
    }
    DataClient.fetchLiveGrade(
        GradeFetchCallback.create(this, cacheGrade),
        GradeFailCallback.create(this)
    );
  }

  final void onGradeFetched(LiveGradeResponse cacheGrade, LiveGradeResponse netGrade) {
    AppPreferences.setLiveGrade(netGrade);
    if (cacheGrade == null) {
      compareGrade(netGrade, false);
    }
  }

  final void onGradeFailed(DataClient.Code code, String message, LiveGradeResponse response) {
    onGradeResult(true, 0);
  }

  /**
   * Passes when the user's grade is at least the required one. For example, grade 3 against
   * required 5 reports (false, 5), while grade 5 reports (true, 0).
   */
  private void compareGrade(LiveGradeResponse grades, boolean comparingGrade) {
    final UserDetailInfo userInfo = AppPreferences.getUserDetailInfo();
    if (userInfo == null || grades == null || userInfo.getUserBasicInfo() == null) {
      onGradeResult(true, 0);
    } else {
      int userGrade = userInfo.getUserBasicInfo().getGrade();
      int requiredGrade = comparingGrade ? grades.getLiveGrade() : grades.getRedenvGrade();
      if (userGrade >= requiredGrade) {
        onGradeResult(true, 0);
      } else {
        onGradeResult(false, requiredGrade);
      }
    }
  }

  public abstract void onGradeResult(boolean passed, int requiredLevel);
}
