// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// holds which built-in image (beauty) filter the streamer applies.
package com.ksyun.media.streamer.filter.imgtex;

import com.ksyun.media.streamer.util.gles.GLRender;

public class ImgTexFilterMgt {
    private GLRender render;
    private int filterType;

    public void setFilter(GLRender render, int type) {
        this.render = render;
        this.filterType = type;
    }
}
