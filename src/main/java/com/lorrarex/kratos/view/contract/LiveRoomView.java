/*
 * Declares the largest contract here: what a live room screen must expose over BaseView.
 * Implementers return their video surfaces, GLSurfaceView and ZegoLiveView stream views. They also
 * manage fragments both as android.app.Fragment and as support-library Fragment lists, and report
 * flags such as previewing, streaming, muted and landscape. Further members cover live kit setup,
 * QoS maps and the viewer count. The pair saveState and restoreState moves state through a Bundle.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.lcoal.QosEntry;
import com.lorrarex.kratos.data.lcoal.QosType;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.live.kits.LiveKitType;
import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.view.customview.PreLiveProgressBar;
import com.lorrarex.kratos.view.customview.live.DimensionChildInfo;
import com.lorrarex.kratos.view.customview.live.VideoSurfaceView;
import com.lorrarex.kratos.view.fragment.LiveFragment;

import java.util.List;
import java.util.Map;

public interface LiveRoomView extends BaseView {
    void showPreLiveView();

    /**
     * The local and remote video views are separate VideoSurfaceView accessors.
     */
    VideoSurfaceView getLocalVideoView();

    VideoSurfaceView getRemoteVideoView();

    /**
     * Two accessors give the host Context and the host Activity separately.
     */
    Context getHostContext();

    Activity getHostActivity();

    boolean isPreviewing();

    void startPlayback();

    void stopPlayback();

    void hideBottomBar();

    void releasePlayer();

    GLSurfaceView getGlSurfaceView();

    /**
     * Stream views can be looked up by int index, by String user id, or by an isHost flag together
     * with a User.
     */
    ZegoLiveView getStreamView(int index);

    ZegoLiveView getStreamViewByUserId(String userId);

    ZegoLiveView getUserStreamView(boolean isHost, User user);

    /**
     * removeStreamView and hasStreamView both key stream views by String user id.
     */
    void removeStreamView(String userId);

    boolean hasStreamView(String userId);

    /**
     * Both calls take an android.app.Fragment and an int position.
     */
    void replaceFragment(Fragment fragment, int position);

    void addFragmentAt(Fragment fragment, int position);

    void finish();

    void resetView();

    boolean isLandscape();

    void addFragment(Fragment chatFragment);

    void showNetworkQuality();

    void startLive();

    void stopCountdown();

    void showGiftPanel();

    void resetControls();

    void setCharacterType(UserLiveCharacterType type);

    void showQosInfo(Map<QosType, QosEntry> map);

    /**
     * Takes the LiveKitType, the UserLiveCharacterType and a DimensionChildInfo together.
     */
    void initLiveKit(LiveKitType liveKitType, UserLiveCharacterType characterType, DimensionChildInfo dimension);

    void showHostInfo(User host);

    void showGuide();

    void showLiveEnd();

    void showCoverImage(Uri data);

    boolean isStreaming();

    void hideChatInput();

    void startCountdown();

    boolean isMuted();

    void hideSurface();

    void switchCamera();

    void hideLoading();

    void onNetworkChanged(boolean isConnected);

    void updateViewerCount();

    /**
     * Takes a PreLiveProgressBar.PreLiveProgressListener with teacherName, so the implementer can
     * report progress back through the listener.
     */
    void showPreLiveProgress(PreLiveProgressBar.PreLiveProgressListener listener, String teacherName);

    void attachLiveFragment(LiveFragment liveFragment);

    /**
     * roomId, socket and address are Strings, and status is an int.
     */
    void showLiveInfo(String roomId, String socket, String address, int status);

    String getLiveId();

    /**
     * These two setters take support-library Fragment lists, unlike addFragment and
     * replaceFragment, which take android.app.Fragment.
     */
    void setFragments(List<android.support.v4.app.Fragment> fragmentList);

    void setFragmentList(List<android.support.v4.app.Fragment> fragmentList, String teacherName);

    void setViewerCount(int count);

    void showViewerLiveFragment(LiveFragment liveFragment);

    /**
     * Both showQosInfo and updateQosInfo take a Map from QosType to QosEntry.
     */
    void updateQosInfo(Map<QosType, QosEntry> map);

    /**
     * saveState and restoreState form a pair that moves state through a Bundle.
     */
    void saveState(Bundle outState);

    void restoreState(Bundle savedInstanceState);

}
