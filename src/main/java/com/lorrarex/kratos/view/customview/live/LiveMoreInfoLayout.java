/*
 * Arranges a grid of per-user LiveConnectView tiles inside a RelativeLayout for a live session,
 * keyed by user id in connectViews. Three kinds of users feed it: response users, connect users
 * and viewer users, each kept in its own list. Each add method first appends to its list and calls
 * relayoutViews with a total, which resizes every existing child for that total. It then adds the
 * new tiles, placing each by its child index. Removals drop the tile, map entry and list entry,
 * then relayout again, and swapViews exchanges the data shown by two tiles.
 */
package com.lorrarex.kratos.view.customview.live;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.live.LiveConnectState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveMoreInfoLayout extends LinearLayout {

    /**
     * Inflated from live_more_layout; every tile is added to this RelativeLayout, and
     * relayoutViews casts each of its children to LiveConnectView.
     */
    private RelativeLayout contentLayout;
    private List<ConnectMicInviteInfo> responseUsers = new ArrayList<>();
    private List<LiveConnectUsersResponse.UsersInviteUser> connectUsers = new ArrayList<>();
    private List<User> viewerUsers = new ArrayList<>();
    /**
     * One tile per user id across all three lists plus the self tile; the add and remove methods
     * use this map to find a user's tile.
     */
    private Map<Integer, LiveConnectView> connectViews = new HashMap<>();
    private RemoveViewListener removeViewListener;
    /**
     * Set by addConnectingUser and not reset by clearAll, so relayoutViews can recreate the self
     * tile after a clear.
     */
    private User selfUser;

    public LiveMoreInfoLayout(Context context) {
        super(context);
        initViews();
    }

    public LiveMoreInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveMoreInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * contentLayout must be looked up before initLayoutParams, which sets its layout params.
     */
    private void initViews() {
        inflate(getContext(), R.layout.live_more_layout, this);
        contentLayout = (RelativeLayout) findViewById(R.id.layout_content);
        initLayoutParams();
        initListeners();
    }

    /**
     * Does nothing for null or for an id that already has a tile, so relayoutViews can call it on
     * every pass without duplicating the self tile.
     */
    public void addConnectingUser(User user) {
        if (user == null || connectViews.containsKey(user.getUserId())) return;
        selfUser = user;
        LiveConnectView view = new LiveConnectView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        contentLayout.addView(view);
        // Hidden, but it stays a child of contentLayout, so relayoutViews still sizes it by its
        // child index.
        view.setVisibility(GONE);
        view.showUser(user, true, LiveConnectState.CONNECTING);
        connectViews.put(user.getUserId(), view);
    }

    /**
     * Both this view and contentLayout fill their parent; contentLayout gets LinearLayout params
     * because its parent is this LinearLayout.
     */
    private void initLayoutParams() {
        ViewGroup.LayoutParams myParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(myParams);
        contentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void initListeners() {
    }

    /**
     * Example: with no response users and two connect users, adding one unmatched response gives a
     * total of 3. Existing children are resized for 3, then the new tile is placed at the next
     * slot.
     */
    public void addResponseUsers(List<ConnectMicInviteInfo> list) {
        responseUsers.addAll(list);
        // A connect user whose invite uid equals a response uid is dropped from connectUsers, so
        // that person is counted once in the total.
        Stream.of(responseUsers).forEach(this::removeConnectUserByResponse);
        int userCounts = responseUsers.size() + connectUsers.size();
        relayoutViews(userCounts);
        Stream.of(list).forEach(this::addResponseUserView);
    }

    /**
     * Only the first match is removed, and its tile stays in connectViews, so addResponseUserView
     * finds and reuses it under the same id.
     */
    private void removeConnectUserByResponse(ConnectMicInviteInfo response) {
        Optional<LiveConnectUsersResponse.UsersInviteUser> responseUserOptional = Stream.of(connectUsers)
                .filter(connectUser -> isSameUser(response, connectUser))
                .findFirst();
        if (responseUserOptional.isPresent()) {
            connectUsers.remove(responseUserOptional.get());
        }
    }

    private static boolean isSameUser(ConnectMicInviteInfo response, LiveConnectUsersResponse.UsersInviteUser connectUser) {
        return connectUser.getInviteUid() == (response.getUid());
    }

    private void addResponseUserView(ConnectMicInviteInfo response) {
        // An id that already has a tile, such as a former connect user, is refreshed in place and
        // gets no new child.
        if (connectViews.containsKey(response.getUid())) {
            LiveConnectView connectView = connectViews.get(response.getUid());
            connectView.showConnectInfo(response, response.isNotOnlySound(), LiveConnectState.CONNECTING);
        } else {
            LiveConnectView view = new LiveConnectView(getContext());
            // addView must come before getLayoutParams; it gives the view default RelativeLayout
            // params, which makes the cast below work.
            contentLayout.addView(view);
            // The new tile sits at index childCount - 1, so childCount - 2 equals the i - 1
            // position that relayoutViews gives the same child later.
            DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(responseUsers.size() + connectUsers.size(), contentLayout.getChildCount() - 2);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = dimensionChildInfo.width;
            params.height = dimensionChildInfo.height;
            params.topMargin = dimensionChildInfo.topMargin;
            params.leftMargin = dimensionChildInfo.leftMargin;
            view.setLayoutParams(params);
            view.showConnectInfo(response, response.isNotOnlySound(), LiveConnectState.CONNECTING);
            connectViews.put(response.getUid(), view);
        }
    }

    /**
     * Viewers and connect users count toward this total; response users are left out of it.
     */
    public void addViewerUsers(boolean audioOnly, List<User> viewers, int selfId) {
        viewerUsers.addAll(viewers);
        int userCounts = viewerUsers.size() + connectUsers.size();
        relayoutViews(userCounts);
        // Tiles are added only after the relayout, so each one is placed with the final total.
        Stream.of(viewers).forEach(user -> addViewerUserView(audioOnly, user));
    }

    /**
     * Unlike the other add paths, this has no duplicate check; a repeated id replaces its map
     * entry while the older tile stays in contentLayout.
     */
    private void addViewerUserView(boolean audioOnly, User user) {
        LiveConnectView view = new LiveConnectView(getContext());
        contentLayout.addView(view);
        DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(viewerUsers.size() + connectUsers.size(), contentLayout.getChildCount() - 2);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = dimensionChildInfo.width;
        params.height = dimensionChildInfo.height;
        params.topMargin = dimensionChildInfo.topMargin;
        params.leftMargin = dimensionChildInfo.leftMargin;
        view.setLayoutParams(params);
        view.showUser(user, audioOnly, LiveConnectState.REQUESTING);
        // On timeout the listener is told before the tile and list entry are removed.
        view.setTimeoutListener(() -> handleUserRemoved(user));
        connectViews.put(user.getUserId(), view);
    }

    private void handleUserRemoved(User user) {
        if (removeViewListener != null) removeViewListener.onUserRemoved(user);
        removeViewerUser(user);
    }

    public void addConnectUsers(List<LiveConnectUsersResponse.UsersInviteUser> list) {
        // The total here counts response users, not viewers, unlike addViewerUsers.
        connectUsers.addAll(list);
        int userCounts = responseUsers.size() + connectUsers.size();
        relayoutViews(userCounts);
        Stream.of(list).forEach(this::addConnectUserView);
    }

    private void addConnectUserView(LiveConnectUsersResponse.UsersInviteUser connectUser) {
        // An id that already has a tile is skipped, but it was still added to connectUsers above
        // and counted in the total.
        if (connectViews.containsKey(connectUser.getInviteUid())) {
            return;
        } else {
            LiveConnectView view = new LiveConnectView(getContext());
            contentLayout.addView(view);
            DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(responseUsers.size() + connectUsers.size(), contentLayout.getChildCount() - 2);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width = dimensionChildInfo.width;
            params.height = dimensionChildInfo.height;
            params.topMargin = dimensionChildInfo.topMargin;
            params.leftMargin = dimensionChildInfo.leftMargin;
            view.setLayoutParams(params);
            view.showUsers(connectUser, true, LiveConnectState.VIEWER_CONNECTING);
            view.setTimeoutListener(() -> handleConnectUserRemoved(connectUser));
            connectViews.put(connectUser.getInviteUid(), view);
        }
    }

    /**
     * The listener hears of the removal first; removeUserById then drops the tile and finds the
     * list entry by id.
     */
    private void handleConnectUserRemoved(LiveConnectUsersResponse.UsersInviteUser connectUser) {
        if (removeViewListener != null) removeViewListener.onConnectUserRemoved(connectUser);
        removeUserById(connectUser.getInviteUid());
    }

    @NonNull
    private void relayoutViews(int counts) {
        // Adds the self tile the first time a layout runs after addConnectingUser has set
        // selfUser, and again after clearAll empties the map.
        addConnectingUser(selfUser);
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            if (i == 0) {
                DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(counts);
                LiveConnectView connectView = (LiveConnectView) contentLayout.getChildAt(i);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) connectView.getLayoutParams();
                params.width = dimensionChildInfo.width;
                params.height = dimensionChildInfo.height;
                params.topMargin = dimensionChildInfo.topMargin;
                params.leftMargin = dimensionChildInfo.leftMargin;
                connectView.setLayoutParams(params);
            } else {
                DimensionChildInfo dimensionChildInfo = DimensionChildInfo.create(counts, i - 1);
                LiveConnectView connectView = (LiveConnectView) contentLayout.getChildAt(i);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) connectView.getLayoutParams();
                params.width = dimensionChildInfo.width;
                params.height = dimensionChildInfo.height;
                params.topMargin = dimensionChildInfo.topMargin;
                params.leftMargin = dimensionChildInfo.leftMargin;
                connectView.setLayoutParams(params);
            }
        }
    }

    /**
     * Expects a tile already registered for the uid; the enable flag is not read.
     */
    public void updateResponseUser(ConnectMicInviteInfo responseUser, boolean enable) {
        LiveConnectView connectView = connectViews.get(responseUser.getUid());
        connectView.showConnectInfo(responseUser, responseUser.isNotOnlySound(), LiveConnectState.CONNECTING);
    }

    public void removeViewerUser(User viewer) {
        // Removal goes by id for the tile and by equals for viewerUsers.
        contentLayout.removeView(connectViews.get(viewer.getUserId()));
        connectViews.remove(viewer.getUserId());
        viewerUsers.remove(viewer);
        // The total passed is one less than the map size, which drops the self tile's entry from
        // the count whenever that tile is in the map.
        relayoutViews(connectViews.size() - 1);
    }

    public void removeResponseUser(ConnectMicInviteInfo responseUser) {
        contentLayout.removeView(connectViews.get(responseUser.getUid()));
        connectViews.remove(responseUser.getUid());
        responseUsers.remove(responseUser);
        relayoutViews(connectViews.size() - 1);
    }

    /**
     * Finds the tile by id alone, so it works for any of the three kinds of user.
     */
    public void removeUserById(int uid) {
        contentLayout.removeView(connectViews.get(uid));
        connectViews.remove(uid);
        // While any viewers exist, only viewerUsers is searched. Otherwise connectUsers is
        // searched first, then responseUsers, and at most one entry is removed.
        if (viewerUsers.isEmpty()) {
            Optional<LiveConnectUsersResponse.UsersInviteUser> connectUserOptional = Stream.of(connectUsers)
                    .filter(connectUser -> matchesConnectUserId(uid, connectUser))
                    .findFirst();
            if (connectUserOptional.isPresent()) {
                connectUsers.remove(connectUserOptional.get());
            } else {
                Optional<ConnectMicInviteInfo> inviteInfoOptional = Stream.of(responseUsers)
                        .filter(responseUser -> matchesResponseUserId(uid, responseUser))
                        .findFirst();
                if (inviteInfoOptional.isPresent()) responseUsers.remove(inviteInfoOptional.get());
            }
        } else {
            Optional<User> userOptional = Stream.of(viewerUsers)
                    .filter(viewerUser -> matchesViewerUserId(uid, viewerUser))
                    .findFirst();
            if (userOptional.isPresent()) viewerUsers.remove(userOptional.get());
        }
        relayoutViews(connectViews.size() - 1);
    }

    private static boolean matchesConnectUserId(int userId, LiveConnectUsersResponse.UsersInviteUser connectUser) {
        return connectUser.getInviteUid() == userId;
    }

    private static boolean matchesResponseUserId(int userId, ConnectMicInviteInfo responseUser) {
        return responseUser.getUid() == userId;
    }

    private static boolean matchesViewerUserId(int userId, User viewerUser) {
        return viewerUser.getUserId() == userId;
    }

    public interface RemoveViewListener {
        void onUserRemoved(User removedUser);

        void onConnectUserRemoved(LiveConnectUsersResponse.UsersInviteUser removeConnectUser);
    }

    public void setOnRemoveViewListener(RemoveViewListener removeViewListener) {
        this.removeViewListener = removeViewListener;
    }

    /**
     * Both ids must have tiles and selfUser must be set. Each tile takes the other's data, with a
     * flag telling whether that data now belongs to self.
     */
    public void swapViews(int underId, int moveId) {
        LiveConnectView underView = connectViews.get(underId);
        LiveConnectView moveView = connectViews.get(moveId);
        Object underData = underView.getData();
        underView.setData(moveView.getData(), moveId == selfUser.getUserId());
        moveView.setData(underData, underId == selfUser.getUserId());
        // Map entries are swapped too, so each id keeps pointing at the tile that now shows its
        // data.
        connectViews.put(underId, moveView);
        connectViews.put(moveId, underView);
    }

    /**
     * Acts only when contentLayout has exactly two children. In spectating mode the last child is
     * shrunk to createSmall dimensions; otherwise a normal layout runs with a total of 1.
     */
    public void relayoutSoleView(boolean isSpectatingModel) {
        int viewCount = 1;
        if (contentLayout.getChildCount() == 2) {
            if (isSpectatingModel) {
                LiveConnectView connectView = (LiveConnectView) contentLayout.getChildAt(contentLayout.getChildCount() - 1);
                DimensionChildInfo dimensionChildInfo = DimensionChildInfo.createSmall();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) connectView.getLayoutParams();
                params.width = dimensionChildInfo.width;
                params.height = dimensionChildInfo.height;
                params.topMargin = dimensionChildInfo.topMargin;
                params.leftMargin = dimensionChildInfo.leftMargin;
                connectView.setLayoutParams(params);
            } else {
                relayoutViews(viewCount);
            }
        }
    }

    /**
     * selfUser is kept, so the next relayoutViews recreates the self tile, since the cleared map
     * no longer holds its id.
     */
    public void clearAll() {
        responseUsers.clear();
        connectUsers.clear();
        viewerUsers.clear();
        connectViews.clear();
        contentLayout.removeAllViews();
    }

    /**
     * The id arrives as a string and must parse as an int, or parseInt throws
     * NumberFormatException; an id with no tile yields NONE.
     */
    public LiveConnectState getConnectState(String id) {
        int userId = Integer.parseInt(id);
        return connectViews.containsKey(userId) ? connectViews.get(userId).getState() : LiveConnectState.NONE;
    }
}
