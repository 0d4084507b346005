/*
 * Forwards the error path of checkLiveGrade from DataClient to LiveGradeChecker.onGradeError,
 * casting the payload to LiveGradeResponse; a payload of another type makes the cast throw.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;

final class GradeErrorCallback implements ResponseCallback {
  private final LiveGradeChecker checker;

  public static ResponseCallback create(LiveGradeChecker checker) {
    return new GradeErrorCallback(checker);
  }

  private GradeErrorCallback(LiveGradeChecker checker) {
    this.checker = checker;
  }

  @Override public void onResponse(DataClient.Code code, String message, Object data) {
    final LiveGradeResponse response = (LiveGradeResponse) data;
    checker.onGradeError(code, message, response);
  }
}
