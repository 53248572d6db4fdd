/*
 * Lists NotesModel items as colored title rows from item_notes; tapping a row opens
 * DisplayNotesActivity with that note's body. The constructor keeps the list and the activity.
 * Each bind sets the title text and the tap handler, and for positions 0 to 7 it also sets a
 * background color.
 */
package com.example.appforever.piano.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Activity.DisplayNotesActivity;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.NotesModel;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {

    /**
     * Kept as passed, without a copy, so the caller's later changes appear after the adapter is
     * notified.
     */
    List<NotesModel> list_components;
    Activity activity;

    public NotesAdapter(List<NotesModel> list_components, Activity activity) {
        this.list_components = list_components;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, leaving RecyclerView to add the inflated row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notes, parent, false);
        return new NotesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        NotesModel component = list_components.get(position);
        holder.text_components.setText(component.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DisplayNotesActivity.class);
                // Only the body is sent, under the key "body"; the title is not sent, unlike
                // ComponentsAdapter, which also sends "title".
                intent.putExtra("body", component.getBody());

                activity.startActivity(intent);
            }
        });
        // Colors pair positions 0 and 5, 1 and 4, 2 and 6, and 3 and 7, the same table
        // PianoNotesAdapter uses.
        switch (position) {
            case 0:
            case 5:
                holder.text_components.setBackgroundColor(activity.getResources().getColor(R.color.info_three));
                break;
            case 1:
            case 4:
                holder.text_components.setBackgroundColor(activity.getResources().getColor(R.color.info_four));
                break;
            case 2:
            case 6:
                holder.text_components.setBackgroundColor(activity.getResources().getColor(R.color.info_two));
                break;
            case 3:
            case 7:
                holder.text_components.setBackgroundColor(activity.getResources().getColor(R.color.info_one));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list_components.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_components;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_components = itemView.findViewById(R.id.text_components);
        }
    }
}
