/*
 * Single-method callback that ErrorForwarder keeps as its target.
 */
package shared;

/** Receives a failure. */
public interface ErrorTarget {
    void onError(Exception exception);
}
