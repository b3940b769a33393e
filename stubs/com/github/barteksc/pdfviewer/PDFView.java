/* Stand-in for AndroidPdfViewer's PDFView: PDFBox reads the document (page count, outline); pages are not drawn, the view shows "page/count". */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

public class PDFView extends TextView {
    private int pageCount;
    private int currentPage;
    private List<com.shockwave.pdfium.a_2.a_3> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<com.shockwave.pdfium.a_2.a_3> getTableOfContents() {
        return tableOfContents;
    }

    private static List<com.shockwave.pdfium.a_2.a_3> outline(PDOutlineNode node, PDDocument document) throws java.io.IOException {
        List<com.shockwave.pdfium.a_2.a_3> bookmarks = new ArrayList<>();
        if (node == null) {
            return bookmarks;
        }
        for (PDOutlineItem item : node.children()) {
            com.shockwave.pdfium.a_2.a_3 bookmark = new com.shockwave.pdfium.a_2.a_3();
            bookmark.b = item.getTitle();
            PDPage page = item.findDestinationPage(document);
            bookmark.c = page == null ? -1 : document.getPages().indexOf(page);
            bookmark.a.addAll(outline(item, document));
            bookmarks.add(bookmark);
        }
        return bookmarks;
    }

    /** Configurator: collects one load's options and listeners; a() loads. */
    public class a_2 {
        private final f.v_2 source;
        public boolean b, c, i;
        public int h, l;
        public n2.d_2 d;
        public n2.f_2 e;
        public n2.g_2 f;
        public p2.a_2 j;

        public a_2(f.v_2 source) {
            this.source = source;
        }

        /**
         * This loads and reads the outline on the calling thread, whereas the library decodes in a
         * background task and calls the listeners later.
         */
        public void a() {
            try (PDDocument document = Loader.loadPDF(source.read(getContext()))) {
                pageCount = document.getNumberOfPages();
                tableOfContents = outline(document.getDocumentCatalog().getDocumentOutline(), document);
            } catch (Exception error) {
                pageCount = 0;
                tableOfContents = new ArrayList<>();
                setText(null);
                if (f != null) {
                    // A failed load goes to the page-error listener with the default page here,
                    // whereas the library reports load failures to its error listener.
                    f.onPageError(h, error);
                } else {
                    Log.e("PDFView", "load failed", error);
                }
                return;
            }
            currentPage = Math.max(0, Math.min(h, pageCount - 1));
            setText((currentPage + 1) + "/" + pageCount);
            if (d != null) {
                d.loadComplete(pageCount);
            }
            if (e != null) {
                e.onPageChanged(currentPage, pageCount);
            }
        }
    }
}
