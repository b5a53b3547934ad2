/*
 * Reads the string field named by the constant a from each object in a JSON array, passes the
 * collected values to c_2.F, and returns a new one-element array holding that result.
 */
package com.startapp.sdk.h.a;

import com.startapp.sdk.adsbase.l.z_2;

import j5.c_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class b_2 extends a_2 {
    private static final String a = z_2.a(
        new int[]{});

    public b_2() {}

    /**
     * A non-object element or a missing key throws JSONException and fails the whole call. An
     * empty input still yields a one-element result.
     */
    @Override public final JSONArray a(JSONArray array) throws JSONException {
        JSONArray result =
            new JSONArray();
        ArrayList<String> values = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            if (item != null) {
                values.add(item.getString(a));
            }
        }
        result.put(c_2.F(values));
        return result;
    }
}
