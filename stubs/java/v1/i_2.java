// Stand-in for Volley's JsonObjectRequest.
package v1;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import u1.q_2;

public class i_2 extends u1.o_2<JSONObject> {

    private final JSONObject requestBody;
    private final q_2.b_2<JSONObject> listener;

    public i_2(int method, String url, JSONObject requestBody, q_2.b_2<JSONObject> listener,
            q_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    protected byte[] body() {
        return requestBody == null ? null : requestBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected JSONObject parse(String text) throws JSONException {
        return new JSONObject(text);
    }

    @Override
    protected void deliver(JSONObject response) {
        listener.a(response);
    }
}
