/*
 * Holds a banner's share subtitle, title, link and image URI, as built by Banner.getShareData. It
 * has no setters, so its values are fixed once it is constructed.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

public class BannerShareData implements Serializable {

    private static final long serialVersionUID = 6299774820304237088L;

    private String shareSubTitle;
    private String shareTitle;
    private String shareLinked;
    private String shareImgUri;

    /**
     * Arguments are stored as given, nulls included. The subtitle comes before the title, as it
     * does in Banner, and swapping those two still compiles.
     */
    public BannerShareData(
            String shareSubTitle,
            String shareTitle,
            String shareLinked,
            String shareImgUri) {
        this.shareSubTitle = shareSubTitle;
        this.shareTitle = shareTitle;
        this.shareLinked = shareLinked;
        this.shareImgUri = shareImgUri;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareLinked() {
        return shareLinked;
    }

    public String getShareImgUri() {
        return shareImgUri;
    }
}
