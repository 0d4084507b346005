/*
 * Holds one market category as Gson reads it: a name, a sortNum and a map from row key to a list
 * of Commodity entries. Each Commodity has a main item with its type, picture, count and handsel,
 * and vice fields of the same kinds. It also has a spend type and count that form its price, and a
 * special type with a corner picture. Both classes are Serializable, so a whole category, with its
 * map and lists, can pass through Java serialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One category of the market, with its commodities grouped in rows by key.
 */
public class CommodityCategory implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "name")
    private String name;
    /**
     * sortNum is only held here; nothing in this class orders categories by it.
     */
    @SerializedName(value = "sortNum")
    private int sortNum;
    /**
     * A missing details key leaves this null. Otherwise each row key maps to its own list, and the
     * getter returns this same map, not a copy.
     */
    @SerializedName(value = "details")
    private Map<String, List<Commodity>> details;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public Map<String, List<Commodity>> getDetails() {
        return details;
    }

    public void setDetails(Map<String, List<Commodity>> details) {
        this.details = details;
    }

    /**
     * One commodity: the main item bought, an optional vice item (hasVice is 1), and its price.
     */
    public static class Commodity implements Serializable {
        /**
         * Commodity must be Serializable too. Serializing a category writes out the commodities in
         * its map, and a non-serializable element would throw NotSerializableException.
         */
        private static final long serialVersionUID = 1L;
        @SerializedName(value = "id")
        private int id;
        @SerializedName(value = "name")
        private String name;
        /**
         * mainType and viceType are numeric codes whose values are not defined in this class.
         */
        @SerializedName(value = "mainType")
        private int mainType;
        @SerializedName(value = "mainPic")
        private String mainPic;
        @SerializedName(value = "buyCount")
        private int buyCount;
        @SerializedName(value = "handsel")
        private int handsel;
        /**
         * An int flag, not a boolean. The class Javadoc reads 1 as having a vice item, and no
         * value is checked here.
         */
        @SerializedName(value = "hasVice")
        private int hasVice;
        /**
         * The vice fields are parsed whatever hasVice holds, so with no vice item they are simply
         * 0 or null when their keys are absent.
         */
        @SerializedName(value = "viceType")
        private int viceType;
        @SerializedName(value = "vicePic")
        private String vicePic;
        @SerializedName(value = "viceBuyCount")
        private int viceBuyCount;
        @SerializedName(value = "viceHandsel")
        private int viceHandsel;
        /**
         * spendType and spendCount together form the price. Both are raw ints, and their meaning
         * is not fixed here.
         */
        @SerializedName(value = "spendType")
        private int spendType;
        @SerializedName(value = "spendCount")
        private int spendCount;
        @SerializedName(value = "specialType")
        private int specialType;
        /**
         * cornerPic is kept as the raw string, with no check that it is present.
         */
        @SerializedName(value = "cornerPic")
        private String cornerPic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMainType() {
            return mainType;
        }

        public void setMainType(int mainType) {
            this.mainType = mainType;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getHandsel() {
            return handsel;
        }

        public void setHandsel(int handsel) {
            this.handsel = handsel;
        }

        /**
         * Returns the raw int, so callers compare it with 1 instead of testing a boolean.
         */
        public int getHasVice() {
            return hasVice;
        }

        public void setHasVice(int hasVice) {
            this.hasVice = hasVice;
        }

        public int getViceType() {
            return viceType;
        }

        public void setViceType(int viceType) {
            this.viceType = viceType;
        }

        public String getVicePic() {
            return vicePic;
        }

        public void setVicePic(String vicePic) {
            this.vicePic = vicePic;
        }

        public int getViceBuyCount() {
            return viceBuyCount;
        }

        public void setViceBuyCount(int viceBuyCount) {
            this.viceBuyCount = viceBuyCount;
        }

        public int getViceHandsel() {
            return viceHandsel;
        }

        public void setViceHandsel(int viceHandsel) {
            this.viceHandsel = viceHandsel;
        }

        public int getSpendType() {
            return spendType;
        }

        public void setSpendType(int spendType) {
            this.spendType = spendType;
        }

        public int getSpendCount() {
            return spendCount;
        }

        public void setSpendCount(int spendCount) {
            this.spendCount = spendCount;
        }

        public int getSpecialType() {
            return specialType;
        }

        public void setSpecialType(int specialType) {
            this.specialType = specialType;
        }

        public String getCornerPic() {
            return cornerPic;
        }

        public void setCornerPic(String cornerPic) {
            this.cornerPic = cornerPic;
        }
    }
}
