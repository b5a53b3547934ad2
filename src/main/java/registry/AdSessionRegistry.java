/*
 * Keeps the list of running ad sessions, and the registry itself is created on the first add.
 */
package registry;

import adsession.AdSessionView;

import java.util.ArrayList;
import java.util.Collection;

/** The started, unfinished sessions. The instance is created when the first session starts. */
public class AdSessionRegistry {

    public static AdSessionRegistry instance;

    private final ArrayList<AdSessionView> sessions = new ArrayList<>();

    public static void add(AdSessionView session) {
        if (instance == null) {
            instance = new AdSessionRegistry();
        }
        // contains uses equals, so adding the same session twice keeps one entry.
        if (!instance.sessions.contains(session)) {
            instance.sessions.add(session);
        }
    }

    /**
     * Before any add there is no instance, so removing does nothing.
     */
    public static void remove(AdSessionView session) {
        if (instance != null) {
            instance.sessions.remove(session);
        }
    }

    public Collection<AdSessionView> getSessions() {
        // Returns a copy, so callers can iterate while sessions are added or removed.
        return new ArrayList<>(sessions);
    }
}
