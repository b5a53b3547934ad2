// Stand-in for a library interface (obfuscated x5.b; no members are called).
package x5;

public interface b_2 {
}
