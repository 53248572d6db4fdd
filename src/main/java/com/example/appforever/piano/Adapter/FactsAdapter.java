/*
 * Shows FactsModel items as expandable title-and-body rows, tinted by position, with one row open
 * at a time. It can be built from a FactsModel list, or from a Facts list that the second
 * constructor turns into FactsModel items with empty bodies. A tap on a title stores its position
 * in the static current_position and calls notifyDataSetChanged. Every row then rebinds, and only
 * the tapped one shows its body, played in with button_animation.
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
import com.example.appforever.piano.model.Facts;
import com.example.appforever.piano.model.FactsModel;

import java.util.ArrayList;
import java.util.List;

public class FactsAdapter extends RecyclerView.Adapter<FactsAdapter.ViewHolder> {

    Activity activity;
    /**
     * Static and defaulting to 0, so the first row starts open and the open row is shared with any
     * other FactsAdapter.
     */
    private static int current_position;
    List<FactsModel> factsModel;

    public FactsAdapter(Activity activity, List<FactsModel> factsModel) {
        this.activity = activity;
        this.factsModel = factsModel;
    }

    /**
     * Paragraph rows: each text is a row's title, so it shows without a tap. The list comes first
     * because List<Facts> and List<FactsModel> erase to the same type.
     */
    public FactsAdapter(List<Facts> facts, Activity activity) {
        // Delegating with a new ArrayList gives the loop below a list of its own to fill, separate
        // from the caller's list.
        this(activity, new ArrayList<FactsModel>());
        for (Facts f : facts) {
            // The body is the empty string, so opening such a row shows an empty area under the
            // title.
            factsModel.add(new FactsModel(f.getFacts(), ""));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facts, parent, false);
        return new FactsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        FactsModel facts = factsModel.get(position);
        holder.topic_title.setText(facts.getTitle());
        holder.topic_body.setText(facts.getBody());

        // Rows other than the open one are hidden, so a reused view never keeps another row's body.
        if (current_position == position){
            // The expansion here uses button_animation, not the slide_down_animation that
            // DeckAdapter uses.
            Animation slide_down = AnimationUtils.loadAnimation(activity, R.anim.button_animation);
            holder.expand_layout.setVisibility(View.VISIBLE);
            holder.expand_layout.startAnimation(slide_down);
        } else {
            holder.expand_layout.setVisibility(View.GONE);
        }

        holder.topic_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-tapping the open title sets the same value, which keeps that row open and
                // restarts its animation.
                current_position = position;
                notifyDataSetChanged();
            }
        });
        // Title and body get the same color; positions 0 to 6 are covered, pairing 0 with 5, 1
        // with 4 and 2 with 6, with 3 alone.
        switch (position) {
            case 0:
            case 5:
                holder.topic_body.setBackgroundColor(activity.getResources().getColor(R.color.info_three));
                holder.topic_title.setBackgroundColor(activity.getResources().getColor(R.color.info_three));
                break;
            case 1:
            case 4:
                holder.topic_body.setBackgroundColor(activity.getResources().getColor(R.color.info_four));
                holder.topic_title.setBackgroundColor(activity.getResources().getColor(R.color.info_four));
                break;
            case 2:
            case 6:
                holder.topic_body.setBackgroundColor(activity.getResources().getColor(R.color.info_two));
                holder.topic_title.setBackgroundColor(activity.getResources().getColor(R.color.info_two));
                break;
            case 3:
                holder.topic_body.setBackgroundColor(activity.getResources().getColor(R.color.info_one));
                holder.topic_title.setBackgroundColor(activity.getResources().getColor(R.color.info_one));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return factsModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView topic_title, topic_body;
        LinearLayout expand_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topic_title = itemView.findViewById(R.id.topic_title);
            topic_body = itemView.findViewById(R.id.topic_body);
            expand_layout = itemView.findViewById(R.id.expand_body);
        }
    }
}
