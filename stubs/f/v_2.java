/* Stand-in for AndroidPdfViewer's UriSource (shrunk merged class; kind 1 = a Uri): the document's bytes from the ContentResolver. */
package f;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public class v_2 {
    public final Object source;

    public v_2(Object source, int kind) {
        this.source = source;
    }

    /**
     * Reads the whole document into memory; AndroidPdfViewer's UriSource opens a file descriptor
     * for Pdfium instead.
     */
    public byte[] read(Context context) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
            if (in == null) {
                throw new IOException("No stream for " + source);
            }
            return in.readAllBytes();
        }
    }
}
