/*
 * Pairs the search text with the list of users found for it. It has no Gson annotations and no
 * setters, so it is built in code and fixed after construction.
 */
package com.lorrarex.kratos.data.api.response;

import java.util.List;

public class SearchResponse {
    private String searchContent;
    private List<User> searchUserList;

    public SearchResponse(String searchContent, List<User> searchUserList) {
        this.searchContent = searchContent;
        this.searchUserList = searchUserList;
    }

    public List<User> getSearchUserList() {
        return searchUserList;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
