package com.lorrarex.kratos.data.api;

import java.io.Serializable;

/**
 * A system announcement in the comment list: its text and the colour to show it in, as a colour
 * string with or without the leading '#'.
 */
public class LiveSystemMessageData extends LiveCommentData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;
    /**
     * A colour string, with or without '#', not an Android resource id. Check for the '#' before
     * parsing.
     */
    private String contentColorResId;

    public LiveSystemMessageData(String content, String contentColorResId) {
        super(CommentType.SYSTEM_MESSAGE);
        this.content = content;
        this.contentColorResId = contentColorResId;
    }

    public String getContent() {
        return content;
    }

    public String getContentColorResId() {
        return contentColorResId;
    }
}
