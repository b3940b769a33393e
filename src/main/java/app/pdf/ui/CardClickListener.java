/*
 * Handles a tap on a language card: it tints the card light green, reports the LanguageItem to the
 * listener, then posts a type 0 DelayedCardTask that sets the card back to white 200 ms later.
 */
package app.pdf.ui;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.sellavel.LectordePDF.LanguageAdapter;

public final class CardClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final LanguageAdapter.OnLanguageClickListener listener;
    public final LanguageItem language;

    public CardClickListener(LanguageAdapter.LanguageViewHolder holder, LanguageAdapter.OnLanguageClickListener listener, LanguageItem language) {
        this.holder = holder;
        this.listener = listener;
        this.language = language;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        holder.cardView.setCardBackgroundColor(Color.parseColor("#E8F5E9"));
        // The listener runs before the restore is posted, so its work happens while the card is
        // still tinted.
        listener.onLanguageSelected(language);
        // Restore the card colour shortly after the highlight
        new Handler().postDelayed(new DelayedCardTask(holder, 0), 200L);
    }
}
