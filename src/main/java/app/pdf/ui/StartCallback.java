package app.pdf.ui;

import com.sellavel.LectordePDF.inicio;

/**
 * Once the consent information is updated, loads and shows the consent form if it is required.
 */
public final class StartCallback implements u5.d_2 {
    public final inicio activity;
    public StartCallback(inicio activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        u5.b_2.loadAndShowConsentFormIfRequired(activity, new LoadErrorCallback(activity));
    }
}
