// Stand-in for Volley's Request: method, URL, error listener and whether to cache.
package u1;

public abstract class o_2<T> {

    public final int method;
    public final String url;
    public final q_2.a_2 errorListener;
    public boolean i = true;

    public o_2(int method, String url, q_2.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** The request body, or null for none. */
    protected byte[] body() {
        return null;
    }

    protected abstract T parse(String text) throws Exception;

    protected abstract void deliver(T response);
}
