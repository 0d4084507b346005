package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.util.ShareUtils;

/**
 * What one share sends: a title, a description, a link and an image (a URL or a drawable
 * resource), or just the title when the share is text only. A live-room share also carries the
 * room id, its share flag code and the target, so the result can be reported.
 */
public class ShareInfo {
    private String title;
    private String description;
    private String linkUrl;
    private String imageUrl;
    private int imageResId;
    private boolean textOnly;
    private String shareId;
    private int shareType;
    private ShareUtils.ShareTarget target;

    /**
     * With an image URL, imageResId stays 0.
     */
    public ShareInfo(String title, String description, String linkUrl, String imageUrl, boolean textOnly) {
        this.title = title;
        this.description = description;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
        this.textOnly = textOnly;
    }

    /**
     * With a drawable image, imageUrl stays null. Check imageResId before using the URL.
     */
    public ShareInfo(String title, String description, String linkUrl, int imageResId, boolean textOnly) {
        this.title = title;
        this.description = description;
        this.linkUrl = linkUrl;
        this.imageResId = imageResId;
        this.textOnly = textOnly;
    }

    /**
     * The live-room form always uses an image URL. With the shorter constructors, shareId and
     * target stay null and shareType stays 0.
     */
    public ShareInfo(String title, String description, String linkUrl, String imageUrl, boolean textOnly,
                     String shareId, int shareType, ShareUtils.ShareTarget target) {
        // Chains to the URL form first so that the reporting fields are added on top of it.
        this(title, description, linkUrl, imageUrl, textOnly);
        this.shareId = shareId;
        this.shareType = shareType;
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isTextOnly() {
        return textOnly;
    }

    public String getShareId() {
        return shareId;
    }

    public int getShareType() {
        return shareType;
    }

    public ShareUtils.ShareTarget getTarget() {
        return target;
    }
}
