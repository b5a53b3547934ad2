// Stand-in for Volley's Response: holder of the listener interfaces.
package u1;

public class q_2 {

    /** Error listener. */
    public interface a_2 {
        void a(u_2 error);
    }

    /** Response listener. */
    public interface b_2<T> {
        void a(T response);
    }
}
