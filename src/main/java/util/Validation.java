/*
 * Throws IllegalArgumentException for a null or empty string, while a string of only spaces
 * passes.
 */
package util;

public final class Validation {

    public static void requireNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
