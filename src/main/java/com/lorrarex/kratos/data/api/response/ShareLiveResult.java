package com.lorrarex.kratos.data.api.response;

/**
 * The server's answer to a reported live-room share, carried to the reward event.
 */
public class ShareLiveResult {
}
