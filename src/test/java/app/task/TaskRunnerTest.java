/*
 * Covers TaskRunner, which on run hands its argument to its target in the way its int kind
 * selects. Results and errors go to forwarders, and a future is cancelled depending on a supplier.
 * A player error becomes an event map, and a runnable goes to a worker thread. A client event goes
 * through a session, and a script goes to a WebView. Every delivered value lands in one list, so
 * order and count can be checked.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import client.ClientEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.CancellationLink;
import shared.ErrorForwarder;
import shared.EventSession;
import shared.EventSource;
import shared.PendingResult;
import shared.ResultForwarder;
import shared.SessionSettings;
import shared.TaskQueue;
import shared.VideoEventDispatcher;
import shared.VideoPlayer;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * Sink that each forwarding target adds to through a method reference, in delivery order.
     */
    private final List<Object> received = new ArrayList<>();

    @Test
    public void resultAndErrorReachTheirTargets() {
        PendingResult result = new PendingResult();
        new TaskRunner(new ResultForwarder(received::add), result, 1).run();
        Exception error = new Exception("failed");
        new TaskRunner(new ErrorForwarder(received::add), error, 7).run();
        assertEquals(List.of(result, error), received);
    }

    @Test
    public void futureIsCancelledOnlyOnceItsSourceIs() {
        FutureTask<Void> kept = new FutureTask<>(() -> null);
        // Kind 2 cancels the future only when the link's supplier reports true.
        new TaskRunner(new CancellationLink(() -> false), kept, 2).run();
        assertFalse(kept.isCancelled());
        FutureTask<Void> cancelled = new FutureTask<>(() -> null);
        new TaskRunner(new CancellationLink(() -> true), cancelled, 2).run();
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void playerErrorBecomesExceptionEventOrIsDropped() {
        VideoPlayer player = new VideoPlayer(new VideoEventDispatcher(received::add));
        // Kind 3 turns the message into a map with fixed event and what entries, carrying the
        // message itself as extra.
        new TaskRunner(player, "decoder failed", 3).run();
        assertEquals(List.of(Map.of("event", "exception", "what", "ExoPlayerAdapter exception",
                "extra", "decoder failed")), received);
        // A player built with a null dispatcher must drop the error without throwing, so the list
        // stays at one entry.
        new TaskRunner(new VideoPlayer(null), "decoder failed", 3).run();
        assertEquals(1, received.size());
    }

    @Test
    public void queuedRunnableRunsOnBackgroundWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Thread[] ranOn = new Thread[1];
        new TaskRunner(new TaskQueue(), (Runnable) () -> {
            ranOn[0] = Thread.currentThread();
            done.countDown();
        }, 4).run();
        // Waits up to 5 seconds because the runnable runs elsewhere; a thread different from the
        // test's shows it was not run inline.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ranOn[0]);
    }

    @Test
    public void clientEventIsDelivered() {
        ClientEvent event = new ClientEvent();
        new TaskRunner(new EventSource(new EventSession(new SessionSettings(received::add))), event, 5).run();
        assertSame(event, received.get(0));
    }

    @Test
    public void scriptRunsInWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new TaskRunner(webView, "first()", 6).run();
        assertEquals("first()", shadowOf(webView).getLastEvaluatedJavascript());
        // The constructor without a kind must evaluate the script the same way kind 6 does.
        new TaskRunner(webView, "second()").run();
        assertEquals("second()", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
