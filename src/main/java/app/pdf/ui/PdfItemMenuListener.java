/*
 * Handles the three actions of a PDF row's popup menu, using the row's URI and list position
 * captured when the listener was built. Delete and rename first check storage permission on the
 * adapter's context, which must be a PdfListActivity, and request it otherwise. Delete asks for
 * confirmation and hands the position to DeleteConfirmListener. Rename pre-fills a dialog with the
 * current display name and passes the text field, position and URI to RenameDialogListener. View
 * opens PdfViewerActivity with the URI as intent data.
 */
package app.pdf.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.sellavel.LectordePDF.PdfListActivity;
import com.sellavel.LectordePDF.PdfViewerActivity;
import com.sellavel.LectordePDF.R;

public final class PdfItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PdfListAdapter adapter;
    public final android.net.Uri uri;
    /**
     * Index of the row in the adapter's list, fixed when the row was bound; the confirm and rename
     * listeners receive it unchanged.
     */
    public final int position;

    public PdfItemMenuListener(PdfListAdapter adapter, android.net.Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.borrarPdf:
                if (((PdfListActivity) adapter.context).hasStoragePermission()) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(adapter.context);
                    builder.setTitle(R.string.confirmaci_n);
                    builder.setMessage(R.string.est_s_seguro_de_que_quieres_borrar_este_pdf);
                    builder.setPositiveButton(R.string.borrar, new DeleteConfirmListener((PdfListActivity) adapter.context, position));
                    builder.setNegativeButton(R.string.cancelar, null);
                    builder.create().show();
                } else {
                    ((PdfListActivity) adapter.context).requestStoragePermission();
                }
                // Returning true marks the click handled even when only a permission request was
                // made.
                return true;
            case R.id.renombrarpdf:
                if (((PdfListActivity) adapter.context).hasStoragePermission()) {
                    PdfListActivity activity = (PdfListActivity) adapter.context;
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                    builder.setTitle(R.string.rename_pdf_dialog_title);
                    android.widget.EditText editText = new android.widget.EditText(activity);
                    editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                    editText.setMaxLines(1);
                    editText.setSingleLine(true);
                    editText.setHint(R.string.enter_pdf_name);
                    String currentFilename = null;
                    if (uri != null) {
                        // Try-with-resources closes the cursor; a null URI or an empty cursor
                        // leaves the name null.
                        try (android.database.Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                int nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                                currentFilename = cursor.getString(nameIndex);
                            }
                        }
                    }
                    // Pre-fill the name without its extension
                    if (currentFilename != null && currentFilename.contains(".")) {
                        // Cuts at the last dot only, so "report.v2.pdf" pre-fills as "report.v2".
                        currentFilename = currentFilename.substring(0, currentFilename.lastIndexOf('.'));
                    }
                    editText.setText(currentFilename);
                    builder.setView(editText);
                    RenameDialogListener renameListener = new RenameDialogListener(activity, editText, position, uri);
                    builder.setPositiveButton(R.string.rename, null);
                    builder.setNegativeButton(R.string.cancel, null);
                    // getButton only returns the button once the dialog has been shown, so the
                    // click override is attached after show().
                    android.app.AlertDialog renameDialog = builder.show();
                    // The button calls the listener itself, so the dialog does not close on its own:
                    // an empty name keeps it open with the error, and a rename dismisses it.
                    renameDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                            button -> renameListener.onClick(renameDialog, android.content.DialogInterface.BUTTON_POSITIVE));
                } else {
                    ((PdfListActivity) adapter.context).requestStoragePermission();
                }
                return true;
            // Viewing skips the permission check used by delete and rename.
            case R.id.verPdf:
                PdfListActivity activity = (PdfListActivity) adapter.context;
                android.content.Intent intent = new android.content.Intent(activity, PdfViewerActivity.class);
                intent.setData(uri);
                activity.startActivity(intent);
                return true;
            default:
                // Unknown items return false so the menu event is not consumed.
                return false;
        }
    }
}
