/*
 * Forms the success path of checkRedEnvelopeGrade. It keeps the cached grade config captured
 * before the request, which may be null, and hands it with the fetched payload cast to
 * LiveGradeResponse to LiveGradeChecker.onGradeFetched.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;

final class GradeFetchCallback implements SuccessCallback {
  private final LiveGradeChecker checker;
  private final LiveGradeResponse response;

  public static SuccessCallback create(LiveGradeChecker checker, LiveGradeResponse response) {
    return new GradeFetchCallback(checker, response);
  }

  private GradeFetchCallback(LiveGradeChecker checker, LiveGradeResponse response) {
    this.checker = checker;
    this.response = response;
  }

  @Override public void onSuccess(Object data) {
    final LiveGradeResponse gradeResponse = (LiveGradeResponse) data;
    checker.onGradeFetched(response, gradeResponse);
  }
}
