/*
 * Lists strings in sorted order, one label per row, and reports label clicks to an optional
 * ItemClickListener along with the row position. It also gives the fast scroller a section title
 * for each row, taken from the first character of its string. setItems sorts the given list before
 * redrawing.
 */
package com.velbeno.yangonbusroutes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> implements SectionTitleProvider {

    List<String> items = new ArrayList<>();
    public ItemClickListener listener;

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search, parent, false));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        holder.label.setText(items.get(position));
    }

    public void setItems(List<String> items) {
        this.items = items;
        // The sort happens in place on the caller's list, so the caller sees it reordered. It uses
        // natural String order, so the list must not contain nulls.
        Collections.sort(items);
        notifyDataSetChanged();
    }

    public String getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public String getSectionTitle(int pos) {
        // Each string must be non-empty, since substring(0,1) throws
        // StringIndexOutOfBoundsException on "". For "Station", the title is "S".
        return items.get(pos).substring(0,1);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView label;

        public SearchViewHolder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.bus_text);
            // Only the label handles clicks, not the whole row.
            this.label.setOnClickListener(SearchViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row's
                // position is being updated, and that value is passed on as is.
                listener.onItemClick(v, getAdapterPosition());
            }

        }
    }
}
