// Stand-in for the Flurry SDK's performance flags (plain).
package w1;

public final class f_2 {

    public static final int a = 0;
}
