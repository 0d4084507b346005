/*
 * Callback for a bind-ID request: each outcome is first reported as a BIND_ID event, then passed
 * on to the ErrorCallback given at construction, if there is one.
 */
package com.tencent.imsdk;

import com.tencent.ErrorCallback;
import com.tencent.qalsdk.QALCallBack;
import com.tencent.report.ReportEvent;
import com.tencent.report.Reporter;

import java.util.HashMap;
import java.util.Map;

final class BindIdCallback
  implements QALCallBack
{
  private ErrorCallback listener;
  
  BindIdCallback(ImsdkClient client, ErrorCallback callback)
  {
    this.listener = callback;
  }
  
  public final void onFailure(int code, String desc)
  {
    Map params = new HashMap();
    // The code and description are packed into one string under param_FailCode, so the failure
    // report carries its reason.
    params.put("param_FailCode", "bindID failed|code: " + code + " desc: " + desc);
    Reporter.report(ReportEvent.BIND_ID, false, -1L, -1L, params, false);
    // The listener may be null; the report above is sent either way.
    if (this.listener != null) {
      this.listener.onError(code, desc);
    }
  }
  
  public final void onSuccess()
  {
    Reporter.report(ReportEvent.BIND_ID, true, -1L, -1L, null, false);
    if (this.listener != null) {
      this.listener.onSuccess();
    }
  }
}
