/*
 * Sets up the PDF viewer screen on top of MainActivity. During onCreate it briefly makes its own
 * ActivityRegistry the current one, registers itself as a listener and restores a PDF Uri and page
 * kept across a configuration change, all before the base onCreate runs. Every setContentView
 * variant reports the activity to the registry once the view is in place. setupPdfView finds the
 * PDF view and reloads a stored document. The options menu opens the system PDF picker, a language
 * dialog or the PDF list screen; the picker and the list need storage permission first.
 */
package com.sellavel.LectordePDF;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.ui.DismissDialogListener;

import lifecycle.ActivityRegistry;
import lifecycle.PdfViewSetupListener;
import lifecycle.StateRetainer;
import language.LanguageSelectListener;
import app.pdf.ui.LanguageItem;
import app.pdf.ui.PdfAdLoadCallback;
import app.pdf.ui.ListAdLoadCallback;

import s2.f_2;

public final class MainActivity_ extends MainActivity implements PdfViewSetupListener, StateRetainer {
    /**
     * One registry per instance. It is current only while the base onCreate runs, and each
     * setContentView override notifies it.
     */
    public final ActivityRegistry registry = new ActivityRegistry();

    public MainActivity_() {
        super();
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // The previous current registry is saved so it can be put back right after super.onCreate
        // returns. Other code then sees the global as it was before this activity started.
        ActivityRegistry old = ActivityRegistry.current;
        // Make this activity's registry current while the base class initializes.
        ActivityRegistry.current = registry;
        if (registry != null) registry.listeners.add(this);

        // Restore retained state (rotation) before super.onCreate.
        ComponentActivity.NonConfigurationInstances retained =
                (ComponentActivity.NonConfigurationInstances) getLastNonConfigurationInstance();
        // custom holds the object returned by onRetainCustomNonConfigurationInstance. On a first
        // launch there is none, so pdfUri and defaultPage keep their defaults.
        RetainedState saved = (RetainedState) (retained != null ? retained.custom : null);
        if (saved != null) {
            // These are assigned before super.onCreate so the base class setup already sees the
            // restored Uri and page.
            pdfUri = saved.uri;
            defaultPage = saved.page;
        }

        super.onCreate(savedInstanceState);

        ActivityRegistry.current = old;
        // The layout is set after the old registry is back in place. The setContentView(int)
        // override then calls attachActivity.
        setContentView(com.sellavel.LectordePDF.R.layout.activity_main);
    }

    @Override
    public final void setupPdfView(PdfViewSetupListener activity) {
        // The argument is cast to MainActivity_, so only this class may be passed. The content
        // view must already be set, or findViewById finds no view.
        pdfView = ((MainActivity_) activity).findViewById(com.sellavel.LectordePDF.R.id.pdfView);
        pdfView.setBackgroundColor(Color.LTGRAY);
        // A document is loaded only when a stored Uri exists; with null nothing is loaded.
        Uri uri = getPersistedUri();
        if (uri != null) {
            loadPdf(uri);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) {
        // The menu is inflated before super is called, and the base class result becomes the
        // return value.
        getMenuInflater().inflate(R.menu.options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.pickFile) {
            f_2 adRequest = new f_2(new f_2.a_2());
            // The show step below does not wait for this request. It tests interstitialAd as it
            // stands right after the call.
            e3.a_2.b(this, "YOUR_AD_UNIT_ID_PICK_FILE", adRequest, new PdfAdLoadCallback(this));

            if (interstitialAd != null) {
                interstitialAd.e(this);
            } else {
                android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            // Without permission this tap only asks for it, and the picker is not opened.
            if (hasStoragePermission()) {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("application/pdf");
                intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
                // Only one local PDF can be chosen. The flags ask for read, write and persistable
                // grants on the returned Uri.
                intent.putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, false);
                intent.putExtra(android.content.Intent.EXTRA_LOCAL_ONLY, true);
                intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(android.content.Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                try {
                    // Request code 123 marks this result for the activity result handler. If no
                    // app can handle the intent, the exception is swallowed and the tap does
                    // nothing.
                    startActivityForResult(intent, 123);
                } catch (android.content.ActivityNotFoundException ignored) { }
            } else {
                requestStoragePermission();
            }
            return true;
        }
        if (id == R.id.action_change_language) {
            android.app.Dialog dialog = new android.app.Dialog(this);
            dialog.setContentView(R.layout.dialog_language_selection);

            // getWindow can return null, so the wrap-content size is applied only when a window
            // exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(
                        android.view.WindowManager.LayoutParams.WRAP_CONTENT,
                        android.view.WindowManager.LayoutParams.WRAP_CONTENT
                );
            }

            android.widget.ImageButton btnClose = dialog.findViewById(R.id.btnClose);
            // A missing close button is tolerated; the dialog then has no close action of its own.
            if (btnClose != null) btnClose.setOnClickListener(new DismissDialogListener(dialog));

            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerViewLanguages);
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            recyclerView.setVerticalScrollBarEnabled(true);
            recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            // The list has 14 entries, shown in this order. Each entry pairs a display name with a
            // language code and a drawable.
            java.util.ArrayList<LanguageItem> languageList = new java.util.ArrayList<LanguageItem>();
            languageList.add(new LanguageItem("中文", "zh", R.drawable.mandarin));
            languageList.add(new LanguageItem("Español", "es", R.drawable.espanol));
            languageList.add(new LanguageItem("English", "en", R.drawable.english));
            languageList.add(new LanguageItem("हिंदी", "hi", R.drawable.hindi));
            languageList.add(new LanguageItem("العربية", "ar", R.drawable.arabe));
            languageList.add(new LanguageItem("বাংলা", "bn", R.drawable.bengali));
            languageList.add(new LanguageItem("Português", "pt", R.drawable.portugues));
            languageList.add(new LanguageItem("Русский", "ru", R.drawable.ruso));
            languageList.add(new LanguageItem("日本語", "ja", R.drawable.japones));
            languageList.add(new LanguageItem("ਪੰਜਾਬੀ", "pa", R.drawable.punjabi));
            languageList.add(new LanguageItem("Français", "fr", R.drawable.francais));
            languageList.add(new LanguageItem("Deutsch", "de", R.drawable.deutsch));
            languageList.add(new LanguageItem("Italiano", "it", R.drawable.italiano));
            languageList.add(new LanguageItem("한국어", "ko", R.drawable.coreano));

            // The listener receives both the activity and the dialog it may need to act on.
            recyclerView.setAdapter(new LanguageAdapter(languageList, new LanguageSelectListener(this, dialog)));
            // Touching outside the dialog does not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        if (id == R.id.viewPdfs) {
            f_2 adRequest = new f_2(new f_2.a_2());
            // Same ad sequence as the picker action, but with ListAdLoadCallback.
            e3.a_2.b(this, "YOUR_AD_UNIT_ID_VIEW_PDFS", adRequest, new ListAdLoadCallback(this));

            if (interstitialAd != null) {
                interstitialAd.e(this);
            } else {
                android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            if (hasStoragePermission()) {
                startActivity(new Intent(this, PdfListActivity.class));
            } else {
                requestStoragePermission();
            }
            return true;
        }
        // Menu ids not handled above go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        // The current Uri and page are captured so the next instance can read them back before its
        // base onCreate.
        RetainedState state = new RetainedState();
        state.uri = pdfUri;
        state.page = defaultPage;
        return state;
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The registry is notified only after the base class has set the view.
        registry.attachActivity(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        registry.attachActivity(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        registry.attachActivity(this);
    }

    /**
     * Holds the state carried across a configuration change. page is a boxed Integer, so it may be
     * null.
     */
    public static final class RetainedState {
        public Uri uri;
        public Integer page;
    }
}
