/*
 * A test ContentProvider whose static helpers and callbacks share one temp folder. register
 * creates the folder and maps both authorities to this class, and make writes PDFs into it. query,
 * openFile and delete resolve any URI to the file named by its last path segment. An insert
 * creates no file; the file appears when the returned URI is opened for writing.
 */
package com.sellavel.LectordePDF;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.robolectric.Robolectric;

/**
 * Test documents: content://pdfs/NAME is the file NAME in a temp folder. Under "media" it also
 * takes inserts (the new document of a rename), named by their display name. Deleting a
 * document named Locked* throws a plain SecurityException, as when its access was revoked.
 */
public class PdfProvider extends ContentProvider {
    /**
     * Replaced by each register call; make and file rely on it being set.
     */
    static File folder;

    static void register() throws IOException {
        folder = Files.createTempDirectory("pdfs").toFile();
        Robolectric.setupContentProvider(PdfProvider.class, "pdfs");
        Robolectric.setupContentProvider(PdfProvider.class, "media");
    }

    /** Writes a two-page PDF whose outline points at page 2. */
    static Uri make(String name) throws IOException {
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            PDOutlineItem item = new PDOutlineItem();
            item.setTitle("Part two");
            // getPage is zero-based, so index 1 is the second page.
            item.setDestination(document.getPage(1));
            PDDocumentOutline outline = new PDDocumentOutline();
            outline.addLast(item);
            document.getDocumentCatalog().setDocumentOutline(outline);
            document.save(new File(folder, name));
        }
        return Uri.parse("content://pdfs/" + name);
    }

    static File file(Uri uri) {
        return new File(folder, uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
        // Projection, selection and order are ignored. The cursor always holds one row, with the
        // last segment as the display name.
        cursor.addRow(new Object[] {uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // parseMode turns "w" into write, create and truncate, so writing to an inserted URI
        // creates its file.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, values.getAsString(OpenableColumns.DISPLAY_NAME));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (uri.getLastPathSegment().startsWith("Locked")) {
            throw new SecurityException("access revoked");
        }
        // Returns 1 when the file was deleted and 0 when it was not, for example when it is
        // missing.
        return file(uri).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return "application/pdf";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
