/* Stand-in for AndroidPdfViewer's OnPageChangeListener. */
package n2;

public interface f_2 {
    void onPageChanged(int page, int pageCount);
}
