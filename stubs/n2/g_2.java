/* Stand-in for AndroidPdfViewer's OnPageErrorListener. */
package n2;

public interface g_2 {
    void onPageError(int page, Throwable error);
}
