/*
 * Handles the result of a login request. On failure it logs, reports a failed LOGIN event and
 * passes the error to the optional listener. On success the caller is told either through
 * ConfigManager or directly, and the client is then marked logged in.
 */
package com.tencent.imsdk;

import com.tencent.ConfigManager;
import com.tencent.ErrorCallback;
import com.tencent.qalsdk.QALCallBack;
import com.tencent.report.ReportEvent;
import com.tencent.report.Reporter;

import java.util.HashMap;

final class LoginCallback
  implements QALCallBack
{
  private ImsdkClient owner;
  private ErrorCallback listener;
  
  LoginCallback(ImsdkClient client, ErrorCallback callback)
  {
    this.owner = client;
    this.listener = callback;
  }
  
  public final void onFailure(int code, String desc)
  {
    // Code 1002 also clears the owner's login state before the failure is logged and reported.
    if (code == 1002) {
      this.owner.resetLogin();
    }
    IMLog.error("imsdk.IMMsfCoreProxy", 1, "bindID failed|code: " + code + " desc: " + desc);
    HashMap params = new HashMap();
    params.put("param_FailCode", "bindID failed|code: " + code + " desc: " + desc);
    Reporter.report(ReportEvent.LOGIN, false, -1L, -1L, params, false);
    if (this.listener != null) {
      // error 1002 is passed on to the caller as 6208
      if (code == 1002) {
        this.listener.onError(6208, desc);
      } else {
        this.listener.onError(code, desc);
      }
    }
  }
  
  public final void onSuccess()
  {
    // With loginType 1 the listener is handed to ConfigManager.initAfterLogin instead of being
    // told directly, so no direct onSuccess call happens on this path.
    if (this.owner.loginType == 1) {
      ConfigManager.getInstance().initAfterLogin(this.owner.loginAccount, this.listener);
    } else if (this.listener != null) {
      this.listener.onSuccess();
    }
    IMLog.info("imsdk.IMMsfCoreProxy", 1, ImsdkClient.getInstance().userId + " login succ. tinyid: " + ImsdkClient.getInstance().tinyId + " env: " + ImsdkClient.getInstance().getEnv() + " mode: " + ImsdkClient.getInstance().getMode());
    // loggedIn is set only here, after the listener or the config step has been invoked; the
    // failure path never sets it.
    this.owner.loggedIn = true;
    Reporter.report(ReportEvent.LOGIN, true, -1L, -1L, null, false);
  }
}
