// Stand-in for Volley's Volley helper: makes a request queue.
package v1;

import android.content.Context;

import u1.p_2;

public class o_2 {

    public static p_2 a(Context context) {
        return new p_2();
    }
}
