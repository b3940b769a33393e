/*
 * Stand-in for a shrunk class of the ads SDK's shaded Tink: the base of keys (Tink's Key), which
 * the shrinker also made the holder of a float clamp that the carousel code calls.
 */
package d4;

public abstract class ue0 {

    /** Clamps value into [min, max]. */
    public static float c(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
