/*
 * Builds a JSON rectangle with keys "x", "y", "width" and "height"; for example (0, 0, 320, 50)
 * gives {"x":0,"y":0,"width":320,"height":50}.
 */
package util;

import org.json.JSONException;
import org.json.JSONObject;

public final class RectUtils {

    public static JSONObject rect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        try {
            rect.put("x", x);
            rect.put("y", y);
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException e) {
            // Integers under fixed keys are always accepted.
        }
        return rect;
    }
}
