/*
 * A RelativeLayout that wraps one SurfaceView and shows one stream from a shared ZegoAVKit. The
 * stream is identified by a tag of the form ordinal&streamId. setStream and setLiveTag write the
 * tag, and the static parsers read it back. swapWith exchanges two views' streams: it rebinds each
 * SDK stream to the other view's surface, then swaps tag, user id, quality and view mode.
 * setVisibility and setLayoutParams keep the inner surface in step with the container.
 * setZegoAVKit must be called before swapWith or updateViewMode.
 */
package com.lorrarex.kratos.live.kits.zego.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.live.kits.zego.ZegoRemoteIndexMapper;
import com.lorrarex.kratos.util.DisplayUtil;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoAVKitCommon;

/**
 * 一个展示流信息的视图单元
 */
public class ZegoLiveView extends RelativeLayout {

    /**
     * NONE marks an unbound view and LOCAL_INDEX the local preview. Ordinals 0 to 5 are mapped to
     * remote SDK views.
     */
    public static final int NONE = -1;
    public static final int LOCAL_INDEX = 100;

    public static final String EMPTY_STREAM = "EMPTY";
    public static final String SEPARATOR = "&";
    /**
     * Evaluates to "-1&EMPTY". A view holds this tag from construction and after reset, and
     * isEmpty compares against it.
     */
    public static final String EMPTY_TAG = NONE + SEPARATOR + EMPTY_STREAM;

    /**
     * 流标记：Index + SEPARATOR + ID
     */
    private String liveTag;

    private ZegoAVKit zegoAVKit;
    /**
     * Kept only for callers. swapWith and updateViewMode work out the SDK index from the tag
     * instead.
     */
    private ZegoAVKitCommon.ZegoRemoteViewIndex remoteViewIndex;

    private SurfaceView surfaceView;
    //网络状态（0 到 3）
    private int liveQuality = 0;
    //视频缩放模式
    private ZegoAVKitCommon.ZegoVideoViewMode viewMode = ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill;
    //横向视频时置为 true
    private boolean showFullScreen = false;
    private int userId;
    //是否显示视频
    private boolean videoEnable = true;

    public ZegoLiveView(Context context) {
        super(context);
        initView(context);
    }

    public ZegoLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZegoLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setZegoAVKit(ZegoAVKit zegoAVKit) {
        this.zegoAVKit = zegoAVKit;
    }

    public boolean isEmpty() {
        return EMPTY_TAG.equals(liveTag);
    }

    public int getLiveQuality() {
        return liveQuality;
    }

    public SurfaceView getTextureView() {
        return surfaceView;
    }

    public String getLiveTag() {
        return liveTag;
    }


    public int getStreamOrdinal() {
        return parseStreamOrdinal(liveTag);
    }

    public String getStreamID() {
        return parseStreamId(liveTag);
    }

    public ZegoAVKitCommon.ZegoRemoteViewIndex getZegoRemoteViewIndex() {
        return remoteViewIndex;
    }

    public void setZegoRemoteViewIndex(ZegoAVKitCommon.ZegoRemoteViewIndex zegoRemoteViewIndex) {
        this.remoteViewIndex = zegoRemoteViewIndex;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Copies the container's width and height onto the inner surface. The surface's params are
        // RelativeLayout params, as set in initView.
        RelativeLayout.LayoutParams surfaceViewParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
        surfaceViewParams.width = params.width;
        surfaceViewParams.height = params.height;
        surfaceView.setLayoutParams(surfaceViewParams);
    }

    /**
     * Returns NONE for a null tag. Otherwise it parses the text before the first "&" as an int, so
     * "2&abc" gives 2 and "100&me" gives 100. A non-numeric prefix throws NumberFormatException.
     */
    public static int parseStreamOrdinal(final String liveTag) {
        int ordinal = NONE;
        if (liveTag != null) {
            final String[] tag = liveTag.split(SEPARATOR);
            if (tag != null) ordinal = Integer.valueOf(tag[0]);
        }
        return ordinal;
    }

    /**
     * Returns EMPTY for a null tag. Otherwise it returns the second "&"-separated field, so
     * "2&abc" gives "abc". Anything after a second "&" is dropped.
     */
    public static String parseStreamId(final String liveTag) {
        String streamID = EMPTY_STREAM;
        if (liveTag != null) {
            final String[] tag = liveTag.split(SEPARATOR);
            if (tag != null) streamID = tag[1];
        }
        return streamID;
    }

    private void initView(Context context) {
        surfaceView = new SurfaceView(getContext());
        LayoutParams surfaceViewParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(surfaceViewParams);
        addView(surfaceView);
        // Half a dp of padding on each side leaves a thin border of the container around the
        // surface.
        setPadding(DisplayUtil.dpToPx(0.5F), DisplayUtil.dpToPx(0.5F),
                DisplayUtil.dpToPx(0.5F), DisplayUtil.dpToPx(0.5F));
        liveTag = EMPTY_TAG;
    }

    /**
     * Only this view's ZegoAVKit performs both rebinds, so it must be set. The other view supplies
     * just its surface and its state.
     */
    public void swapWith(ZegoLiveView liveView) {
        String replacementTag = liveView.getLiveTag();
        final String currentLiveTag = liveTag;
        ZegoAVKitCommon.ZegoRemoteViewIndex changeViewIndex = liveView.getZegoRemoteViewIndex();
        ZegoAVKitCommon.ZegoRemoteViewIndex zegoRemoteViewIndex = remoteViewIndex;
        int replacementUserId = liveView.getUserId();
        int currentUserId = userId;
        // The other view's stream is bound to this surface first. Ordinals 0 to 5 become remote
        // views through ZegoRemoteIndexMapper, 100 becomes the local preview, and any other value,
        // such as NONE from an empty view, binds nothing.
        int targetStreamOrdinal = parseStreamOrdinal(replacementTag);
        switch (targetStreamOrdinal) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                zegoAVKit.setRemoteView(ZegoRemoteIndexMapper.toRemoteViewIndex(targetStreamOrdinal), surfaceView);
                break;
            case LOCAL_INDEX:
                zegoAVKit.setLocalView(surfaceView);
                break;
        }
        // Next, this view's former stream, read from the tag captured before any change, is bound
        // to the other view's surface in the same way.
        int currentStreamOrdinal = parseStreamOrdinal(currentLiveTag);
        switch (currentStreamOrdinal) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                zegoAVKit.setRemoteView(ZegoRemoteIndexMapper.toRemoteViewIndex(currentStreamOrdinal), liveView.getTextureView());
                break;
            case LOCAL_INDEX:
                zegoAVKit.setLocalView(liveView.getTextureView());
                break;
        }
        // Tags are swapped only after both rebinds, because the rebinds read the old tags. User
        // id, quality and view mode are swapped as well, while remoteViewIndex, showFullScreen and
        // videoEnable stay with each view.
        liveView.setLiveTag(currentLiveTag);
        liveTag = replacementTag;
        liveView.setUserId(currentUserId);
        userId = replacementUserId;
        int replacementLiveQuality = liveView.getLiveQuality();
        liveView.setLiveQuality(liveQuality);
        liveQuality = replacementLiveQuality;
        ZegoAVKitCommon.ZegoVideoViewMode replacementViewMode = liveView.getZegoVideoViewMode();
        liveView.setZegoVideoViewMode(viewMode);
        viewMode = replacementViewMode;

    }

    public void setLiveQuality(int state) {
        // Values outside 0 to 3 are ignored and the old quality is kept, so 4 or -1 leave it
        // unchanged.
        if (state >= 0 && state <= 3) {
            liveQuality = state;
        }
    }

    /**
     * 设置流序号和流 ID
     */
    public void setStream(final int streamIndex, final String streamId) {
        // For example, setStream(LOCAL_INDEX, "me") stores "100&me". parseStreamId would cut a
        // streamId that contains "&" at that character.
        this.liveTag = streamIndex + SEPARATOR + streamId;
    }

    public void setLiveTag(final String liveTag) {
        this.liveTag = liveTag;
    }

    /**
     * 重置为空流并隐藏
     */
    public void reset() {
        liveTag = EMPTY_TAG;
        liveQuality = 0;
        // This goes through the overridden setVisibility, so the surface is set to GONE as well.
        setVisibility(INVISIBLE);
    }

    public void updateViewMode(int width, int height) {
        // Landscape sizes such as 1280x720 choose ScaleAspectFit and set showFullScreen. Portrait
        // or square sizes such as 720x1280 choose ScaleAspectFill. The mode reaches the SDK only
        // for ordinals 0, 1 and 2; for any other ordinal it is just stored.
        if (width > height) {
            viewMode = ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFit;
            showFullScreen = true;
        } else {
            viewMode = ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill;
        }
        int targetStreamOrdinal = parseStreamOrdinal(liveTag);
        switch (targetStreamOrdinal) {
            case 0:
            case 1:
            case 2:
                zegoAVKit.setRemoteViewMode(ZegoRemoteIndexMapper.toRemoteViewIndex(targetStreamOrdinal), viewMode);
                break;
        }
    }

    public void setZegoVideoViewMode(ZegoAVKitCommon.ZegoVideoViewMode currentViewMode) {
        viewMode = currentViewMode;
    }

    public ZegoAVKitCommon.ZegoVideoViewMode getZegoVideoViewMode() {
        return viewMode;
    }

    public boolean isShowFullScreen() {
        return showFullScreen;
    }

    public void setShowFullScreen(boolean showFullScreen) {
        this.showFullScreen = showFullScreen;
    }


    public boolean isVideoEnable() {
        return videoEnable;
    }

    public void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    public void setZOrderMediaOverlay(boolean onTop) {
        surfaceView.setZOrderMediaOverlay(onTop);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the container sets the surface to GONE. Showing it resets the surface to
        // MATCH_PARENT, which replaces any size copied in by setLayoutParams.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            surfaceView.setVisibility(View.GONE);
        } else if (visibility == View.VISIBLE) {
            LayoutParams surfaceViewParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            surfaceView.setLayoutParams(surfaceViewParams);
            surfaceView.setVisibility(visibility);
        }
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
