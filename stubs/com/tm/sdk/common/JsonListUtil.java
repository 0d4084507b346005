// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: a JSON array as a list of its
// values (types kept).
package com.tm.sdk.common;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class JsonListUtil {
    private JsonListUtil() {
    }

    public static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<Object>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
        }
        return list;
    }
}
