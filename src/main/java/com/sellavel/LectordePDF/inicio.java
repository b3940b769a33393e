/*
 * On create it requests a consent information update, passing a StartCallback for success and a
 * lambda that forwards any error to a new LoadErrorCallback. completionListener is the way out of
 * this screen: it starts MainActivity_ and finishes this activity. The options menu builds a
 * language dialog whose adapter is given a FilePickerResultHandler for this activity.
 * selectLanguage saves and applies the chosen code before restarting from SplashMainActivity2.
 */
package com.sellavel.LectordePDF;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.ui.BaseActivity;
import app.pdf.ui.DismissDialogListener;
import app.pdf.ui.FilePickerResultHandler;
import app.pdf.ui.LanguageItem;
import app.pdf.ui.LoadErrorCallback;
import app.pdf.ui.StartCallback;

import language.LanguageSelectListener;

import java.util.ArrayList;

/**
 * Opened by the splash. It runs the consent step (StartCallback, then LoadErrorCallback once the
 * form step is over) and then opens the main screen. Its menu changes the language.
 */
public class inicio extends BaseActivity {

    /**
     * Single-method callback; completionListener is the implementation this activity provides.
     */
    public interface ConsentCompleteListener {
        void onComplete();
    }

    /**
     * finish() follows the start, so pressing back on the main screen does not return here.
     */
    public final ConsentCompleteListener completionListener = new ConsentCompleteListener() {
        @Override
        public void onComplete() {
            startActivity(new Intent(inicio.this, MainActivity_.class));
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new StartCallback and a new LoadErrorCallback are made for each call, and each holds
        // this activity.
        u5.c_2.getConsentInformation(this).requestConsentInfoUpdate(new StartCallback(this),
                error -> new LoadErrorCallback(this).a(error));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added in code, so its id must match the check in onOptionsItemSelected.
        menu.add(Menu.NONE, R.id.action_change_language, Menu.NONE, R.string.cambiar_idioma);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item goes to the superclass, which decides the return value.
        if (item.getItemId() != R.id.action_change_language) {
            return super.onOptionsItemSelected(item);
        }
        // A new dialog and list are built on every selection; nothing is kept between openings.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_language_selection);
        // btnClose and recyclerViewLanguages must exist in dialog_language_selection, or
        // findViewById returns null and these calls throw.
        dialog.findViewById(R.id.btnClose).setOnClickListener(new DismissDialogListener(dialog));
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerViewLanguages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows appear in this order, and each code is the value that selectLanguage passes on to
        // be saved.
        ArrayList<LanguageItem> languageList = new ArrayList<>();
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
        recyclerView.setAdapter(new LanguageAdapter(languageList, new FilePickerResultHandler(this)));
        dialog.show();
        // Returning true marks the item as handled.
        return true;
    }

    /**
     * Saves the code as "Language" in "Settings", applies the locale and restarts from the splash
     * in a fresh task.
     */
    public static void selectLanguage(inicio activity, LanguageItem language) {
        // The preference and locale are set before the restart intent is built.
        LanguageSelectListener.saveAndApply(activity, language.code);
        Intent intent = new Intent(activity, SplashMainActivity2.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the current task before the splash
        // starts, so no earlier screen remains with the old resources.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
