package app.pdf.ui;

import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import com.sellavel.LectordePDF.R;

public final class MenuOpenClickListener implements View.OnClickListener {
    public final PdfListAdapter owner;
    public final PdfListAdapter.ViewHolder anchor;
    public final Uri uri;
    public final int position;

    public MenuOpenClickListener(PdfListAdapter owner, PdfListAdapter.ViewHolder anchor, Uri uri, int position) {
        this.owner = owner;
        this.anchor = anchor;
        this.uri = uri;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PdfListAdapter owner = this.owner;
        PdfListAdapter.ViewHolder holder = this.anchor;
        Uri uri = this.uri;
        int position = this.position;
        PopupMenu popupMenu = new PopupMenu(owner.context, holder.iconView);
        popupMenu.getMenuInflater().inflate(R.menu.pdf_item_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PdfItemMenuListener(owner, uri, position));
        popupMenu.show();
    }
}
