/*
 * isCancelled reports whether the source's work has been cancelled; CancellationLink holds one.
 */
package shared;

/** Something whose work can be cancelled. */
public interface CancellableSource {
    boolean isCancelled();
}
