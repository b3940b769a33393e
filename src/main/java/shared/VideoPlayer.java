/*
 * Holds the VideoEventListener given at construction; nothing checks it for null.
 */
package shared;

/** A video player; its listener, if any, hears its events. */
public class VideoPlayer {
    public final VideoEventListener listener;

    public VideoPlayer(VideoEventListener listener) {
        this.listener = listener;
    }
}
