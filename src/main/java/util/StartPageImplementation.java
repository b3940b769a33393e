/*
 * Subclasses supply runTask; run only delegates to it, so the task can be posted to any Runnable
 * executor.
 */
package util;

/** A task whose work is runTask(); running it runs that work. */
public abstract class StartPageImplementation implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}
