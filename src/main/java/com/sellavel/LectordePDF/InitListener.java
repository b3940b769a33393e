/*
 * Callback object passed to MobileAds.a by PdfListActivity; a() does nothing.
 */
package com.sellavel.LectordePDF;

public final class InitListener implements x2.b_2 {
    @Override
    public final void a() {
    }
}
