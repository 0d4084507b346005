// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): a text share.
package com.tencent.mm.sdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
