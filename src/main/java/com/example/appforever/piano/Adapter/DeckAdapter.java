/*
 * Lists Components items as accordion rows, each with a title and a body, and only one row at a
 * time shows its expanded body. Tapping a title stores its position in the static current_position
 * and calls notifyDataSetChanged. That rebinds every visible row, so the old row collapses and the
 * new one slides open. Because the field is static it starts at 0, opening the first row, and it
 * is shared by every DeckAdapter instance.
 */
package com.example.appforever.piano.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.R;
import com.example.appforever.piano.model.Components;

import java.util.List;

public class DeckAdapter extends RecyclerView.Adapter<DeckAdapter.ViewHolder>{

    public Activity activity;
    public List<Components> list_components;
    /**
     * Static, so its value survives when a new adapter is built; its default of 0 means row 0 is
     * open before any tap.
     */
    private static int current_position;

    public DeckAdapter(List<Components> list_components, Activity activity) {
        this.list_components = list_components;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DeckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeckAdapter.ViewHolder holder, final int position) {
        Components components = list_components.get(position);
        holder.text_title.setText(components.getTitle());
        holder.text_body.setText(components.getBody());

        // Only the open row is made visible; every other row, recycled views included, is hidden.
        if (current_position ==position)
        {
            // The animation is loaded fresh on each bind of the open row, so it replays whenever
            // the list is refreshed.
            Animation slide_down = AnimationUtils.loadAnimation(activity, R.anim.slide_down_animation);
            holder.expand_layout.setVisibility(View.VISIBLE);
            holder.expand_layout.startAnimation(slide_down);
        }
        else
        {
            holder.expand_layout.setVisibility(View.GONE);
        }

        holder.text_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already open stores the same position, so that row stays
                // open and its animation runs again.
                current_position = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_components.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_title, text_body;
        LinearLayout expand_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.topic_title);
            text_body = itemView.findViewById(R.id.topic_body);
            expand_layout = itemView.findViewById(R.id.expand_body);
        }
    }
}
