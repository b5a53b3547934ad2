// Stand-in for the Flurry SDK's start-up hook (plain: does nothing).
package x1;

public final class w2_2 {

    public static void a() {
    }
}
