/*
 * One method returns the object to hand over; its type is left open as Object.
 */
package lifecycle;

/**
 * An activity that hands an object across a configuration change.
 */
public interface StateRetainer {
    Object onRetainCustomNonConfigurationInstance();
}
