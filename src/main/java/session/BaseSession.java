/*
 * Base type for ad sessions, which are started and later finished.
 */
package session;

public abstract class BaseSession {

    public abstract void start();

    public abstract void finish();
}
