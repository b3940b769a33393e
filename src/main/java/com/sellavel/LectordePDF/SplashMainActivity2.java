/*
 * Shows a splash screen that cycles five localized loading messages while it checks for a usable
 * network and, if one is found, passes a request with an AdLoadCallback to e3.a_2.b. It then opens
 * the inicio activity. Two flags gate the exit, adStepDone and messagesDone. Each path that sets
 * one calls proceedIfReady, which moves on only once both are set and at least three seconds of
 * unpaused time have passed. One shared handler carries the message steps, the 5 and 10 second
 * fallbacks and the retry polls. pauseMessages drops every step pending on it.
 */
package com.sellavel.LectordePDF;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import app.pdf.ui.AdLoadCallback;
import app.pdf.ui.SecurityTimeoutRunnable;
import app.pdf.ui.ShowTitleRunnable;
import app.pdf.ui.SplashStartRunnable;

import f.g_2;

import java.util.Locale;

import s2.f_2;

public class SplashMainActivity2 extends g_2 {

    public e3.a_2 interstitialAd;
    public String[] messages;
    public int messageIndex = 0;
    public TextView loadingText;
    /**
     * Created during activity construction on the main thread, so every posted step runs there and
     * the flags need no locking.
     */
    public Handler handler = new Handler();
    public boolean adStepDone = false;
    public boolean messagesDone = false;
    public boolean started = false;
    public boolean paused = false;
    /**
     * Set on the first showNextMessage call; proceedIfReady measures the three-second minimum from
     * it.
     */
    public long startTime = 0;
    /**
     * Milliseconds spent paused, summed by resumeMessages and subtracted from the elapsed time.
     */
    public long pausedDuration = 0;
    public long pauseStartTime = 0;
    /**
     * Text showing when the pause began, put back by resumeMessages.
     */
    public String pausedText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_main2);

        loadingText = findViewById(R.id.loadingText);

        if (v() != null) {
            v().a();
        }

        // cargar idioma
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        // The locale is applied before the messages are read below, so getString returns strings
        // in the saved language, or English when none is stored.
        String lang = prefs.getString("Language", "en"); // Default to English if not set
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // fin cargar idioma

        // Inicializar mensajes iniciales (estáticos)
        messages = new String[] {
                getString(R.string.bienvenido_galeria),
                getString(R.string.cargando_aplicacion),
                getString(R.string.preparando_tu_espacio_notas),
                getString(R.string.puede_haber_anuncios),
                getString(R.string.listo_para_escribir)
        };
        showNextMessage();

        // 1600 * 5 + 2000 = 10000, so Math.max yields 15000 ms.
        long maxTime = Math.max(15000, 1600 * 5 + 2000); // Tiempo máximo basado en mensajes + anuncio
        handler.postDelayed(new SecurityTimeoutRunnable(this), maxTime);

        // Verificar conectividad y cargar anuncio
        boolean isNetworkAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // On API 23 and up, the active network counts only if it uses Wi-Fi or cellular,
            // offers internet and is validated; any other transport leaves isNetworkAvailable
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                    if (capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        isNetworkAvailable = true;
                    }
                }
            } else {
                @SuppressWarnings("deprecation")
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                    isNetworkAvailable = true;
                }
            }
        }

        // The ad step completes after a fixed 5 s whether or not an ad has arrived; proceedIfReady
        // then uses interstitialAd only if it is non-null by then.
        if (isNetworkAvailable) {
            // Tiempo fijo para el anuncio
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adStepDone = true;
                    proceedIfReady();
                }
            }, 5000); // 5 segundos para el anuncio

            // Cargar anuncio
            f_2 adRequest = new f_2(new f_2.a_2());
            e3.a_2.b(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback(this));
        } else {
            // Without a network, nothing is requested and the ad step is done at once, so only the
            // messages and the minimum time gate the exit.
            adStepDone = true;
            Log.d("SplashScreen", "No network available, skipping ad");
        }

        // Timeout de seguridad
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adStepDone) {
                    adStepDone = true;
                    proceedIfReady();
                }
                if (!messagesDone) {
                    messagesDone = true;
                    proceedIfReady();
                }
            }
        }, 10000); // Timeout de seguridad de 10 segundos
    }

    /**
     * Guarded by paused, so repeated calls keep the first pauseStartTime. Removing all callbacks
     * also drops the pending 5 s and 10 s steps. resumeMessages reposts only a message step.
     */
    public final void pauseMessages() {
        if (!paused) {
            paused = true;
            pauseStartTime = System.currentTimeMillis();
            handler.removeCallbacksAndMessages(null);
            if (loadingText != null) {
                pausedText = loadingText.getText().toString();
                loadingText.clearAnimation();
            }
        }
    }

    /**
     * Skips past the message that was interrupted: messageIndex advances before the next step is
     * posted 1 s later. For example, pausing on the last message (index 4) gives index 5 = length,
     * which marks messagesDone. Nothing resumes when loadingText is null.
     */
    public final void resumeMessages() {
        if (paused) {
            paused = false;
            if (pauseStartTime > 0) {
                pausedDuration += System.currentTimeMillis() - pauseStartTime;
                pauseStartTime = 0;
            }
            if (loadingText != null) {
                loadingText.setText(pausedText);
                loadingText.setAlpha(1f);
                messageIndex++;
                if (messageIndex < messages.length) {
                    handler.postDelayed(new SplashStartRunnable(this), 1000);
                } else {
                    messagesDone = true;
                    proceedIfReady();
                }
            }
        }
    }

    public final void showNextMessage() {
        // Only the first call records startTime, so the three-second minimum counts from the first
        // message, not from each one.
        if (!started) {
            started = true;
            startTime = System.currentTimeMillis();
        }

        // Running past the end, or being called while paused, ends the cycle by marking
        // messagesDone rather than waiting.
        if (paused || messageIndex >= messages.length) {
            messagesDone = true;
            proceedIfReady();
            return;
        }

        // Verificar que la actividad no esté finalizando y no esté pausada
        if (isFinishing() || paused) {
            messagesDone = true;
            proceedIfReady();
            return;
        }

        // Verificar el mensaje actual
        final String currentMessage = messages[messageIndex];

        // Animar loadingText
        if (!isFinishing() && !paused) {
            // Fades the text out over 300 ms, then hands the captured message to
            // ShowTitleRunnable.
            loadingText.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(new ShowTitleRunnable(this, currentMessage))
                    .start();
        }
    }

    public final void proceedIfReady() {
        if (adStepDone && messagesDone) {
            // Verificar si ha pasado suficiente tiempo (mínimo 3 segundos totales)
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - startTime - pausedDuration;
            // Example: if both flags are set 1200 ms after startTime with no pause, this re-checks
            // every 100 ms until about 3000 ms have passed.
            if (elapsedTime < 3000) { // 3 segundos mínimo
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        proceedIfReady();
                    }
                }, 100);
                return;
            }

            // Limpiar todos los callbacks
            handler.removeCallbacksAndMessages(null);

            // Verificar que la actividad no esté finalizando
            if (isFinishing())
                return;

            // Mostrar anuncio intersticial si está disponible
            if (interstitialAd != null) {
                // Pausing first sets pauseStartTime, so the time spent on the ad is added to
                // pausedDuration when resumeMessages runs.
                pauseMessages();
                interstitialAd.c(new androidx.activity.result.c_2() {
                    @Override
                    public void g() {
                        resumeMessages();
                    }

                    @Override
                    public void i() {
                        openInicio();
                    }
                });
                interstitialAd.e(SplashMainActivity2.this);
            } else {
                openInicio();
            }
        }
    }

    /**
     * finish() removes the splash from the back stack, so back from inicio does not return here.
     */
    public final void openInicio() {
        Intent intent = new Intent(SplashMainActivity2.this, inicio.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending steps so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseMessages();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first onResume after onCreate finds paused false and does nothing; only a real pause
        // restarts the cycle.
        if (paused) {
            resumeMessages();
        }
    }
}
