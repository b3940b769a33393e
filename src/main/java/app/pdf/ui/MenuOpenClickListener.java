/*
 * Opens a PopupMenu anchored on the row's iconView, inflates pdf_item_menu into it and sends item
 * clicks to a PdfItemMenuListener built with the same adapter, uri and position. The uri and
 * position are captured when this listener is built, so they reflect the row as it was bound at
 * that time.
 */
package app.pdf.ui;

import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import com.sellavel.LectordePDF.R;

public final class MenuOpenClickListener implements View.OnClickListener {
    public final PdfListAdapter owner;
    public final PdfListAdapter.ViewHolder holder;
    public final Uri uri;
    public final int position;

    public MenuOpenClickListener(PdfListAdapter owner, PdfListAdapter.ViewHolder holder, Uri uri, int position) {
        this.owner = owner;
        this.holder = holder;
        this.uri = uri;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(owner.context, holder.iconView);
        popupMenu.getMenuInflater().inflate(R.menu.pdf_item_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PdfItemMenuListener(owner, uri, position));
        popupMenu.show();
    }
}
