/*
 * Keeps a list of PDF URIs stored in the "PdfListPrefs" preferences as "uri|displayName" strings
 * and shows them through a PdfListAdapter bound to displayedUris. allUris holds every saved URI,
 * and displayedUris holds the subset that matches the current search text. loadUris fills both
 * lists from storage, filterUris narrows the second, and saveUris writes the first back. New files
 * come from a system PDF picker whose result goes to FilePickerResultHandler, or from an "ADD_PDF"
 * intent at creation. applyRename and deleteUri change files through the ContentResolver and
 * MediaStore, and storage permissions are checked and requested only on API 23 to 32.
 */
package com.sellavel.LectordePDF;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultRegistry$a;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import s2.f_2;
import s2.k_2;

import app.pdf.ui.BaseActivity;
import app.pdf.ui.DismissDialogListener;
import app.pdf.ui.FilePickerResultHandler;
import app.pdf.ui.LanguageItem;
import app.pdf.ui.LanguageSelectionListener;
import app.pdf.ui.PdfListAdapter;

public class PdfListActivity extends BaseActivity {

    /**
     * Registered while the activity object is being constructed, before onCreate runs, under a key
     * made distinct by u.getAndIncrement(). t(intent) starts the request, and the picked document
     * is delivered to FilePickerResultHandler.
     */
    public final ActivityResultRegistry$a openDocumentLauncher = (ActivityResultRegistry$a) v.d(
            "activity_rq#" + u.getAndIncrement(), this,
            new d.c_2(),
            new FilePickerResultHandler(this)
    );
    public static final int DEFAULT_VALUE = 0;

    public ListView listView;
    public PdfListAdapter adapter;
    /**
     * Set by the success callback of the ad load in onOptionsItemSelected and cleared by its
     * failure callback; while it is null no ad is shown.
     */
    public e3.a_2 interstitialAd;
    /**
     * What the adapter shows: the subset of allUris whose display name matches the search text.
     * The adapter is built over this exact list object in onCreate, so later code must clear and
     * refill it rather than assign a new list, or the screen stops following the data.
     */
    public ArrayList<Uri> displayedUris = new ArrayList<>();
    /**
     * Every saved URI, whatever the search text; saveUris persists this list, so filtering never
     * drops entries from storage.
     */
    public ArrayList<Uri> allUris = new ArrayList<>();
    /**
     * Time in milliseconds of the last accepted tap on the language item; it starts at 0, so the
     * first tap always passes the one-second check.
     */
    public long lastMenuClickTime = 0; // Variable de clase
    public long lastClickTime = 0;

    /**
     * Deletes the document behind uri and reports failures with a toast instead of throwing, so
     * callers carry on either way. A plain ContentResolver delete comes first. Providers that
     * reject it with UnsupportedOperationException get a DocumentsContract delete, and a
     * RecoverableSecurityException on API 29+ hands the choice to the user under request code
     * 1001.
     */
    public final void deleteUri(Uri uri) {
        try {
            // Intentar eliminar el archivo usando ContentResolver
            int rowsDeleted = getContentResolver().delete(uri, null, null);
            // Zero rows means the provider found nothing to remove under this URI.
            if (rowsDeleted <= 0) {
                Toast.makeText(PdfListActivity.this, R.string.error_al_eliminar_el_pdff, Toast.LENGTH_SHORT).show();
            }
        } catch (UnsupportedOperationException e) {
            try {
                // Intentar con DocumentsContract como respaldo
                ContentResolver resolver = getContentResolver();
                boolean documentExists = false;

                try (Cursor cursor = resolver.query(uri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
                    // If query returns null, getCount throws inside this try and the catch logs
                    // it. documentExists then stays false, so no delete is attempted.
                    documentExists = cursor.getCount() > 0;
                } catch (Exception ex) {
                    Log.w("DocumentFile", "Failed query: " + ex);
                }

                boolean docContractDelete = false;
                // deleteDocument is only tried for a URI the provider answered a query for, and an
                // exception counts the same as a false return.
                if (documentExists) {
                    try {
                        docContractDelete = DocumentsContract.deleteDocument(getContentResolver(), uri);
                    } catch (Exception ex) {
                        docContractDelete = false;
                    }
                }

                if (!docContractDelete) {
                    Toast.makeText(PdfListActivity.this, R.string.error_al_eliminar_el_pdfff, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                // Capturar cualquier excepción adicional al intentar eliminar el archivo
                ex.printStackTrace();
                Toast.makeText(PdfListActivity.this, getString(R.string.error_al_eliminar_el_pdfffff) + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        } catch (SecurityException e) {
            // RecoverableSecurityException exists only from API 29. Below that, or for a plain
            // SecurityException, the failure is only logged and no toast is shown.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) e;
                IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                try {
                    // The system-provided intent asks the user to allow the change, and the answer
                    // comes back to onActivityResult with request code 1001.
                    startIntentSenderForResult(intentSender, 1001, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException ex) {
                    // Se ignora
                }
            } else {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the code deleteUri uses when the user must confirm a delete.
        if (requestCode == 1001) {
            // On approval, loadUris rebuilds both lists from the stored preferences. A cancel gets
            // its own message, and any other non-OK code shows the generic delete error.
            if (resultCode == RESULT_OK) {
                // La acción fue confirmada por el usuario
                Toast.makeText(this, R.string.pdf_eliminado_exitosamente, Toast.LENGTH_SHORT).show();
                loadUris(); // Actualizar la lista después de eliminar
            } else {
                // La acción fue cancelada o falló
                Toast.makeText(this, resultCode == RESULT_CANCELED ? R.string.eliminaci_n_de_pdf_cancelada_por_el_usuario : R.string.error_al_eliminar_el_pdf, Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 1001) {


            if (resultCode == RESULT_OK) {

                loadUris();

                adapter.notifyDataSetChanged();


            } else {
                Toast.makeText(this, R.string.error_al_renombrar_el_pdf, Toast.LENGTH_SHORT).show();
            }
            // Recargar la lista de PDFs después de renombrar
            loadUris();

            // Notificar al adaptador que los datos han cambiado
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action bar's home button behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;  // Consume el evento
        } else if (id == R.id.addfile) {
            // Cargar el anuncio intersticial
            f_2 adRequest = new f_2(new f_2.a_2());
            // Requests an interstitial ad; the callbacks below either store the loaded ad in
            // interstitialAd or clear it on failure.
            e3.a_2.b(this, "ca-app-pub-0000000000000000/0000000000",
                    adRequest, new e3.b_2() {
                        @Override
                        public void l(@NonNull e3.a_2 ad) {
                            interstitialAd = ad;
                            Log.i("tag", "onAdLoaded");

                        }

                        @Override
                        public void h(@NonNull k_2 loadAdError) {
                            Log.d("tag", loadAdError.toString());
                            interstitialAd = null;
                        }
                    });
            // Shows whatever ad interstitialAd holds at this point; when it is null, the picker
            // flow below goes on without an ad.
            if (interstitialAd != null) {
                interstitialAd.e(PdfListActivity.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            // hasStoragePermission is true on API 33+ and below 23. On 23 to 32 it is true only
            // when both read and write are granted; otherwise a permission request is made and no
            // picker opens.
            if (hasStoragePermission()) {
                // Below API 30 both storage permissions are checked again before the picker opens;
                // from 30 on, passing hasStoragePermission is enough.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {  // API anteriores a 30
                    boolean readGranted = c0.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    boolean writeGranted = c0.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                    if (readGranted && writeGranted) {
                        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF MIME type limits
                        // the system picker to PDF documents that can be opened as streams.
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("application/pdf");

                        openDocumentLauncher.t(intent);

                    } else {
                        requestStoragePermission(); // Solicitar permisos si no están concedidos
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/pdf");

                    openDocumentLauncher.t(intent);
                }
            } else {
                requestStoragePermission(); // Si no tiene permisos, solicitarlos
            }
            // The add action is consumed even when only a permission request was made.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Rebuilds displayedUris from allUris, keeping each URI whose display name contains newText,
     * ignoring case; a provider query runs for every URI on every call. Example: "rep" keeps
     * "Report.pdf" and drops "notes.pdf". An empty string keeps every URI whose name could be
     * read, while a URI with a null name is dropped whatever the text.
     */
    public static void filterUris(PdfListActivity pdfListActivity, String newText) {
        pdfListActivity.displayedUris.clear();
        for (Uri uri : pdfListActivity.allUris) {
            String displayName = pdfListActivity.getDisplayName(pdfListActivity, uri);
            if (displayName != null && displayName.toLowerCase().contains(newText.toLowerCase())) {
                pdfListActivity.displayedUris.add(uri);
            }
        }
        pdfListActivity.adapter.notifyDataSetChanged();
    }
    /**
     * Returns the DISPLAY_NAME column of the first row the provider gives for uri. It returns null
     * when the cursor is null or empty or when any query step throws, and the cursor is closed in
     * every case.
     */
    public final String getDisplayName(Context context, Uri uri) {
        String displayName = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return displayName;
    }
    public final void loadUris() {
        SharedPreferences prefs = getSharedPreferences("PdfListPrefs", Context.MODE_PRIVATE);
        // The default empty set means nothing has been saved yet, which leaves both lists empty.
        Set<String> pdfData = prefs.getStringSet("pdfUris", new HashSet<>());

        allUris.clear();
        displayedUris.clear();
        // The list order is the iteration order of the stored set, not the order in which entries
        // were added.
        for (String data : pdfData) {
            String[] parts = data.split("\\|"); // Dividir el UriCompleto
            if (parts.length == 2) {
                Uri uri = Uri.parse(parts[0]); // Obtener el UriCompleto
                allUris.add(uri);
                displayedUris.add(uri);
            }
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Creates a new PDF named newName in Downloads, copies the bytes into it, deletes the
     * original, and puts the new URI in the original's place in both lists. ".pdf" is appended
     * unless the name already ends with it in any case: "Report" becomes "Report.pdf", while
     * "a.PDF" stays as is. position indexes displayedUris; in allUris, which a search may leave
     * longer, the entry is found by uri.
     */
    public final void applyRename(int position, Uri uri, String newName) {
        ContentResolver resolver = getContentResolver();
        InputStream in = null;
        OutputStream out = null;

        try {
            // Definir el tipo de archivo y la subcarpeta de destino
            String fileName = newName.toLowerCase().endsWith(".pdf") ? newName : newName + ".pdf";

            // Crear un nuevo archivo en la ubicación final (Downloads)
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf");
            // RELATIVE_PATH is a MediaStore column from API 29; below that the file's path is
            // given. The copy goes into the shared Downloads folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/");  // Guardar directamente en Downloads
            } else {
                values.put(MediaStore.Files.FileColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName).getPath());
            }

            // Insertar el nuevo archivo
            Uri newUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);

            // insert returns null when MediaStore cannot create the entry. The IOException goes to
            // the catch, which shows the rename error before anything has been copied or deleted.
            if (newUri == null) {
                throw new IOException("Failed to create new PDF file");
            }

            // Copiar el contenido del archivo original al nuevo archivo
            in = resolver.openInputStream(uri);
            out = resolver.openOutputStream(newUri);

            // Both streams are needed; if either is null, an IOException sends control to the
            // rename error.
            if (in != null && out != null) {
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at end of stream, which ends the loop, and each pass writes only
                // the bytes read. A 2500-byte file takes three passes of 1024, 1024 and 452 bytes.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                // Eliminar el archivo original
                deleteUri(uri);

                // Actualizar la lista con la nueva referencia
                allUris.set(allUris.indexOf(uri), newUri);
                // The list entries switch to newUri whether or not deleteUri removed the original,
                // because it reports failures only by toast.
                displayedUris.set(position, newUri);
                // Persists allUris and reads the new file's display name fresh, so the stored
                // entry has the form "newUri|Report.pdf".
                saveUris();
                adapter.notifyDataSetChanged();

                Toast.makeText(this, R.string.pdf_renombrado_exitosamente, Toast.LENGTH_SHORT).show();
            } else {
                throw new IOException("Failed to open input/output stream");
            }

        } catch (Exception e) {
            Toast.makeText(this, R.string.error_al_renombrar_el_pdf, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } finally {
            // Runs after success and after any failure, closing whichever streams were opened.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the stored entry for uri from "pdfUris" and leaves the in-memory lists untouched.
     */
    public final void removeSavedUri(Uri uri) {
        SharedPreferences prefs = getSharedPreferences("PdfListPrefs", Context.MODE_PRIVATE);
        // Works on a copy, because the set returned by getStringSet must not be changed in place.
        Set<String> pdfData = new HashSet<>(prefs.getStringSet("pdfUris", new HashSet<>()));
        pdfData.removeIf(data -> data.startsWith(uri + "|"));
        prefs.edit().putStringSet("pdfUris", pdfData).apply();
    }

    /**
     * Marks the storage permission request so onRequestPermissionsResult can recognise its answer.
     */
    private static final int REQUEST_CODE = 42;

    /**
     * Asks for read and write external storage on API 23 to 32. From API 33 it returns at once,
     * and below 23 it does nothing because those permissions are granted at install time.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        // Solicitar permisos en versiones <= 32
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            b0.b_2.d(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }
    /**
     * Overwrites "pdfUris" with one "uri|displayName" string per entry of allUris, reading each
     * name fresh through getDisplayName. A name that cannot be read is stored as the text "null",
     * which still splits into two parts on load. A URI listed twice yields two identical strings,
     * so the set keeps a single copy.
     */
    public final void saveUris() {
        SharedPreferences prefs = getSharedPreferences("PdfListPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Set<String> pdfData = new HashSet<>();

        // Guardar UriCompleto y DisplayName
        for (Uri uri : allUris) {
            String displayName = getDisplayName(PdfListActivity.this, uri);  // Obtener el DisplayName
            pdfData.add(uri.toString() + "|" + displayName); // Guardar UriCompleto y DisplayName como una cadena
        }

        editor.putStringSet("pdfUris", pdfData);
        editor.apply();
    }

    /**
     * Shows a dialog that cannot be cancelled and whose single button finishes the activity, so
     * refusing storage access ends this screen.
     */
    public final void showPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_required_title)
                .setMessage(R.string.permission_required_message)
                .setNegativeButton(R.string.De_acuerdo, (dialog, which) -> {
                    // Cerrar la aplicación
                    finish();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_list);

        // Habilitar la flecha hacia atrás
        if (v() != null) {
            v().a();
        }

        // On API 23 to 32, the closing dialog appears when either storage permission is missing;
        // the setup below still runs.
        if (!hasStoragePermission()) {
            showPermissionDialog();
        }

        listView = findViewById(R.id.pdfListView);
        // Fresh lists are created before the adapter, so from here on the adapter and the field
        // share the same displayedUris object.
        allUris = new ArrayList<>();
        displayedUris = new ArrayList<>();
        adapter = new PdfListAdapter(this, displayedUris);
        listView.setAdapter(adapter);

        // Must run after the adapter exists, because it ends with notifyDataSetChanged.
        loadUris(); // Cargar URIs guardados

        MobileAds.a(this, new InitListener());



        Intent intent = getIntent();
        // An "ADD_PDF" intent carrying a "pdfUri" string adds that URI to both lists and persists
        // it. There is no duplicate check, so a URI that is already saved appears twice until the
        // next loadUris, while the stored set keeps one copy.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("ADD_PDF")) {
            String pdfUriString = intent.getStringExtra("pdfUri");
            if (pdfUriString != null) {
                Uri pdfUri = Uri.parse(pdfUriString);
                allUris.add(pdfUri);
                displayedUris.add(pdfUri);
                adapter.notifyDataSetChanged();
                saveUris();
            }
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pdf_list_menu, menu);

        // Configurar SearchView
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Both submitting and every edit filter the list again, so the results follow the text as
        // it is typed.
        searchView.setOnQueryTextListener(new SearchView.m_2() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtrar los URIs al enviar la consulta
                filterUris(PdfListActivity.this, query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtrar los URIs mientras se escribe la consulta
                filterUris(PdfListActivity.this, newText);
                return true;
            }
        });

        // Configurar la acción del ítem de menú para cambiar el idioma
        MenuItem changeLanguageItem = menu.findItem(R.id.action_change_language);
        if (changeLanguageItem != null) {
            changeLanguageItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    long currentTime = System.currentTimeMillis();
                    // Taps within 1000 ms of the last accepted one are ignored. With the last
                    // accepted tap at 4500 ms, a tap at 5200 is dropped and one at 5600 is
                    // accepted.
                    if (currentTime - lastMenuClickTime > 1000) { // 1 segundo
                        lastMenuClickTime = currentTime;
                    } else {
                        return false; // Ignorar clics repetidos
                    }
                    // Crear el diálogo personalizado
                    Dialog languageDialog = new Dialog(PdfListActivity.this);
                    languageDialog.setContentView(R.layout.dialog_language_selection); // Inflar el layout

                    // Configurar el tamaño del diálogo
                    Window window = languageDialog.getWindow();
                    if (window != null) {
                        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }

                    ImageButton btnClose = languageDialog.findViewById(R.id.btnClose);
                    if (btnClose != null) {
                        btnClose.setOnClickListener(new DismissDialogListener(languageDialog));
                    }

                    // The language list scrolls vertically, and its scrollbar is drawn outside the
                    // padded area.
                    RecyclerView recyclerView = languageDialog.findViewById(R.id.recyclerViewLanguages);
                    recyclerView.setLayoutManager(new LinearLayoutManager(PdfListActivity.this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setVerticalScrollBarEnabled(true);
                    recyclerView.setScrollBarStyle(RecyclerView.SCROLLBARS_OUTSIDE_OVERLAY);

                    // Cargar la lista de idiomas disponibles
                    ArrayList<LanguageItem> languageList = new ArrayList<>();
                    // Fourteen entries, each made of a label in its own language, a language code
                    // and a drawable.
                    languageList.add(new LanguageItem("中文", "zh", R.drawable.mandarin));         // Chino (Mandarín)
                    languageList.add(new LanguageItem("Español", "es", R.drawable.espanol));      // Español
                    languageList.add(new LanguageItem("English", "en", R.drawable.english));     // Inglés
                    languageList.add(new LanguageItem("हिंदी", "hi", R.drawable.hindi));        // Hindi
                    languageList.add(new LanguageItem("العربية", "ar", R.drawable.arabe));      // Árabe
                    languageList.add(new LanguageItem("বাংলা", "bn", R.drawable.bengali));   // Bengalí
                    languageList.add(new LanguageItem("Português", "pt", R.drawable.portugues)); // Portugués
                    languageList.add(new LanguageItem("Русский", "ru", R.drawable.ruso));       // Ruso
                    languageList.add(new LanguageItem("日本語", "ja", R.drawable.japones));    // Japonés
                    languageList.add(new LanguageItem("ਪੰਜਾਬੀ", "pa", R.drawable.punjabi));   // Punjabi
                    languageList.add(new LanguageItem("Français", "fr", R.drawable.francais));               // Francés
                    languageList.add(new LanguageItem("Deutsch", "de", R.drawable.deutsch));             // Alemán
                    languageList.add(new LanguageItem("Italiano", "it", R.drawable.italiano));           // Italiano
                    languageList.add(new LanguageItem("한국어", "ko", R.drawable.coreano));          // Coreano



                    // Adaptar la lista a un Adapter
                    LanguageAdapter languageAdapter = new LanguageAdapter(languageList, new LanguageSelectionListener(PdfListActivity.this, languageDialog));
                    // The adapter's listener receives this activity and the dialog.
                    recyclerView.setAdapter(languageAdapter);

                    // Taps outside the dialog do not close it.
                    languageDialog.setCanceledOnTouchOutside(false);
                    // Mostrar el diálogo
                    languageDialog.show();

                    // Returning true consumes the tap; the false returned for an ignored tap
                    // leaves the event to the usual menu handling.
                    return true;
                }
            });
        }

        return true;
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // Only the first result, READ_EXTERNAL_STORAGE, is checked. An empty array, as when
            // the request is interrupted, also shows the closing dialog.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog(); // Mostrar diálogo si no se conceden los permisos
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    public final boolean hasStoragePermission() {
        // Para versiones 33 y superiores, asumimos que tenemos acceso
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Para versiones 23 a 32, verificamos permisos de almacenamiento
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Example: on API 31 with read granted but write denied, this returns false.
            return c0.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    c0.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return true; // Para versiones anteriores a 23, asumimos que tenemos acceso
    }
}
