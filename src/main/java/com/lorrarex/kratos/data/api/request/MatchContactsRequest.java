/*
 * Request for matching a user's contacts against accounts, by phone number or by Weibo id. The
 * constructor and setters take enums and a list, and store them as the numeric codes and the
 * single comma-joined string that the getters return.
 */
package com.lorrarex.kratos.data.api.request;

import java.util.List;

public class MatchContactsRequest {

	/**
	 * 1 . 手机联网, 2 . 微博联网
	 */
	private int type;

	/**
	 * 联系人列表，type = 1, 为手机号码，type = 2, 为微博id
	 */
	private String contacts;

	/**
	 * 1 查询所有 2. 只查询新增
	 */
	private int additional;

	/**
	 * Stores the enum codes rather than the enums and joins the list at once, so a null type, list
	 * or additional throws here.
	 */
	public MatchContactsRequest(Type type, List<String> contacts, AdditionalType additional) {
		this.type = type.code;
		this.contacts = list2String(contacts);
		this.additional = additional.code;
	}

	public int getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type.code;
	}

	public String getContacts() {
		return contacts;
	}

	public void setContacts(List<String> contacts) {
		this.contacts = list2String(contacts);
	}

	public int getAdditional() {
		return additional;
	}

	public void setAdditional(AdditionalType additional) {
		this.additional = additional.code;
	}

	/**
	 * Joins the items with commas and no spaces, with no comma before the first item. For example,
	 * ["a","b","c"] gives "a,b,c", and an empty list gives "". Null items are appended as the text
	 * "null".
	 */
	private String list2String(List<String> list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i == 0) {
				sb.append(list.get(i));
			}else {
				sb.append(",").append(list.get(i));
			}
		}
		return sb.toString();
	}

	public enum Type {

		PHONE(1),
		WEIBO(2),
		;

		public final int code;

		Type(int code) {
			this.code = code;
		}
	}

	public enum AdditionalType{
		ALL(1),
		APPEND(2);

		public final int code;

		AdditionalType(int code) {
			this.code = code;
		}
	}
}
