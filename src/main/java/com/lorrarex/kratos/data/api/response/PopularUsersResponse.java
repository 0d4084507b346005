/*
 * Maps one page of popular users from JSON through Gson: the page number and that page's
 * UserDetailInfo entries.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of popular users.
 */
public class PopularUsersResponse {
    /**
     * The page number as the server returns it; it is not checked against the number that was
     * requested.
     */
    @SerializedName(value = "page")
    private int page;
    @SerializedName(value = "users")
    private List<UserDetailInfo> users;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<UserDetailInfo> getUsers() {
        return users;
    }

    public void setUsers(List<UserDetailInfo> users) {
        this.users = users;
    }
}
