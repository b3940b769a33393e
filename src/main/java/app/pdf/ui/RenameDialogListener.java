/*
 * Dialog button handler that trims the typed name and, if anything remains, passes the stored
 * position and uri with the name to PdfListActivity.applyRename, then dismisses the dialog.
 */
package app.pdf.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import com.sellavel.LectordePDF.PdfListActivity;
import com.sellavel.LectordePDF.R;

public final class RenameDialogListener implements DialogInterface.OnClickListener {
    public final PdfListActivity activity;
    public final EditText input;
    public final int position;
    public final Uri uri;

    public RenameDialogListener(PdfListActivity activity, EditText input, int position, Uri uri) {
        this.activity = activity;
        this.input = input;
        this.position = position;
        this.uri = uri;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String newName = this.input.getText().toString().trim();
        // A name made only of spaces trims to empty, so the field shows enter_pdf_name_error and
        // this code leaves the dialog open.
        if (!newName.isEmpty()) {
            this.activity.applyRename(this.position, this.uri, newName);
            dialog.dismiss();
        } else {
            this.input.setError(this.activity.getString(R.string.enter_pdf_name_error));
        }
    }
}
