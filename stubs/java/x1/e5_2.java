// Stand-in for the Flurry SDK's data providers set (plain).
package x1;

public final class e5_2 {

    public static e5_2 p;

    public final u4_2 a = new u4_2();
    public final g5_2 b = new g5_2();
    public final x4_2 c = new x4_2();
    public final y4_2 d = new y4_2();
    public final z4_2 e = new z4_2();
    public final a5_2 f = new a5_2();
    public final b5_2 g = new b5_2();
    public final c5_2 h = new c5_2();
    public final d5_2 i = new d5_2();
    public final h5_2 j = new h5_2();
    public final j5_2 k = new j5_2();
    public final w4_2 l = new w4_2();
    public final i5_2 m = new i5_2();
    public final f5_2 n = new f5_2();
    public final v4_2 o = new v4_2();

    public e5_2(int unused) {
    }
}
