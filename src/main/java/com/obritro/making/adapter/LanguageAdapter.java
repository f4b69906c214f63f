/*
 * Shows a row of language tabs and highlights the selected one, starting with the first. A tap
 * records the tapped position and language name, reports the position to the listener and redraws
 * every tab so only the new choice is highlighted.
 */
package com.obritro.making.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.model.ProductLanguage;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageRecyclerViewHolder> {
    Context context;
    onLanguageClickListener languageClickListener;
    private ArrayList<ProductLanguage> list;
    /**
     * The index of the highlighted tab; it starts at 0, so the first language is selected before
     * any tap.
     */
    int selectedCategoryPosition = 0;

    /**
     * Holds the name of the language tapped last; it stays empty until the first tap.
     */
    String strLanguageName = "";

    public LanguageAdapter(Context context, ArrayList<ProductLanguage> list, onLanguageClickListener languageClickListener) {
        this.list = list;
        this.context = context;
        this.languageClickListener = languageClickListener;
    }

    @Override
    public LanguageRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_addproducts_language, parent, false);
        return new LanguageRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LanguageRecyclerViewHolder holder, final int position) {
        // Forces the label to wrap its text on each bind, so each tab is as wide as its language
        // name.
        ViewGroup.LayoutParams layoutParams = holder.tvProductLanguageName.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        holder.tvProductLanguageName.setLayoutParams(layoutParams);

        // The language name must be non-null, since it is upper-cased for display.
        holder.tvProductLanguageName.setText(list.get(position).getProductLanguage().toUpperCase());

        if (position == selectedCategoryPosition) {
            holder.llProductLanguage.setBackgroundResource(R.drawable.selected_rounded_tab);
        } else {
            holder.llProductLanguage.setBackgroundResource(R.drawable.deselected_rounded_tab);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position rather than the bound position, which
                // can be stale if items moved.
                selectedCategoryPosition = holder.getAdapterPosition();

                strLanguageName = String.valueOf(list.get(selectedCategoryPosition).getProductLanguage());

                // The listener runs before the tabs are redrawn, so it sees the new selection
                // already stored.
                languageClickListener.onClick(position);

                if (position == selectedCategoryPosition) {
                    holder.llProductLanguage.setBackgroundResource(R.drawable.selected_rounded_tab);
                    // A full refresh is needed because the tab that was highlighted before also
                    // has to switch back to the deselected background.
                    notifyDataSetChanged();
                } else {
                    holder.llProductLanguage.setBackgroundResource(R.drawable.deselected_rounded_tab);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public interface onLanguageClickListener {
        void onClick(int position);
    }

    public class LanguageRecyclerViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvProductLanguageName;
        LinearLayout llProductLanguage;

        public LanguageRecyclerViewHolder(View view) {
            super(view);
            this.view = view;

            this.tvProductLanguageName = view.findViewById(R.id.tvLanguageName);
            llProductLanguage = view.findViewById(R.id.llProductLanguage);
        }
    }
}
