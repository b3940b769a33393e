/*
 * Calls setupPdfView on every registered listener, in the order they were added, with the activity
 * passed to attachActivity; the LinkedHashSet keeps that order and holds each listener once.
 */
package lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the listeners of one activity and tells each of them when its content view is set.
 * current is the registry of the activity being created.
 */
public class ActivityRegistry {
    public static ActivityRegistry current;
    public final Set<PdfViewSetupListener> listeners = new LinkedHashSet<>();

    public void attachActivity(PdfViewSetupListener activity) {
        for (PdfViewSetupListener listener : listeners) {
            listener.setupPdfView(activity);
        }
    }
}
