/*
 * Argument checks that return their input unchanged, so a call can wrap an expression.
 */
package app.common;

public class Preconditions {

    public static int requireNonNegative(int value) {
        // Zero passes, and the exception carries no message.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static <T> T requireNonNullWithMessage(T nonNull, Object msg) {
        // The message goes through String.valueOf, so a null msg becomes the text "null".
        if (nonNull == null) {
            throw new NullPointerException(String.valueOf(msg));
        }
        return nonNull;
    }

}
