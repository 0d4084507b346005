/*
 * Forms the success path of checkLiveGrade. It keeps the cached grade config captured before the
 * request, which may be null, and hands it with the fetched payload cast to LiveGradeResponse to
 * LiveGradeChecker.onGradeSaved.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;

final class GradeSaveCallback implements SuccessCallback {
  private final LiveGradeChecker grades;
  private final LiveGradeResponse response;

  public static SuccessCallback create(LiveGradeChecker grades, LiveGradeResponse response) {
    return new GradeSaveCallback(grades, response);
  }

  private GradeSaveCallback(LiveGradeChecker grades, LiveGradeResponse response) {
    this.grades = grades;
    this.response = response;
  }

  @Override public void onSuccess(Object data) {
    final LiveGradeResponse gradeResponse = (LiveGradeResponse) data;
    grades.onGradeSaved(response, gradeResponse);
  }
}
