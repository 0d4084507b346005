/*
 * Runs a paged user search for a UserSelectView and reacts to event bus results in one of two
 * modes, chosen by the IS_MUSCLEMEN intent extra. The permassist events are handled only when
 * isMuscleMan is true, and SetLiveStoryBlockResultEvent only when it is false. search resets the
 * list and requests page zero, loadUsers fetches further pages, and MuscleManSearchCallback
 * returns each page to onSearchResult, which drops stale responses and appends the rest to users.
 * Event bus registration follows attachView and detachView.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SearchResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.event.AddPermassistEvent;
import com.lorrarex.kratos.event.ListPermassistEvent;
import com.lorrarex.kratos.event.RemovePermassistEvent;
import com.lorrarex.kratos.event.SetLiveStoryBlockResultEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.UserSelectView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuscleManPresenter extends BasePresenter<UserSelectView> {

    /**
     * Number of users asked for in each request.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Results gathered across pages. search creates the list on first use, and the same list
     * object is handed to the view each time.
     */
    private List<User> users;
    /**
     * Keyword of the current search; null at first and again after clearSearch. Responses whose
     * search content differs from it are discarded.
     */
    private String keyword;
    /**
     * Index of the next page to request. A refresh resets it to 0, and it advances only when a
     * page returns at least one user.
     */
    private int page;
    private boolean isMuscleMan;

    public void loadFromIntent(Activity activity) {
        Intent intent = activity.getIntent();
        ArrayList<String> ids = intent.getStringArrayListExtra("MUSCLEMEN_LIST");
        // Defaults to true when the extra is absent, which selects the permassist mode.
        isMuscleMan = intent.getBooleanExtra("IS_MUSCLEMEN", true);

        getView().showSelectedUsers(ids, isMuscleMan);
    }

    public void search(String keyword) {
        // Repeating the current non-empty keyword does nothing. A null or empty current keyword
        // never blocks, so the same text can reload after clearSearch.
        if (!TextUtils.isEmpty(this.keyword) && this.keyword.equals(keyword)) return;
        this.keyword = keyword;
        if (users == null) {
            users = new ArrayList<>();
        }
        // Clearing and showing the empty list before the request makes old results disappear at
        // once.
        users.clear();
        if (getView() != null) {
            getView().showSelectUsers(users);
        }
        loadUsers(true);
    }

    public void loadUsers(boolean refresh) {
        if (refresh) {
            // Example: after three non-empty pages page is 3, and a refresh sets it back to 0 so
            // the first page is fetched again.
            page = 0;
        }
        DataClient.searchUsers(keyword, page,
                PAGE_SIZE, MuscleManSearchCallback.create(this, refresh), MuscleManErrorCallback.getInstance());
    }

    final void onSearchResult(boolean refresh, SearchResponse response) {
        // Comparing the search content with the current keyword drops late responses for an
        // earlier search. After clearSearch the keyword is null, so equals is false and any
        // pending response is dropped.
        if (response == null || response.getSearchUserList() == null||!response.getSearchContent().equals(keyword))
            return;
        if (refresh) {
            users.clear();
        }
        // An empty page leaves page unchanged, so the next loadUsers asks for the same page again.
        if (response.getSearchUserList().size() > 0) page++;
        if (response != null) {
            users.addAll(response.getSearchUserList());
        }
        if (getView() != null) {
            getView().showSelectUsers(users);
        }
    }

    static void ignoreSearchResult(DataClient.Code code, String response, List data) {
        // Do nothing
    }

    public void clearSearch() {
        // Setting keyword to null makes pending responses fail the match in onSearchResult, and
        // lets the next search go out even with the old text.
        keyword = null;
        if (users != null) {
            users.clear();
        }
        if (getView() != null) {
            getView().showSelectUsers(users);
        }
    }

    public void cancelRequests() {
        DataClient.cancelAllRequests();
    }

    @Override
    public void attachView(UserSelectView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainEvent(SetLiveStoryBlockResultEvent event) {
        // This event belongs to the other mode; the permassist handlers below make the opposite
        // check.
        if (isMuscleMan) return;
        if (event.isAdd()) {
            AppToast.showShortRes(R.string.add_success);
        } else {
            AppToast.showShortRes(R.string.remove_success);
        }
        if (getView() != null) {
            getView().clearSelection();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(ListPermassistEvent event) {
        if (!isMuscleMan) return;
        // Only the keys of the permassist map are used, as the ids to show as selected.
        Set<String> ids = event.getListPermassistResponse().getPermassists().keySet();
        getView().showSelectedIds(ids);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(AddPermassistEvent event) {
        if (!isMuscleMan) return;
        // An unauthorised result shows its message only when it is non-empty, any other non-OK
        // code shows the message as it is, and OK shows nothing; the selection is cleared in every
        // case.
        if (event.getResponseCode() == ResponseCode.ADD_ASSIST_ERROR_UN_AUTH) {
            if (!TextUtils.isEmpty(event.getAddPermassistResponse().getMsg())) {
                AppToast.showShort(event.getAddPermassistResponse().getMsg());
            }
        } else if (event.getResponseCode() != ResponseCode.OK) {
            AppToast.showToast(getView().getContext(), event.getAddPermassistResponse().getMsg(), Toast.LENGTH_SHORT);
        }
        if (getView() != null) {
            getView().clearSelection();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(RemovePermassistEvent event) {
        if (!isMuscleMan || getView() == null) return;
        getView().clearSelection();
    }
}
