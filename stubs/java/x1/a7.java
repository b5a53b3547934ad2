// Stand-in for the Flurry SDK's provider registry (plain).
package x1;

public final class a7 {

    private static a7 instance;

    public final Slot<b5_2> a = new Slot<>();
    public final Slot<c5_2> b = new Slot<>();
    public final Slot<z4_2> c = new Slot<>();
    public final Slot<a5_2> d = new Slot<>();
    public final Slot<j5_2> e = new Slot<>();
    public final Slot<x4_2> f = new Slot<>();
    public final Slot<y4_2> g = new Slot<>();
    public final Slot<h5_2> h = new Slot<>();
    public final Slot<u4_2> i = new Slot<>();
    public final Slot<d5_2> j = new Slot<>();
    public final Slot<g5_2> k = new Slot<>();
    public final Slot<w4_2> l = new Slot<>();
    public final Slot<i5_2> n = new Slot<>();
    public final Slot<f5_2> o = new Slot<>();
    public final Slot<v4_2> p = new Slot<>();

    public static synchronized a7 a() {
        if (instance == null) {
            instance = new a7();
        }
        return instance;
    }
}
