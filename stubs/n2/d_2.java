/* Stand-in for AndroidPdfViewer's OnLoadCompleteListener. */
package n2;

public interface d_2 {
    void loadComplete(int pageCount);
}
