/*
 * Turns each call into a new HashMap and passes it to the Consumer given at construction.
 */
package shared;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** A video event listener that makes each event a map and hands it on. */
public class VideoEventDispatcher implements VideoEventListener {
    private final Consumer<Map<String, String>> listener;

    public VideoEventDispatcher(Consumer<Map<String, String>> listener) {
        this.listener = listener;
    }

    /** Makes one event of "event" = name and the key/value pairs that follow. */
    public void dispatchEvent(String name, String... keysAndValues) {
        Map<String, String> event = new HashMap<>();
        event.put("event", name);
        // Reads pairs two at a time: an odd trailing key is dropped, and a repeated key, even
        // "event", overwrites the earlier value. Example: ("t", "5", "x") gives {event=name, t=5}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            event.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        listener.accept(event);
    }
}
