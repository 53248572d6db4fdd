/*
 * Binds a list of TypesModel entries into RecyclerView rows inflated from the item_type layout,
 * putting each entry's image and label into the row. onCreateViewHolder builds a row and a
 * ViewHolder, which finds the row's views once. onBindViewHolder then fills those views from the
 * entry at that position. It also picks the label's background colour from the position alone, not
 * from the entry.
 */
package com.example.appforever.piano.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.R;
import com.example.appforever.piano.model.TypesModel;

import java.util.List;

public class TypesAdapter extends RecyclerView.Adapter<TypesAdapter.ViewHolder> {
    Activity activity;
    /**
     * Only the reference is stored, so getItemCount and onBindViewHolder both read this same list;
     * its size decides how many rows are shown.
     */
    List<TypesModel> typesModel;

    public TypesAdapter(Activity activity, List<TypesModel> typesModel) {
        this.activity = activity;
        this.typesModel = typesModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the layout params from item_type apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull TypesAdapter.ViewHolder viewHolder, int position) {
        TypesModel type = typesModel.get(position);
        viewHolder.image_type.setImageResource(type.imageResource);
        viewHolder.txt_type.setText(type.getTypes());

        // Positions are paired across four colours: position 5 matches 0 (info_three), 4 matches
        // 1, 6 matches 2 and 7 matches 3. Positions 8 and above fall to default, so no colour is
        // set for them here.
        switch (position) {
            case 0:
            case 5:
                viewHolder.txt_type.setBackgroundColor(activity.getResources().getColor(R.color.info_three));
                break;
            case 1:
            case 4:
                viewHolder.txt_type.setBackgroundColor(activity.getResources().getColor(R.color.info_four));
                break;
            case 2:
            case 6:
                viewHolder.txt_type.setBackgroundColor(activity.getResources().getColor(R.color.info_two));
                break;
            case 3:
            case 7:
                viewHolder.txt_type.setBackgroundColor(activity.getResources().getColor(R.color.info_one));
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return typesModel.size();
    }

    /**
     * Holds the row's views after a single lookup each, so binding can reuse them without
     * searching the row again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_type;
        TextView txt_type;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_type = itemView.findViewById(R.id.image_type);
            txt_type = itemView.findViewById(R.id.txt_type);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
