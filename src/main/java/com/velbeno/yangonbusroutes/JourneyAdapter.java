/*
 * Adapts a fixed list of journeys to RecyclerView rows built from item_list. Each bind draws a
 * round badge from the first bus of the first leg. It joins the bus numbers within a leg with
 * commas and the legs with " > ", and joins the journey's stops the same way. Row clicks go to the
 * listener set by setOnItemClickListener, together with the row's adapter position.
 */
package com.velbeno.yangonbusroutes;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amulyakhare.textdrawable.TextDrawable;
import velbeno.com.yangonbusroutes.databinding.ItemListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per journey: the badge of its first bus, the bus numbers of each leg, and its stops.
 */
class JourneyAdapter extends RecyclerView.Adapter<JourneyAdapter.JourneyViewHolder> {

    private final List<DetailJson> journeys;
    private ItemClickListener listener;

    JourneyAdapter(List<DetailJson> journeys) {
        this.journeys = journeys;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public JourneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JourneyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(JourneyViewHolder holder, int position) {
        DetailJson journey = journeys.get(position);
        // Needs at least one leg with at least one bus. Color.parseColor throws
        // IllegalArgumentException on a colour it can't parse.
        Bus first = journey.getBuses().get(0).getBuses().get(0);
        holder.views.imageView.setImageDrawable(TextDrawable.builder()
                .buildRound(first.getNumber() + "", Color.parseColor(first.getColor())));

        // For a leg with buses 21 and 65 followed by a leg with 43, the line reads "21, 65 > 43".
        List<String> legs = new ArrayList<>();
        for (BusRoute leg : journey.getBuses()) {
            List<String> numbers = new ArrayList<>();
            for (Bus bus : leg.getBuses()) {
                numbers.add(String.valueOf(bus.getNumber()));
            }
            legs.add(TextUtils.join(", ", numbers));
        }
        holder.views.textView2.setText(TextUtils.join(" > ", legs));
        // A journey without points shows an empty stops line rather than failing.
        holder.views.busStops.setText(journey.getPoints() == null ? "" : TextUtils.join(" > ", journey.getPoints()));
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    public class JourneyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemListBinding views;

        public JourneyViewHolder(View itemView) {
            super(itemView);
            this.views = ItemListBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click while the row's position is pending, as during an update, reports
            // NO_POSITION and is ignored; so is a click before any listener is set.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
