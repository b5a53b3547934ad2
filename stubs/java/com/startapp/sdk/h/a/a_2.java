// Stand-in for a StartApp SDK base class of JSON array transforms (base of b_2).
package com.startapp.sdk.h.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a_2 {
    public abstract JSONArray a(JSONArray array) throws JSONException;
}
