/*
 * Gson model for slot data: overall odds for any pair and any triple, one picture address for each
 * of those two cases, and a list of ListEntity items. Each item carries its own odds, pictures,
 * names, order number, status and bet flag. Setters exist only for the two overall picture
 * addresses.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SlotListData implements Serializable{

	private static final long serialVersionUID = -8556459106913408067L;
	@SerializedName("anyPairOdds")
	private int anyPairOdds;

	@SerializedName("anyTripleOdds")
	private int anyTripleOdds;

	/**
	 * The JSON key anyDoublePic is stored here as pairsUrl. The Java field can be renamed without
	 * affecting parsing, but changing the annotation breaks it.
	 */
	@SerializedName("anyDoublePic")
	private String pairsUrl;

	/**
	 * The JSON key anyTriplePic is stored here as threeUrl.
	 */
	@SerializedName("anyTriplePic")
	private String threeUrl;

	@SerializedName("list")
	private List<ListEntity> list;

	public int getAnyPairOdds() {
		return anyPairOdds;
	}

	public int getAnyTripleOdds() {
		return anyTripleOdds;
	}

	public String getPairsUrl() {
		return pairsUrl;
	}

	public void setPairsUrl(String pairsUrl) {
		this.pairsUrl = pairsUrl;
	}

	public String getThreeUrl() {
		return threeUrl;
	}

	public void setThreeUrl(String threeUrl) {
		this.threeUrl = threeUrl;
	}

	public List<ListEntity> getList() {
		return list;
	}

	/**
	 * Being static, it needs no enclosing SlotListData instance, so Gson and Java serialization
	 * can create it on its own.
	 */
	public static class ListEntity implements Serializable {
		private static final long serialVersionUID = 4965127421868101884L;

		@SerializedName("createTime")
		private long createTime;

		@SerializedName("pic")
		private String pic;

		@SerializedName("pairOdds")
		private int pairOdds;

		/**
		 * Nothing here sorts by this value; the list keeps the order of the JSON array.
		 */
		@SerializedName("sortNum")
		private int sortNum;

		@SerializedName("total")
		private int total;

		@SerializedName("enName")
		private String enName;

		@SerializedName("spic")
		private String spic;

		/**
		 * An int code rather than a boolean; getIsBet returns it unchanged.
		 */
		@SerializedName("isBet")
		private int isBet;

		@SerializedName("name")
		private String name;

		@SerializedName("id")
		private int id;

		@SerializedName("tripleOdds")
		private int tripleOdds;

		@SerializedName("status")
		private int status;

		@SerializedName("odds")
		private int odds;

		public long getCreateTime() {
			return createTime;
		}

		public String getEnName() {
			return enName;
		}

		public int getId() {
			return id;
		}

		public int getIsBet() {
			return isBet;
		}

		public String getName() {
			return name;
		}

		public int getOdds() {
			return odds;
		}

		public int getPairOdds() {
			return pairOdds;
		}

		public String getPic() {
			return pic;
		}

		public int getSortNum() {
			return sortNum;
		}

		public String getSpic() {
			return spic;
		}

		public int getStatus() {
			return status;
		}

		public int getTotal() {
			return total;
		}

		public int getTripleOdds() {
			return tripleOdds;
		}
	}


}
