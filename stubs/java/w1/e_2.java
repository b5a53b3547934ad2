// Stand-in for the Flurry SDK's module type (plain).
package w1;

public interface e_2 {
}
