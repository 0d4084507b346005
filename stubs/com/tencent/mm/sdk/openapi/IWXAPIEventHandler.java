// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): what an entry activity implements to get
// the requests and responses that handleIntent finds in its intent.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
