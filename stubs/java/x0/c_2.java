// Stand-in for the Flurry SDK's config holder (plain: records, sends nothing).
package x0;

public final class c_2 {

    private static c_2 instance;

    /** The API key. */
    public String b;
    /** Set by g(). */
    public boolean started;

    public static synchronized c_2 c() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public void g() {
        started = true;
    }
}
