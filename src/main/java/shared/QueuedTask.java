/*
 * Each run locks the queue object, so tasks built on the same TaskQueue never overlap; the kind
 * argument is accepted but not stored.
 */
package shared;

/** A runnable that runs for its TaskQueue, one task of that queue at a time. */
public final class QueuedTask implements Runnable {
    private final TaskQueue queue;
    private final Runnable runnable;

    /** kind: 0, the only kind there is, runs the runnable. */
    public QueuedTask(TaskQueue queue, Runnable runnable, int kind) {
        this.queue = queue;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        synchronized (queue) {
            runnable.run();
        }
    }
}
