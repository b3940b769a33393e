/*
 * The same type serves as both the listener and the activity passed in.
 */
package lifecycle;

/**
 * Told by its ActivityRegistry each time the activity's content view is set, so it can find its
 * PDF view again.
 */
public interface PdfViewSetupListener {
    void setupPdfView(PdfViewSetupListener activity);
}
