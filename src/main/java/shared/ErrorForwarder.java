/*
 * Only holds its ErrorTarget, whose onError takes the Exception.
 */
package shared;

/** Hands errors on to its target. */
public class ErrorForwarder {
    public final ErrorTarget target;

    public ErrorForwarder(ErrorTarget target) {
        this.target = target;
    }
}
