/*
 * Holds only the final source reference; no code here polls or reacts to cancellation.
 */
package shared;

/** Ties a future's fate to a source that can be cancelled. */
public class CancellationLink {
    public final CancellableSource source;

    public CancellationLink(CancellableSource source) {
        this.source = source;
    }
}
