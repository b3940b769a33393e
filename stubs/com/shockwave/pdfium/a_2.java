/* Stand-in for PdfiumAndroid's PdfDocument, holder of its Bookmark a_3 (a children, b title, c page index). */
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static class a_3 {
        public final List<a_3> a = new ArrayList<>();
        public String b;
        public long c;
    }
}
