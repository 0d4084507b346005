/*
 * Wraps one ShareLiveResult in a final field and hands it back through getShareLiveResult without
 * change.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.ShareLiveResult;

public class ShareLiveRewardEvent {
	private final ShareLiveResult shareLiveResult;


	public ShareLiveRewardEvent(ShareLiveResult shareLiveResult) {
		this.shareLiveResult = shareLiveResult;
	}


	public ShareLiveResult getShareLiveResult() {
		return shareLiveResult;
	}
}
