/*
 * Displays one PDF, taken from the data URI of the launching intent, in a PDFView from the
 * barteksc viewer library, and treats the action bar's home button as back.
 */
package com.sellavel.LectordePDF;

import android.app.ActionBar;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.github.barteksc.pdfviewer.PDFView;

import f.v_2;

import app.pdf.ui.BaseActivity;

public class PdfViewerActivity extends BaseActivity {



    public PDFView pdfView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);



        if (v() != null) {
            v().a();
        }

        pdfView = findViewById(R.id.pdfView);
        Uri pdfUri = getIntent().getData();
        // Without a data URI nothing is loaded and the PDFView stays empty.
        if (pdfUri != null) {
            // Configurar y cargar el PDF
            PDFView.a_2 configurator = pdfView.new a_2(new v_2(pdfUri, 1));
            configurator.b = true;
            configurator.c = true;
            configurator.h = 0;
            configurator.a();
        }

        // Habilitar la flecha hacia atrás
        f.a_2 actionBar = v();
        if (actionBar != null) {
            actionBar.f(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        }
    }




    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home press is consumed here, and other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
