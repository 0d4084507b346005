// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): an emoji (GIF file) share.
package com.tencent.mm.sdk.modelmsg;

public class WXEmojiObject implements WXMediaMessage.IMediaObject {
    public String emojiPath;
}
