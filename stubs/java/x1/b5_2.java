// Stand-in for a Flurry SDK data provider (plain: provides nothing).
package x1;

public final class b5_2 {
}
