/*
 * Reaches the listener through session, then session.settings, then settings.listener.
 */
package shared;

/** Where client events come from: its session's listener receives them. */
public class EventSource {
    public final EventSession session;

    public EventSource(EventSession session) {
        this.session = session;
    }
}
