/*
 * Shows a list of ComponentsModel items as colored text rows and opens DisplayComponentsActivity
 * for a tapped row. The constructor stores the caller's list and activity. RecyclerView then calls
 * onCreateViewHolder to inflate rows, onBindViewHolder to fill them and getItemCount for the row
 * count. The activity is used both to start the next screen and to look up colors.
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

import com.example.appforever.piano.Activity.DisplayComponentsActivity;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.ComponentsModel;

import java.util.List;

public class ComponentsAdapter extends RecyclerView.Adapter<ComponentsAdapter.ViewHolder> {

    /**
     * Held as given, not copied, so the caller's later changes to this list show up once the
     * adapter is notified.
     */
    List<ComponentsModel> list_components;
    Activity activity;

    public ComponentsAdapter(List<ComponentsModel> list_components, Activity activity) {
        this.list_components = list_components;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the item's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_components, parent, false);
        return new ComponentsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ComponentsModel component = list_components.get(position);
        holder.text_components.setText(component.getTitle());
        // The listener closes over this bind's component, and a recycled view gets a fresh
        // listener each time it is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DisplayComponentsActivity.class);
                // The extras travel under the keys "title" and "body", so whatever reads them must
                // use the same strings.
                intent.putExtra("title",component.getTitle());
                intent.putExtra("body",component.getBody());
                activity.startActivity(intent);
            }
        });
        // Colors are fixed per position from 0 to 10; for example, position 5 gets info_three, the
        // same as position 0.
        switch (position) {
            case 0:
            case 5:
            case 8:
                holder.text_components.setBackgroundColor(activity.getResources().getColor(R.color.info_three));
                break;
            case 1:
            case 4:
            case 9:
                holder.text_components.setBackgroundColor(activity.getResources().getColor(R.color.info_four));
                break;
            case 2:
            case 6:
            case 10:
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
