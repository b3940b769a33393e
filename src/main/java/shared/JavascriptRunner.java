/*
 * Passes a null callback, so the script's result is discarded.
 */
package shared;

import android.webkit.WebView;

/** Runs scripts in WebViews. */
public final class JavascriptRunner {
    public static void execute(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
