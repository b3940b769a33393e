/*
 * SessionSettings holds one; deliver takes each ClientEvent of that session.
 */
package shared;

import client.ClientEvent;

/** Receives the client events of a session. */
public interface ClientEventListener {
    void deliver(ClientEvent event);
}
