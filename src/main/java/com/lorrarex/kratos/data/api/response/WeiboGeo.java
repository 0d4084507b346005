/*
 * Turns a JSON geo payload into a WeiboGeo whose fields are all strings. The String overload
 * parses the text and passes the object to the JSONObject overload. Either path gives null instead
 * of throwing.
 */
package com.lorrarex.kratos.data.api.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiboGeo {
    public String longitude; // 经度坐标。
    public String latitude; // 纬度坐标。
    public String city; // 所在城市的城市代码。
    public String province; // 所在省份省份代码。
    public String city_name; // 所在城市的城市名称。
    public String province_name; // 所在省份省份名称。
    public String address; // 所在的实际地址，可供地图展示使用。
    public String pinyin; // 地址的汉语拼音，不是所有情况都会返回该字段。
    public String more; // 更多信息，不是所有情况都会返回此字段。

    public static WeiboGeo parse(String json) {
        WeiboGeo weiboGeo = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // Malformed text raises JSONException, which is printed and swallowed, so the
                // caller just gets null.
                weiboGeo = parse(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return weiboGeo;
    }

    public static WeiboGeo parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        WeiboGeo geo = new WeiboGeo();
        // optString gives "" for a missing key and stringifies non-string values, so a numeric
        // longitude such as 116.4 becomes "116.4".
        geo.longitude = json.optString("longitude");
        geo.latitude = json.optString("latitude");
        geo.city = json.optString("city");
        geo.province = json.optString("province");
        geo.city_name = json.optString("city_name");
        geo.province_name = json.optString("province_name");
        geo.address = json.optString("address");
        geo.pinyin = json.optString("pinyin");
        geo.more = json.optString("more");
        return geo;
    }
}
