/*
 * Shows a list of BusRoute legs as rows. Each row has the first bus's number in a coloured circle,
 * from and to labels, and two connector views tinted in that bus's colour. Any extra buses on a
 * leg are added as more circles in a container. The connector above the first row and the one
 * below the last row are hidden, so connectors appear only between rows. setRoutes replaces the
 * whole list and redraws every row.
 */
package com.velbeno.yangonbusroutes;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;
import velbeno.com.yangonbusroutes.databinding.ItemRouteDetailBinding;

import java.util.ArrayList;
import java.util.List;

class RouteDetailAdapter extends RecyclerView.Adapter<RouteDetailAdapter.RouteDetailViewHolder> {

    List<BusRoute> routes = new ArrayList<>();
    private Context context;

    @Override
    public RouteDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context saved here is used in onBindViewHolder to build extra views. RecyclerView
        // creates a holder before binding it, so the context is set by then.
        context = parent.getContext();
        return new RouteDetailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_route_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RouteDetailViewHolder holder, int position) {
        // Each route needs at least one bus, since element 0 is read directly. Its colour string
        // must be one Color.parseColor accepts, such as "#RRGGBB", or the call throws
        // IllegalArgumentException.
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(routes.get(position).getBuses().get(0).getNumber() + "", Color.parseColor(routes.get(position).getBuses().get(0).getColor()));
        holder.views.image.setImageDrawable(drawable);
        holder.views.fromText.setText(routes.get(position).getFrom());
        holder.views.toText.setText(routes.get(position).getTo());
        holder.views.view1.setBackgroundColor(Color.parseColor(routes.get(position).getBuses().get(0).getColor()));
        holder.views.view2.setBackgroundColor(Color.parseColor(routes.get(position).getBuses().get(0).getColor()));

        if (routes.get(position).getBuses().size() <= 1) {
            holder.views.container.setVisibility(View.INVISIBLE);
        } else {
            holder.views.container.setVisibility(View.VISIBLE);
        }

        if (routes.get(position).getBuses().size() > 1) {
            // Recycled holders keep circles added on earlier binds, so every child except the
            // container's first is removed before this route's extra buses are added.
            View v = holder.views.container.getChildAt(0);
            holder.views.container.removeAllViews();
            holder.views.container.addView(v);

            // Each bus after the first adds a circle and a 10x10px spacer. With 3 buses, the
            // container ends up with the kept child plus 2 circles and 2 spacers, 5 children in
            // all.
            for (int i = 1; i < routes.get(position).getBuses().size(); i++) {
                ImageView image = new ImageView(context);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        context.getResources().getDimensionPixelSize(R.dimen.circle_view), context.getResources().getDimensionPixelSize(R.dimen.circle_view));
                View space = new View(context);
                ViewGroup.LayoutParams sp = new ViewGroup.LayoutParams(10, 10);
                space.setLayoutParams(sp);
                image.setLayoutParams(lp);
                TextDrawable drawable1 = TextDrawable.builder()
                        .buildRound(routes.get(position).getBuses().get(i).getNumber() + "", Color.parseColor(routes.get(position).getBuses().get(i).getColor()));
                image.setImageDrawable(drawable1);
                holder.views.container.addView(image);
                holder.views.container.addView(space);
            }
        }

        // With 3 routes, position 0 hides view1 and position 2 hides view2, since 2 + 1 >= 3. A
        // list with a single route hides both connectors on that row.
        if (position == 0) {
            holder.views.view1.setVisibility(View.INVISIBLE);
        } else {
            holder.views.view1.setVisibility(View.VISIBLE);
        }

        if (position + 1 >= getItemCount()) {
            holder.views.view2.setVisibility(View.INVISIBLE);
        } else {
            holder.views.view2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is kept by reference, so later changes to it show only after another notify call.
     */
    public void setRoutes(List<BusRoute> routes) {
        this.routes = routes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    public class RouteDetailViewHolder extends RecyclerView.ViewHolder {

        ItemRouteDetailBinding views;

        public RouteDetailViewHolder(View itemView) {
            super(itemView);
            this.views = ItemRouteDetailBinding.bind(itemView);

        }
    }

}
