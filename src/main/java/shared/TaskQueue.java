package shared;

/** A queue whose tasks run one at a time: each QueuedTask holds the queue's lock while it runs. */
public class TaskQueue {
}
