/*
 * One shared cached pool: threads are created on demand and reused when idle, and each is named
 * "background-worker" and marked daemon before the factory returns it.
 */
package shared;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Executors that run work off the main thread. */
public final class BackgroundExecutors {
    /** Background worker; its daemon threads don't keep the process alive. */
    public static final Executor worker = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "background-worker");
        thread.setDaemon(true);
        return thread;
    });
}
