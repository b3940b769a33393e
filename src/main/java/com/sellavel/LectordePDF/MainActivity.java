/*
 * Shows a PDF in a PDFView on a screen that also checks storage permissions and needs a double
 * press of back to exit. onCreate binds the view, checks permissions and re-takes the grant for a
 * URI saved earlier. onActivityResult persists a newly picked URI under "persistedUri" and hands
 * it to loadPdf, which resolves a display name and configures the viewer. The activity itself is
 * given to the configurator, and its onPageChanged, loadComplete and onPageError overrides keep
 * defaultPage, set the title and log the outline. fileName, pdfUri and defaultPage are the state
 * that loadPdf and onPageChanged share.
 */
package com.sellavel.LectordePDF;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.pdf.ui.BaseActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import f.v_2;

import java.util.List;

import n2.f_2;
import n2.g_2;

/**
 * Opens a PDF from a URI the user picked and keeps read and write access to that URI across
 * restarts. Back requires a double press, with a snackbar shown on the first.
 */
public class MainActivity extends BaseActivity implements f_2, n2.d_2, g_2 {

    /**
     * Found in onCreate; loadPdf configures it and loadComplete reads its table of contents, so
     * both depend on onCreate having run first.
     */
    public PDFView pdfView;
    /**
     * Last URI given to loadPdf; null until a PDF has been loaded.
     */
    public Uri pdfUri;
    public e3.a_2 interstitialAd;
    /**
     * Display name or last path segment chosen by loadPdf; onPageChanged puts it before the page
     * counter in the title.
     */
    public String fileName;
    /**
     * Time of the last back press that showed the snackbar; 0 means none, and because 0 + 2000 is
     * far below any real clock reading, the first press never exits.
     */
    public long lastBackPressTime = 0;
    public long lastOpenTime = 0;
    /**
     * Last page index reported to onPageChanged; loadPdf passes it to the configurator on every
     * load.
     */
    public Integer defaultPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pdfView = findViewById(R.id.pdfView);
        if (v() != null) {
            v().a();
        }

        // A missing permission only shows the dialog here; no request is made.
        if (!hasStoragePermission()) {
            showPermissionDeniedDialog();
        }

        // The listener passed here has an empty body, so nothing happens when it is called.
        MobileAds.a(this, new x2.b_2() {
            @Override
            public final void a() {
            }
        });

        // Re-taking the persisted grant lets a URI saved in an earlier run be reopened. If the
        // grant is gone, the SecurityException is printed and startup continues.
        Uri persistedUri = getPersistedUri();
        if (persistedUri != null) {
            try {
                getContentResolver().takePersistableUriPermission(persistedUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * The answer comes back through onRequestPermissionsResult, which shows the denial dialog if
     * any entry is refused.
     */
    public final void requestStoragePermission() {
        // Request code 42 must match the check in onRequestPermissionsResult. Below API 23 nothing
        // is requested, since permissions are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            b0.b_2.d(this, new String[] { android.Manifest.permission.READ_MEDIA_IMAGES }, 42);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            b0.b_2.d(this, new String[] { android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 42);
        }
    }

    /**
     * Checks the same permission set that requestStoragePermission asks for on each API level, so
     * the two must change together. Example: on API 30, a granted read with a denied write returns
     * false.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later only READ_MEDIA_IMAGES is checked; API 23 to 32 need both read
            // and write external storage.
            return c0.a_2.a(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return c0.a_2.a(this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    &&
                    c0.a_2.a(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass call above.
        if (requestCode == 42) {
            // An empty grantResults array, as when the request is interrupted, leaves allGranted
            // true and shows no dialog.
            boolean allGranted = true;
            // Stops at the first denial. Example: {GRANTED, DENIED, GRANTED} sets allGranted to
            // false on the second entry and shows the dialog.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                showPermissionDeniedDialog();
            }
        }
    }

    public final void showPermissionDeniedDialog() {
        // Not cancelable, so the user must pick a button. The positive one opens this app's
        // details page in system settings.
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_denied_title)
                .setMessage(R.string.permission_denied_message)

                .setPositiveButton(R.string.open_settings, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }

    public final Uri getPersistedUri() {
        // The preferences file and key must match those written in onActivityResult. Null means no
        // URI was ever saved.
        SharedPreferences prefs = getSharedPreferences("com.example.LectordePDF", MODE_PRIVATE);
        String uriString = prefs.getString("persistedUri", null);
        return uriString != null ? Uri.parse(uriString) : null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 123 with RESULT_OK are handled. A result with no data is
        // ignored silently; only a null URI shows a toast.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The persistable grant is taken before the URI is stored, so a saved URI can
                    // be reopened after a restart.
                    getContentResolver().takePersistableUriPermission(uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // Runs only after the grant is taken. If takePersistableUriPermission throws
                    // SecurityException, it leaves this method before the URI is saved or loaded.
                    SharedPreferences prefs = getSharedPreferences("com.example.LectordePDF", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("persistedUri", uri.toString());
                    // apply() updates the in-memory preferences at once, so getPersistedUri sees
                    // the value immediately, while the disk write happens later.
                    editor.apply();

                    loadPdf(uri);
                } else {
                    Toast.makeText(this, R.string.no_se_seleccion_ning_n_archivo, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A second press within 2000 ms exits. Example: a press at 10000 stores 10000; a press at
        // 11500 exits since 12000 > 11500, but one at 12500 does not.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // Hands the second press to the superclass's back handling; lastBackPressTime is left
            // unchanged.
            super.onBackPressed();
            return;
        }
        // The search for a host for the snackbar starts from the window's content view.
        View view = findViewById(android.R.id.content);
        CharSequence text = view.getResources().getText(R.string.Presioneatrásdenuevoparasalir);

        // Buscar un contenedor adecuado para el Snackbar
        ViewGroup parentGroup = null;
        // Walks up from the content view. A CoordinatorLayout or the content FrameLayout ends the
        // search; any other FrameLayout is kept as the fallback.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            // Example: if the content view itself is a FrameLayout with id android.R.id.content,
            // the loop ends on its first pass with that view as the host.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
            if (view == null) {
                break;
            }
        }
        // Reached only when the chain from the content view holds no CoordinatorLayout and no
        // FrameLayout.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // Crear el Snackbar con el estilo del tema
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The material layout is used only when both style attributes resolve, and -1 marks a
        // missing one. recycle() must run after reading.
        TypedArray styleAttributes = context.obtainStyledAttributes(Snackbar.B);
        // Indexes 0 and 1 follow the order of the attributes in Snackbar.B.
        int messageStyle = styleAttributes.getResourceId(0, -1);
        int actionStyle = styleAttributes.getResourceId(1, -1);
        styleAttributes.recycle();
        boolean materialStyle = messageStyle != -1 && actionStyle != -1;
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                materialStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                parentGroup, false);
        Snackbar snackbar = new Snackbar(context, parentGroup, content, content);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
        snackbar.k = -1;
        snackbar.i.setAnimationMode(0);

        // Ancho completo sin márgenes laterales
        BaseTransientBottomBar.g_2 snackbarView = snackbar.i;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
        // MATCH_PARENT combined with the negative side margins below makes the bar span the host's
        // full width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The margin dimension is negated so the bar extends that many pixels past each side.
        int margin = -getResources().getDimensionPixelSize(R.dimen.snackbar_margin);
        // Example: a snackbar_margin of 8 px gives margins of -8 on the left and right, and 0 on
        // the top and bottom.
        layoutParams.setMargins(margin, 0, margin, 0);
        snackbarView.setLayoutParams(layoutParams);

        // Mostrar el Snackbar a través del gestor de Snackbars
        com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
        int duration = snackbar.j();
        BaseTransientBottomBar$e callback = snackbar.t;
        // The queue check and update run while holding manager.a, so they cannot interleave with
        // other snackbar calls.
        synchronized (manager.a) {
            if (manager.c(callback)) {
                com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                if (manager.d(callback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new com.google.android.material.snackbar.g_2.c_2(duration, callback);
                }
                com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
        // Stamped after showing, so the 2000 ms window starts from this press.
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Resolves a name, records it together with the URI, and only then configures the viewer.
     * Example: a URI whose scheme does not match, with path /docs/report.pdf, gets fileName
     * report.pdf.
     */
    public final void loadPdf(Uri uri) {
        // Get the file name from the URI (optional)
        String fileName = null;
        // The display name is looked up only for URIs whose scheme equals R.string.contenido.
        // Other URIs use the last path segment.
        if (uri.getScheme().equals(getString(R.string.contenido))) {
            // All columns are requested with no selection; only the first row's DISPLAY_NAME is
            // read.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // When the provider has no DISPLAY_NAME column, getColumnIndex returns -1.
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Also falls back when the query returns no row or a null name.
        this.fileName = fileName != null ? fileName : uri.getLastPathSegment(); // Use last path segment if display
                                                                                // name not available
        pdfUri = uri;

        // Load the PDF from URI
        PDFView.a_2 configurator = pdfView.new a_2(new v_2(uri, 1));
        configurator.h = defaultPage;
        configurator.e = this;
        configurator.i = true;
        configurator.d = this;
        configurator.j = new p2.a_2(this); // Optional: Custom scroll handle
        configurator.l = 10; // Optional: Spacing between pages in dp
        configurator.f = this;
        configurator.a();
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
        // The page is kept in defaultPage, which a rotation retains.
        defaultPage = page;
        // Example: fileName "report.pdf" with page 0 of 12 gives the title "report.pdf 1/12".
        setTitle(fileName + " " + (page + 1) + "/" + pageCount);
    }

    @Override
    public final void loadComplete(int pageCount) {
        // Starting the prefix at "-" logs top-level entries with one dash and adds one dash for
        // each nested level.
        logOutline(pdfView.getTableOfContents(), "-");
    }

    @Override
    public final void onPageError(int page, Throwable error) {
        // Only logs the failing page index and the error.
        Log.e("MainActivity", "Page " + page + " could not be loaded", error);
    }

    /**
     * Logs each bookmark and recurses into its children, adding one dash to the prefix per level.
     * Children of an entry logged with "" get "-", and theirs get "--".
     */
    public final void logOutline(List<com.shockwave.pdfium.a_2.a_3> bookmarks, String parentTitle) {
        // An empty list logs nothing and ends the recursion, so the isEmpty check below only saves
        // a call.
        for (com.shockwave.pdfium.a_2.a_3 bookmark : bookmarks) {
            // Log current bookmark

            Log.e("b", String.format("%s %s, p %d", parentTitle, bookmark.b, bookmark.c));

            // Recursively log child bookmarks
            if (!bookmark.a.isEmpty()) {
                // Recursion depth follows the outline's nesting, one stack frame per level.
                logOutline(bookmark.a, parentTitle + "-");
            }
        }
    }
}
