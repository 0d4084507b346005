/*
 * Immutable request data for creating a private live room, collected through the nested Builder.
 * Callers set only the fields they need on the Builder, and build() hands every value to the
 * constructor in a fixed order. Any field that is never set reaches the request as null, and the
 * voice flag reaches it as 0.
 */
package com.lorrarex.kratos.data.api.request;

import com.lorrarex.kratos.live.PrivateLiveInviteType;
import com.lorrarex.kratos.live.PrivateLiveType;

public class CreatePrivateRoomRequest {

	/**
	 * Room identifier; it is not documented like the fields below it, and it is passed through
	 * unchanged.
	 */
	private final String roomId;

	/**
	 * 直播间标题
	 */
	private final String roomDescription;

	/**
	 * 封面地址
	 */
	private final String roomCover;

	/**
	 * 模板 id
	 */
	private final String vid;

	/**
	 * 私密直播类型
	 */

	private final PrivateLiveType privateLiveType;

	/**
	 * Paired with privateLiveType; both enum values are stored as given, with no check that they
	 * fit together.
	 */
	private final PrivateLiveInviteType privateLiveInviteType;

	/**
	 * 邀请用户id列表
	 */
	private final String inviteUserIds;

	/**
	 * 邀请组id 列表
	 */
	private final String inviteGroupIds;

	/**
	 * 类型
	 */
	private final String type;

	/**
	 * 直播间密码
	 */
	private final String password;

	/**
	 * 是否是语音直播 0: 视频直播 1: 语音直播
	 */
	private final int isVoice;

	/**
	 * Stores all eleven values without validation, so null strings or enums stay null in the
	 * request. isVoice is expected to be 0 (video) or 1 (voice), but any int is accepted here.
	 */
	public CreatePrivateRoomRequest(String roomId, String roomDescription, String roomCover, String vid, PrivateLiveType privateLiveType, PrivateLiveInviteType privateLiveInviteType, String inviteUserIds, String inviteGroupIds, String type, String password, int isVoice) {
		this.roomId = roomId;
		this.roomDescription = roomDescription;
		this.roomCover = roomCover;
		this.vid = vid;
		this.privateLiveType = privateLiveType;
		this.privateLiveInviteType = privateLiveInviteType;
		this.inviteUserIds = inviteUserIds;
		this.inviteGroupIds = inviteGroupIds;
		this.type = type;
		this.password = password;
		this.isVoice = isVoice;
	}


	public String getRoomId() {
		return roomId;
	}

	public String getRoomDescription() {
		return roomDescription;
	}


	public String getRoomCover() {
		return roomCover;
	}

	public String getVid() {
		return vid;
	}


	public PrivateLiveType getPrivateLiveType() {
		return privateLiveType;
	}

	public PrivateLiveInviteType getPrivateLiveInviteType() {
		return privateLiveInviteType;
	}

	public String getInviteUserIds() {
		return inviteUserIds;
	}

	public String getInviteGroupIds() {
		return inviteGroupIds;
	}

	public String getType() {
		return type;
	}

	public String getPassword() {
		return password;
	}


	/**
	 * The value is always 0 or 1 when it comes from the Builder, because setVoice maps true to 1
	 * and false to 0.
	 */
	public int getIsVoice() {
		return isVoice;
	}

	/**
	 * Mutable collector for the request's fields; each setter returns this so that calls can be
	 * chained before build().
	 */
	public static class Builder {
		private String roomId;

		/**
		 * 直播间标题
		 */
		private String roomDescription;

		/**
		 * 封面地址
		 */
		private String roomCover;

		/**
		 * 模板 id
		 */
		private String vid;

		/**
		 * 私密直播类型
		 */

		private PrivateLiveType privateLiveType;

		private PrivateLiveInviteType privateLiveInviteType;

		/**
		 * 邀请用户id列表
		 */
		private String inviteUserIds;

		/**
		 * 邀请组id 列表
		 */
		private String inviteGroupIds;

		/**
		 * 类型
		 */
		private String type;

		/**
		 * 直播间密码
		 */
		private String password;

		/**
		 * 是否是语音直播 0: 视频直播 1: 语音直播
		 */
		private int isVoice;


		public Builder setRoomId(String roomId) {
			this.roomId = roomId;
			return this;
		}

		public Builder setRoomDescription(String roomDescription) {
			this.roomDescription = roomDescription;
			return this;
		}

		public Builder setRoomCover(String roomCover) {
			this.roomCover = roomCover;
			return this;
		}

		public Builder setVid(String vid) {
			this.vid = vid;
			return this;
		}

		public Builder setPrivateLiveType(PrivateLiveType privateLiveType) {
			this.privateLiveType = privateLiveType;
			return this;
		}

		public Builder setPrivateLiveInviteType(PrivateLiveInviteType privateLiveInviteType) {
			this.privateLiveInviteType = privateLiveInviteType;
			return this;
		}

		public Builder setInviteUserIds(String inviteUserIds) {
			this.inviteUserIds = inviteUserIds;
			return this;
		}

		public Builder setInviteGroupIds(String inviteGroupIds) {
			this.inviteGroupIds = inviteGroupIds;
			return this;
		}

		public Builder setType(String type) {
			this.type = type;
			return this;
		}

		public Builder setPassword(String password) {
			this.password = password;
			return this;
		}

		/**
		 * Takes a boolean and stores it as the int the request carries, so true becomes 1 and
		 * false becomes 0.
		 */
		public Builder setVoice(boolean voice) {
			isVoice = voice ? 1 : 0;
			return this;
		}

		/**
		 * Arguments are passed by position, and several neighbouring ones are Strings, so
		 * reordering them would still compile but put values in the wrong fields. The Builder can
		 * be reused after this call, and later builds see any values set since.
		 */
		public CreatePrivateRoomRequest build() {
			return new CreatePrivateRoomRequest(
					roomId,
					roomDescription,
					roomCover,
					vid,
					privateLiveType,
					privateLiveInviteType,
					inviteUserIds,
					inviteGroupIds,
					type,
					password,
					isVoice);
		}
	}
}
