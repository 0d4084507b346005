package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.WeChatAccessTokenResponse;
import com.lorrarex.kratos.data.api.response.WeChatUserInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * API client for WeChat OAuth.
 */
public interface WeChatApi {

    /**
     * Exchanges the authorization code for an access token.
     */
    @GET("sns/oauth2/access_token")
    Observable<WeChatAccessTokenResponse> getAccessToken(
            @Query("appid") String appId,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grantType
    );

    /**
     * Fetches the user's profile.
     */
    @GET("sns/userinfo")
    Observable<WeChatUserInfoResponse> getUserInfo(
            @Query("access_token") String accessToken,
            @Query("openid") String openId
    );
}
