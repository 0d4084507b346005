package com.lorrarex.kratos.data.api.response;

/**
 * A page of nearby users.
 */
public class NearbyUsersResponse {
}
