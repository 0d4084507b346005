/*
 * Immutable request data for creating an ordinary live room: id, title, cover, template id and the
 * voice flag. The private constructor means instances come only from Builder.builde(), which
 * copies whatever the setters stored. Unset strings stay null and the voice flag defaults to 0,
 * which means video.
 */
package com.lorrarex.kratos.data.api.request;

public class CreateRoomRequest {

	/**
	 * 直播id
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
	 * 是否是语音直播 0: 视频直播 1: 语音直播
	 */
	private final int isVoice;

	/**
	 * Private, so the nested Builder is the only way to create an instance.
	 */
	private CreateRoomRequest(String roomId, String roomDescription, String roomCover, String vid,int isVoice) {
		this.roomId = roomId;
		this.roomDescription = roomDescription;
		this.roomCover = roomCover;
		this.vid = vid;
		this.isVoice=isVoice;
	}

	public String getRoomCover() {
		return roomCover;
	}

	public String getRoomDescription() {
		return roomDescription;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getVid() {
		return vid;
	}

	public int getIsVoice() {

		return isVoice;
	}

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
		 * 0: 视频直播；
		 * 1:音频直播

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

		/**
		 * Stores true as 1 and false as 0; if this is never called, the flag keeps its default of
		 * 0.
		 */
		public Builder setVoice(boolean voice) {
			isVoice = voice?1:0;
			return this;
		}

		/**
		 * Copies the current Builder state into a new immutable request; nothing is validated, so
		 * missing fields are sent as null.
		 */
		public CreateRoomRequest builde() {
			return new CreateRoomRequest(roomId, roomDescription, roomCover, vid,isVoice);
		}
	}
}
