/*
 * Builds a three-section friend-search list (followed, not yet followed, not using the app) from
 * either the phone's address book or the user's Weibo friends, and hands it to the attached
 * SearchFriendsView. searchByType picks the source. Contacts are read from ContactsContract into
 * the unused section, then sent to DataClient.matchContacts so that matched rows move into the
 * followed or unfollow section. Weibo friends are fetched with a stored or freshly authorized
 * OAuth token and sorted by classifyResponse. The three Item lists are presenter state shared by
 * every path, and refreshViews puts a head row at index 0 of each non-empty list before showing
 * them; follow/unfollow and SSO-result events arrive over EventBus between searchByType's register
 * and detachView's unregister.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.request.MatchContactsRequest;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SearchFriendResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.SearchFriendOperationEvent;
import com.lorrarex.kratos.event.WeiboSSOResultEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.contract.SearchFriendsView;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SearchFriendsByOtherWaysFragmentPresenter extends BasePresenter<SearchFriendsView> {
    /**
     * Created only by authorizeWeibo; onAuthResult forwards activity results to it and does
     * nothing while it is still null.
     */
    private SsoHandler ssoHandler;

    @Override
    public void detachView() {
        super.detachView();
        // Pairs with the register call at the end of searchByType, so events stop reaching this
        // presenter once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * One row of the result list: a head row carries only text, a data row carries only a
     * SearchFriendResponse, and viewType says which kind it is.
     */
    public static class Item {
        private String text;
        private SearchFriendResponse response;
        private ViewType viewType;

        /**
         * Each section has an ITEM/HEAD pair; codes run 0 to 5, even for data rows and odd for
         * head rows.
         */
        public enum ViewType {
            UNUSED_ITEM(0), UNUSED_HEAD(1),
            UNFOLLOW_ITEM(2), UNFOLLOW_HEAD(3),
            FOLLOWED_ITEM(4), FOLLOWED_HEAD(5);
            public final int code;

            ViewType(int code) {
                this.code = code;
            }
        }

        public Item(ViewType viewType, String text, SearchFriendResponse response) {
            this.viewType = viewType;
            this.text = text;
            this.response = response;
        }

        public String getText() {
            return text;
        }

        public SearchFriendResponse getResponse() {
            return response;
        }

        public ViewType getViewType() {
            return viewType;
        }

        /**
         * Fields left unset stay null, so a head built with only setViewType and setText has a
         * null response, which the null checks in mergeMatchedContacts and isItemOfUser depend on.
         */
        public static class ItemBuilder {
            public ViewType viewType;
            public String text;
            public SearchFriendResponse response;

            public ItemBuilder setViewType(ViewType viewType) {
                this.viewType = viewType;
                return this;
            }

            public ItemBuilder setText(String text) {
                this.text = text;
                return this;
            }

            public ItemBuilder setResponse(SearchFriendResponse response) {
                this.response = response;
                return this;
            }

            public Item build() {
                return new Item(viewType, text, response);
            }
        }

    }

    /**
     * Section lists shared by both load paths and the event handlers; after refreshViews a
     * non-empty list holds its head at index 0, followed by data rows.
     */
    private List<Item> unusedItems = new ArrayList<>();
    private List<Item> followedItems = new ArrayList<>();
    private List<Item> unfollowItems = new ArrayList<>();

    /**
     * Starts loading for the chosen source, then registers for events; call it once per attach,
     * because EventBus rejects a second registration of the same subscriber. Other types load
     * nothing but still register.
     */
    public void searchByType(SearchFriendsActivity.SearchFriendsType type) {
        switch (type) {
            case ADDRESS_BOOK:
                TaskRunner.execute(contactsLoader);
                break;
            case WEIBO:
                Oauth2AccessToken accessToken = AppPreferences.getWeiboToken();
                // A stored token is reused only while its expiry time in milliseconds is still
                // ahead of the clock; a missing or expired token starts SSO, whose callback then
                // fetches the friends.
                if (accessToken != null && accessToken.getExpiresTime() > System.currentTimeMillis()) {
                    fetchWeiboFriends(accessToken.getUid(), accessToken.getToken());
                } else {
                    authorizeWeibo();
                }
                break;
            default:
                break;
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Handed to TaskRunner, so the contact query and matching run through it rather than inline in
     * searchByType.
     */
    private Runnable contactsLoader = this::syncContacts;

    /**
     * Reads contacts into unusedItems, shows them once, then asks the server which of them have
     * accounts. When the view is present refreshViews has put the unused head first, so a list
     * holding only that head fails the size check and sends no request.
     */
    final void syncContacts() {
        try {
            loadPhoneContacts();
            refreshViews(followedItems, unfollowItems, unusedItems);
            if (unusedItems != null && unusedItems.size() > 1) {
                List<String> userContacts = new ArrayList<>();
                // index 0 holds the section head
                for (int i = 1; i < unusedItems.size(); i++) {
                    userContacts.add(unusedItems.get(i).getResponse().getUserContact());
                }
                // Sends every contact's userContact string in list order; the reply is merged by
                // mergeMatchedContacts and a failure goes to ignoreResult.
                matchContacts(MatchContactsRequest.Type.WEIBO, userContacts,
                        MatchContactsRequest.AdditionalType.ALL);
            }
        } catch (JSONException e) {
            // A JSONException from loadPhoneContacts stops the sync before anything is shown; it
            // is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Appends one UNUSED_ITEM per phone row whose number holds at least one digit, in display-name
     * order; it adds to unusedItems without clearing it.
     */
    public void loadPhoneContacts() throws JSONException {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
        };
        String order = "display_name COLLATE LOCALIZED ASC";
        // Needs an attached view for its Context; a null cursor or one with no rows returns with
        // unusedItems unchanged.
        Cursor cursor = getView().getContext().getContentResolver().query(uri, projection, null, null, order);
        if (cursor == null || cursor.getCount() == 0) {
            return;
        }
        int indexId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
        int indexNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        int indexName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        int indexPhoto = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI);
        String contactStr;
        // Matches any non-digit, so replaceAll keeps digits only: "(555) 010-2000" becomes
        // "5550102000", while a number with no digits becomes empty and its row is skipped.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher;
        // Rows with the same name and number share one key, so a contact listed twice yields one
        // item; a later duplicate replaces the value but LinkedHashMap keeps the first position,
        // preserving the cursor's name order.
        final Map<String, Item> contactListMap = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(indexName);
            String formatName = name;
            String number = cursor.getString(indexNumber);
            String photoUrl = cursor.getString(indexPhoto);
            // Built before the null substitutions below, so a nameless row's key begins with
            // "null" rather than "unknown".
            String key = name + number;
            if (name == null) {
                formatName = "unknown";
            }
            if (number == null) {
                number = "";
            }
            contactStr = number;
            matcher = pattern.matcher(contactStr);
            String result = matcher.replaceAll("").trim();

            if (!TextUtils.isEmpty(result)) {
                // The digit-only number serves as both contact id and note; the name falls back to
                // "unknown".
                Item item = new Item.ItemBuilder()
                        .setViewType(Item.ViewType.UNUSED_ITEM)
                        .setResponse(new SearchFriendResponse.Builder()
                                .setName(formatName)
                                .setContactId(result)
                                .setNote(result)
                                .setAvatarUri(photoUrl)
                                .build())
                        .build();
                contactListMap.put(key, item);
            }
        }
        cursor.close();
        // values() iterates in insertion order, so contacts are appended in cursor order after any
        // items already present.
        unusedItems.addAll(contactListMap.values());
    }

    private void fetchWeiboFriends(String uid, String accessToken) {
        // Success feeds processItems; failure goes to handleFetchFriendsError, which only logs.
        DataClient.getWeiboFriends(uid, accessToken, this::processItems
                , SearchFriendsByOtherWaysFragmentPresenter::handleFetchFriendsError);
    }

    /**
     * Adds each response to a section and then refreshes; items already in the lists are kept.
     */
    private void processItems(List<SearchFriendResponse> responses) {
        com.annimon.stream.Stream.of(responses)
                .forEach(item -> {
                    classifyResponse(item);
                });
        refreshViews(followedItems, unfollowItems, unusedItems);
    }

    private void classifyResponse(SearchFriendResponse item) {
        // Copies header image and name into the fields contact rows use, so every data row exposes
        // avatar and nickname the same way.
        item.setAvatarUri(item.getHeaderImageUrl());
        item.setNickName(item.getName());
        // A userId of 0 sends the friend to the unused section; with a nonzero id only FOLLOWED
        // and UNFOLLOW relations are kept, and any other relation code drops the friend.
        if (item.getUserId() != 0) {
            if (item.getRelation() == RelationType.FOLLOWED.getCode()) {
                followedItems.add(new Item.ItemBuilder()
                        .setResponse(item)
                        .setViewType(Item.ViewType.FOLLOWED_ITEM)
                        .build());
            } else if (item.getRelation() == RelationType.UNFOLLOW.getCode()) {
                unfollowItems.add(new Item.ItemBuilder()
                        .setResponse(item)
                        .setViewType(Item.ViewType.UNFOLLOW_ITEM)
                        .build());
            }
        } else {
            unusedItems.add(new Item.ItemBuilder()
                    .setResponse(item)
                    .setViewType(Item.ViewType.UNUSED_ITEM)
                    .build());
        }
    }

    /**
     * Has the shape of DataClient's error callback and only logs the code, message and responses.
     */
    static void handleFetchFriendsError(DataClient.Code code, String message, List<SearchFriendResponse> responses) {
        Log.e("alex", code + "  " + message + "  " + responses);
    }

    private void matchContacts(MatchContactsRequest.Type type, List<String> contacts,
                               MatchContactsRequest.AdditionalType additionalType) {
        DataClient.matchContacts(new MatchContactsRequest(type, contacts, additionalType),
                this::mergeMatchedContacts, SearchFriendsByOtherWaysFragmentPresenter::ignoreResult);
    }

    /**
     * Empty body, so a failed match leaves every contact in the unused section as syncContacts
     * showed it.
     */
    static void ignoreResult(DataClient.Code code, String message, List<SearchFriendResponse> responses) {

    }

    /**
     * Moves each unused row whose userContact equals one in the reply into the followed or
     * unfollow section, filled with the server's account data; unmatched rows stay unused. A null
     * or empty reply changes nothing and triggers no refresh.
     */
    private void mergeMatchedContacts(List<SearchFriendResponse> responses) {
        if (responses == null || responses.size() <= 0) return;
        Iterator<Item> iterator = unusedItems.listIterator();
        while (iterator.hasNext()) {
            Item itemWrapper = iterator.next();
            // Head rows have no response, hence the checks; every data row gets its nickname
            // copied into contactName before matching, whether or not it then matches.
            if (itemWrapper.getResponse() != null) {
                itemWrapper.getResponse().setContactName(itemWrapper.getResponse().getNickName());
            }
            // The break means only the first equal response is used, so each row costs at most one
            // pass over the reply.
            for (SearchFriendResponse response : responses) {
                if (itemWrapper.getResponse() != null
                        && itemWrapper.getResponse().getUserContact().equals(response.getUserContact())) {
                    itemWrapper.getResponse().setUserId(response.getUserId());
                    if (!TextUtils.isEmpty(response.getNickName())) {
                        itemWrapper.getResponse().setNickName(response.getNickName());
                    }
                    itemWrapper.getResponse().setAvatarUri(response.getAvatarUri());
                    itemWrapper.getResponse().setGrade(response.getGrade());
                    itemWrapper.getResponse().setVip(response.getVip());
                    itemWrapper.getResponse().setRelation(response.getRelation());
                    itemWrapper.getResponse().setUserStatus(response.getUserStatus());

                    // Removing through the iterator is what lets the loop shrink unusedItems while
                    // walking it; removing via the list itself would make the next next() call
                    // throw ConcurrentModificationException.
                    iterator.remove();
                    // STARFRIEND counts as followed here, and every other relation, including one
                    // the server leaves unset, goes to the unfollow section.
                    if (itemWrapper.getResponse().getRelation() == RelationType.FOLLOWED.getCode()
                            || itemWrapper.getResponse().getRelation() == RelationType.STARFRIEND.getCode()) {
                        followedItems.add(itemWrapper);
                    } else {
                        unfollowItems.add(itemWrapper);
                    }
                    break;
                }
            }
        }

        refreshViews(followedItems, unfollowItems, unusedItems);
    }

    /**
     * Gives each non-empty list a head showing its row count, then passes all three to the view;
     * without a view and Context nothing happens.
     */
    private void refreshViews(List<Item> followedItems,
                              List<Item> unfollowItems, List<Item> unusedItems) {
        if (getView() == null || getView().getContext() == null) {
            return;
        }
        
        // The unused head is taken off first so the count covers data rows only: a head plus three
        // contacts drops from size 4 to 3, and the new head reads 3.
        if (!unusedItems.isEmpty() && isUnusedHead(unusedItems.get(0))) {
            unusedItems.remove(0);
        }
        // Sizes are read before any head is inserted, so a head's count never includes itself.
        int followedItemsSize = followedItems.size();
        int unfollowItemsSize = unfollowItems.size();
        int unusedItemsSize = unusedItems.size();

        if (followedItemsSize > 0) {
            followedItems.add(0, new Item.ItemBuilder()
                    .setViewType(Item.ViewType.FOLLOWED_HEAD)
                    .setText(getView().getContext().getString(R.string.followed_user) + followedItemsSize
                            + getView().getContext().getString(R.string.persion))
                    .build());
        }
        if (unfollowItemsSize > 0) {
            unfollowItems.add(0, new Item.ItemBuilder()
                    .setViewType(Item.ViewType.UNFOLLOW_HEAD)
                    .setText(getView().getContext().getString(R.string.unfollow_user) + unfollowItemsSize
                            + getView().getContext().getString(R.string.persion))
                    .build());
        }
        // noneMatch skips insertion if an unused head is still anywhere in the list.
        if (unusedItemsSize > 0 && com.annimon.stream.Stream.of(unusedItems).noneMatch(item -> isUnusedHead(item))) {
            unusedItems.add(0, new Item.ItemBuilder()
                    .setViewType(Item.ViewType.UNUSED_HEAD)
                    .setText(getView().getContext().getString(R.string.un_used_user) + unusedItemsSize
                            + getView().getContext().getString(R.string.persion))
                    .build());
        }
        getView().showSearchResults(followedItems, unfollowItems, unusedItems);
    }

    private static boolean isUnusedHead(Item item) {
        return item.getViewType() == Item.ViewType.UNUSED_HEAD;
    }

    /**
     * Runs on the main thread and moves the row of the event's user from the unfollow section to
     * the followed one, without reloading from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(SearchFriendOperationEvent friendOperationEvent) {
        int userId = friendOperationEvent.getUserId();
        SearchFriendOperationEvent.OperationStatus status = friendOperationEvent.getStatus();
        try {
            if (status == SearchFriendOperationEvent.OperationStatus.FOLLOWED) {
                // Head rows never match because their response is null.
                Item item = com.annimon.stream.Stream.of(unfollowItems)
                        .filter(it -> isItemOfUser(userId, it))
                        .findFirst()
                        .orElseGet(() -> null);
                if (item != null) {
                    unfollowItems.remove(item);
                    // A size of 1 after the removal means only the head is left, so the whole
                    // section is emptied.
                    if (unfollowItems.size() == 1) {
                        unfollowItems.clear();
                    }
                    item.getResponse().setRelation(RelationType.FOLLOWED.getCode());//设置此用户已关注
                    // A section created here gets a fixed head text rather than a counted one.
                    if (followedItems.size() == 0) {
                        followedItems.add(0, new Item.ItemBuilder().
                                setViewType(Item.ViewType.FOLLOWED_HEAD)
                                .setText(getView().getContext().getString(R.string.follow_one_persion))
                                .build());
                    }
                    followedItems.add(item);
                }
            } else if (status == SearchFriendOperationEvent.OperationStatus.UNFOLLOWED) {
                // Mirror of the branch above, moving the row from followed to unfollow.
                Item item = com.annimon.stream.Stream.of(followedItems)
                        .filter(it -> isItemOfUserId(userId, it))
                        .findFirst()
                        .orElseGet(() -> null);
                if (item != null) {
                    followedItems.remove(item);
                    if (followedItems.size() == 1) {
                        followedItems.clear();
                    }
                    item.getResponse().setRelation(RelationType.UNFOLLOW.getCode());//设置此用户未关注
                    if (unfollowItems.size() == 0) {
                        unfollowItems.add(0, new Item.ItemBuilder().
                                setViewType(Item.ViewType.UNFOLLOW_HEAD)
                                .setText(getView().getContext().getString(R.string.unfollow_one_persion))
                                .build());
                    }
                    unfollowItems.add(item);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed; the view is still refreshed below.
            e.printStackTrace();
        }
        // Sits outside the try, so an event arriving without an attached view is not caught here.
        getView().showSearchResults(followedItems, unfollowItems, unusedItems);
    }

    /**
     * True only for a data row whose userId equals the event's id.
     */
    static boolean isItemOfUser(int userId, Item item) {
        return item.getResponse() != null && item.getResponse().
                getUserId() == userId;
    }

    static boolean isItemOfUserId(int userId, Item item) {
        return item.getResponse() != null && item.getResponse().
                getUserId() == userId;
    }

    /**
     * Casts the view's Context to Activity, so the view must be hosted in an Activity; the
     * SsoHandler is kept so onAuthResult can finish the login later.
     */
    public void authorizeWeibo() {
        AuthInfo authInfo = new AuthInfo(getView().getContext(), "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        ssoHandler = new SsoHandler((Activity) getView().getContext(), authInfo);
        ssoHandler.authorize(new WeiboAuthCallback());
    }

    private class WeiboAuthCallback implements WeiboAuthListener {
        @Override
        public void onComplete(Bundle bundle) {
            Oauth2AccessToken oauth2AccessToken = Oauth2AccessToken.parseAccessToken(bundle);
            // An invalid session is neither saved nor used.
            if (oauth2AccessToken.isSessionValid()) {
                AppPreferences.setWeiboToken(oauth2AccessToken);
                // The view may have been detached during the login flow; the token is still saved,
                // but no fetch is made.
                if (getView() != null) {
                    fetchWeiboFriends(oauth2AccessToken.getUid(), oauth2AccessToken.getToken());
                }
            }
        }

        /**
         * Errors and cancellation are ignored, leaving the list as it was.
         */
        @Override
        public void onWeiboException(WeiboException e) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Activity results arrive as this event, which is how SsoHandler gets the data it needs to
     * complete the login started in authorizeWeibo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(WeiboSSOResultEvent weiboSSOResultEvent) {
        onAuthResult(weiboSSOResultEvent.getRequestCode(), weiboSSOResultEvent.getResultCode(), weiboSSOResultEvent.getData());
    }

    public void onAuthResult(int requestCode, int resultCode, Intent data) {
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
