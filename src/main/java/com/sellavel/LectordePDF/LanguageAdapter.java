/*
 * Binds a list of LanguageItem entries to rows inflated from item_language, filling each row's
 * flag image and name and attaching a click listener to its card. The adapter keeps the list and
 * listener references it was given, without copying them, and reads them each time a row is bound
 * or counted.
 */
package com.sellavel.LectordePDF;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.ui.CardClickListener;
import app.pdf.ui.LanguageItem;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.d_2 {

    public List<LanguageItem> items;
    public OnLanguageClickListener listener;

    public interface OnLanguageClickListener {
        void onLanguageSelected(LanguageItem item);
    }

    public LanguageAdapter(List<LanguageItem> items, OnLanguageClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.z_2 d(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row take layout params from parent
        // without being added to it here, leaving the caller to attach the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public final void c(RecyclerView.z_2 viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        // Throws IndexOutOfBoundsException if position falls outside 0..items.size()-1, the range
        // implied by a().
        LanguageItem item = items.get(position);
        holder.flagImage.setImageResource(item.flagResId);
        holder.nameText.setText(item.name);

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled card reports the item it now shows.
        holder.cardView.setOnClickListener(new CardClickListener(
                holder, listener,  item));
    }

    @Override
    public final int a() {
        return items.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.z_2 {
        public ImageView flagImage;
        public TextView nameText;
        public CardView cardView;

        /**
         * Looks up the three child views once per row, so binding never repeats findViewById.
         */
        public LanguageViewHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.imageViewFlag);
            nameText = itemView.findViewById(R.id.textViewLanguage);
            cardView = itemView.findViewById(R.id.cardViewLanguage);
        }
    }


}
