/*
 * Single-method callback that ResultForwarder keeps as its target.
 */
package shared;

/** Receives a result. */
public interface ResultTarget {
    void onResult(PendingResult result);
}
