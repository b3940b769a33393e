/*
 * Immutable; the listener set at construction is the one that EventSession and EventSource reach.
 */
package shared;

/** The settings of an event session, including who listens to its events. */
public class SessionSettings {
    public final ClientEventListener listener;

    public SessionSettings(ClientEventListener listener) {
        this.listener = listener;
    }
}
