/*
 * Holds its SessionSettings, which in turn holds the ClientEventListener; EventSource wraps this
 * session.
 */
package shared;

/** A session of client events, with its settings. */
public class EventSession {
    public final SessionSettings settings;

    public EventSession(SessionSettings settings) {
        this.settings = settings;
    }
}
