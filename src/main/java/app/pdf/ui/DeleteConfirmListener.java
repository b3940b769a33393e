package app.pdf.ui;

import android.content.DialogInterface;
import android.net.Uri;

import com.sellavel.LectordePDF.PdfListActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PdfListActivity activity;
    public final int position;

    public DeleteConfirmListener(PdfListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // position indexes displayedUris, the rows shown. The uri is read first, so allUris, which
        // a search may leave longer, is cleared by value rather than by index.
        Uri uri = activity.displayedUris.get(position);
        activity.allUris.remove(uri);
        activity.displayedUris.remove(uri);
        activity.adapter.notifyDataSetChanged();
        // The saved entry is removed and then the remaining list is written out again.
        activity.removeSavedUri(uri);
        activity.saveUris();
    }
}
