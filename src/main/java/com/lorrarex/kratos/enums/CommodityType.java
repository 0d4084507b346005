/*
 * Numbered commodity kinds, each holding an integer code, plus a lookup that turns a code into the
 * localized display name read from the app's string resources through the application context.
 */
package com.lorrarex.kratos.enums;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;

public enum CommodityType {

    VOID        (0),
    JEWEL       (1),
    GOLD        (2),
    EXP         (3),
    SKILL_CARD  (4),
    SPECIAL_EFFECT  (5);

    CommodityType(int code) {
        this.code = code;
    }

    public int code;

    public static String getCommodityType(int commodityCode) {
        // Stays empty when no branch matches, so VOID (0) or any unlisted code such as 9 returns
        // an empty string instead of failing.
        String commodityType = "";
        if (commodityCode == GOLD.code) {
            commodityType = KratosApplication.getAppContext().getString(R.string.gold);
        } else if (commodityCode == JEWEL.code) {
            commodityType = KratosApplication.getAppContext().getString(R.string.jewel);
        } else if (commodityCode == EXP.code) {
            commodityType = KratosApplication.getAppContext().getString(R.string.exp);
        } else if (commodityCode == SKILL_CARD.code) {
            commodityType = KratosApplication.getAppContext().getString(R.string.skill_card);
        } else if (commodityCode == SPECIAL_EFFECT.code) {
            commodityType = KratosApplication.getAppContext().getString(R.string.special_effect);
        }
        return commodityType;
    }
}
