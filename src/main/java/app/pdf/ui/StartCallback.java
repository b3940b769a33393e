package app.pdf.ui;

import com.sellavel.LectordePDF.inicio;

/**
 * Holds the inicio activity and adds no methods here.
 */
public final class StartCallback implements u5.d_2 {
    public final inicio activity;
    public StartCallback(inicio activity) {
        this.activity = activity;
    }
}
