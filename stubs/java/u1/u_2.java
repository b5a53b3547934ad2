// Stand-in for Volley's VolleyError: wraps what made a request fail.
package u1;

public class u_2 extends Exception {

    public u_2(Throwable cause) {
        super(cause);
    }
}
