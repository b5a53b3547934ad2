// Stand-in for Volley's StringRequest.
package v1;

import u1.q_2;

public class m_2 extends u1.o_2<String> {

    private final q_2.b_2<String> listener;

    public m_2(int method, String url, q_2.b_2<String> listener, q_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(String text) {
        return text;
    }

    @Override
    protected void deliver(String response) {
        listener.a(response);
    }
}
