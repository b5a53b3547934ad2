/*
 * Guards that throw at once, so a bad argument or session state does not go any further.
 */
package checks;

import session.SessionImpl;

public final class SessionChecks {

    public static void checkNotNull(Object o, String message) {
        if (o == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(SessionImpl session) {
        // Throws once finish has set the session's flag; a null session fails with a
        // NullPointerException instead.
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
