// Stand-in for the QQ SDK (com.tencent.tauth, not served by any registry): the callback of a QQ
// sign-in or of a QQ API call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
