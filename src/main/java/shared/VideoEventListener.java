package shared;

/** Listens to a video player's events. */
public interface VideoEventListener {
}
