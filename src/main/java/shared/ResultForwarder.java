/*
 * Only holds its ResultTarget, which takes a PendingResult in onResult.
 */
package shared;

/** Hands results on to its target. */
public class ResultForwarder {
    public final ResultTarget target;

    public ResultForwarder(ResultTarget target) {
        this.target = target;
    }
}
