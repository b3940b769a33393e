package app.pdf.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavel.LectordePDF.R;

import java.util.List;

/**
 * The context must be a PdfListActivity, because the menu listener casts it to one.
 */
public final class PdfListAdapter extends ArrayAdapter<Uri> {

    public Context context;
    public List<Uri> uris;

    public PdfListAdapter(Context context, List<Uri> uris) {
        // The resource id is 0 because getView inflates its own row layout.
        super(context, 0, uris);
        this.context = context;
        this.uris = uris;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate a new view from custom row layout
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_pdf, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.pdfNameTextView);
            viewHolder.iconView = convertView.findViewById(R.id.icono);
            // The tag keeps the ViewHolder so recycled rows skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Get the Uri item at this position
        Uri pdfUri = uris.get(position);

        // Get the name of the pdf from the Uri
        String pdfName = null;
        Cursor cursor = null;
        try {
            // The name is queried on every bind, including recycled rows, so it runs once per row
            // shown.
            cursor = context.getContentResolver().query(pdfUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                pdfName = cursor.getString(nameIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // If the name is null, use the last path segment of the Uri as a fallback
        if (pdfName == null) {
            // Can still be null when the Uri has no path segments.
            pdfName = pdfUri.getLastPathSegment();
        }

        // Set the pdf name to the text view
        viewHolder.nameView.setText(pdfName);

        // Setea un listener para el menú
        viewHolder.iconView.setOnClickListener(new MenuOpenClickListener(this, viewHolder, pdfUri, position));

        return convertView;
    }

    // Clase ViewHolder para guardar las vistas de cada elemento de la lista
    public static final class ViewHolder {
        public TextView nameView;
        public ImageView iconView;
    }
}
