package client;

/** An event sent to a client. */
public class ClientEvent {
}
