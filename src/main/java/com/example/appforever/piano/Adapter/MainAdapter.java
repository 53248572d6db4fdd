/*
 * Shows Topics items as rows of an icon and a topic name, inflated from item_main.
 * onBindViewHolder only copies the item's image id and name into the row's views. It sets no click
 * listener and no colors, so tapping a row does nothing.
 */
package com.example.appforever.piano.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.R;
import com.example.appforever.piano.model.Topics;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    Activity activity;
    List<Topics> list_topic;

    public MainAdapter(Activity activity, List<Topics> list_topic) {
        this.activity = activity;
        this.list_topic = list_topic;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Topics topics = list_topic.get(position);
        // getImages must return a drawable resource id, as setImageResource expects.
        holder.main_icon.setImageResource(topics.getImages());
        holder.topic_name.setText(topics.getTopic_name());
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it stands, since the constructor keeps that list without
        // copying it.
        return list_topic.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView main_icon;
        TextView topic_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            main_icon = itemView.findViewById(R.id.main_icon);
            topic_name = itemView.findViewById(R.id.text_topic_name);
        }
    }
}
