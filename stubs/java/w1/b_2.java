// Stand-in for the Flurry SDK's support check (plain: always supported).
package w1;

public final class b_2 {

    public static boolean a() {
        return true;
    }
}
