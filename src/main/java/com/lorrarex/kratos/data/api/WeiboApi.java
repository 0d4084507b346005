package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.WeiboStatusResponse;
import com.lorrarex.kratos.data.api.response.WeiboUserInfoResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * API client for Sina Weibo.
 */
public interface WeiboApi {

    /**
     * Retrofit binds these names as query or form fields, so each must match the remote parameter
     * name exactly.
     */
    String ACCESS_TOKEN_PARAM = "access_token";
    String UID_PARAM = "uid";
    String STATUS_PARAM = "status";

    /**
     * Fetches user information.
     *
     * @param accessToken   Sina Weibo access token.
     * @param uid           The UID of the user.
     * @return user-info.
     */
    @GET("users/show.json")
    Observable<WeiboUserInfoResponse> getUserInfo(
            @Query(ACCESS_TOKEN_PARAM) String accessToken,
            @Query(UID_PARAM) String uid
    );

    /**
     * Updates a status on Sina Weibo
     * @param accessToken The access token from Sina.
     * @param status The text of the status to post.
     * @return the posted status.
     */
    @POST("statuses/update.json")
    @FormUrlEncoded
    Observable<WeiboStatusResponse> updateStatus(
            @Field(ACCESS_TOKEN_PARAM) String accessToken,
            @Field(STATUS_PARAM) String status
    );
}
