/*
 * Shows NotesModel titles as colored rows inside a dialog and hands the tapped note's body back
 * through a local broadcast. A tap sends an Intent with action "notes", carrying the body under
 * the extra "notes", through LocalBroadcastManager. It then calls dismiss() on the DialogFragment
 * passed to the constructor. Only receivers registered with LocalBroadcastManager for action
 * "notes" get the body.
 */
package com.example.appforever.piano.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.DialogFragment;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.NotesModel;

import java.util.List;

public class PianoNotesAdapter extends RecyclerView.Adapter<PianoNotesAdapter.ViewHolder> {

    List<NotesModel> list_components;
    Activity activity;
    /**
     * The app's own DialogFragment class that hosts this list; the tap handler dismisses it after
     * sending the broadcast.
     */
    DialogFragment fragment;

    public PianoNotesAdapter(List<NotesModel> list_components, Activity activity, DialogFragment fragment) {
        this.list_components = list_components;
        this.activity = activity;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        NotesModel component = list_components.get(position);
        holder.text_components.setText(component.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action string "notes" is the filter a receiver must register for, and the
                // extra key is also "notes".
                Intent intent = new Intent("notes");
                intent.putExtra("notes", component.getBody());
                // LocalBroadcastManager delivers only inside this app's process, so the body does
                // not leave the app.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                // The broadcast is sent before dismiss(), so the body goes out before the dialog
                // closes.
                fragment.dismiss();
            }
        });
        // Same position-to-color table as NotesAdapter, covering positions 0 to 7.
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
