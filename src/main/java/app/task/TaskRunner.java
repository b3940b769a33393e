/*
 * run switches on kind to one of eight actions on subject and argument, so one Runnable class can
 * be posted to handlers or executors. The expected types of subject and argument differ per case,
 * so a kind that does not match its objects fails with ClassCastException when run.
 */
package app.task;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import shared.BackgroundExecutors;
import shared.CancellationLink;
import shared.ErrorForwarder;
import shared.EventSource;
import shared.JavascriptRunner;
import shared.PendingResult;
import shared.QueuedTask;
import shared.ResultForwarder;
import shared.TaskQueue;
import shared.VideoEventDispatcher;
import shared.VideoEventListener;
import shared.VideoPlayer;

import java.util.Objects;
import java.util.concurrent.Future;

import client.ClientEvent;

// Runs one of several small actions on its two objects, selected by kind.
public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 6 select a case; any other value reaches the error-forwarding default.
     */
    public final int kind;
    public final Object subject;
    public final Object argument;

    public TaskRunner(Object subject, Object argument, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // BlurTask.runTask posts this case on the UI thread, where the window background may
            // be changed.
            case 0:
                ((BlurTask) this.subject).host.activity.getWindow().setBackgroundDrawable((Drawable) this.argument);
                return;
            case 1:
                ResultForwarder forwarder = (ResultForwarder) this.subject;
                PendingResult result = (PendingResult) this.argument;
                // An explicit null check, so a missing forwarder fails before its target is read.
                Objects.requireNonNull(forwarder);
                forwarder.target.onResult(result);
                return;
            case 2:
                // The future is cancelled, with interruption if it is running, only when the
                // linked source was already cancelled; otherwise nothing happens.
                if (((CancellationLink) this.subject).source.isCancelled()) {
                    ((Future) this.argument).cancel(true);
                }
                return;
            case 3:
                VideoPlayer player = (VideoPlayer) this.subject;
                String message = (String) this.argument;
                VideoEventListener listener = player.listener;
                // Without a listener the message is dropped. With one, the listener is assumed to
                // be a VideoEventDispatcher and receives an exception event that carries the
                // message as its extra.
                if (listener != null) {
                    ((VideoEventDispatcher) listener).dispatchEvent("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
                return;
            case 4:
                // Defers the runnable to the shared worker executor, paired with its queue inside
                // a QueuedTask.
                BackgroundExecutors.worker.execute(new QueuedTask((TaskQueue) this.subject, (Runnable) this.argument, 0));
                return;
            case 5:
                ((EventSource) this.subject).session.settings.listener.deliver((ClientEvent) this.argument);
                return;
            case 6:
                JavascriptRunner.execute((WebView) this.subject, (String) this.argument);
                return;
            default:
                ErrorForwarder errorForwarder = (ErrorForwarder) this.subject;
                Exception exception = (Exception) this.argument;
                Objects.requireNonNull(errorForwarder);
                errorForwarder.target.onError(exception);
                return;
        }
    }

    /**
     * Shortcut for kind 6, which runs the script in the given WebView.
     */
    public TaskRunner(WebView webView, String script) {
        this.kind = 6;
        this.subject = webView;
        this.argument = script;
    }
}
