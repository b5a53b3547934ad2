/*
 * Holds one static check that throws ClassCastException whenever its argument is non-null.
 */
package ui.popup;

public final class NullChecks {

    public static void requireNull(Object o) {
        if (o != null)
            throw new ClassCastException();
    }
}
