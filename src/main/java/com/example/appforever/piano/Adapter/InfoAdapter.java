/*
 * Builds the main menu: each InfoModel row shows an image and a topic name on a tinted container,
 * and a tap starts the screen or action chosen by the row's position. The constructor keeps the
 * activity and the list. onBindViewHolder fills the row, attaches the tap handler and picks the
 * tint. Item content comes from infoModelList, but the destination comes only from the position,
 * so the list's order and the two switches must agree.
 */
package com.example.appforever.piano.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Activity.ComponentsActivity;
import com.example.appforever.piano.Activity.ConstructionActivity;
import com.example.appforever.piano.Activity.DisplayChords;
import com.example.appforever.piano.Activity.ErasActivity;
import com.example.appforever.piano.Activity.FactsActivity;
import com.example.appforever.piano.Activity.HistoryActivity;
import com.example.appforever.piano.Activity.NotesActivity;
import com.example.appforever.piano.Activity.PianoRecordingsListActivity;
import com.example.appforever.piano.Activity.PlayActivity;
import com.example.appforever.piano.Activity.TypesActivity;
import com.example.appforever.piano.MainActivity1;
import com.example.appforever.piano.R;
import com.example.appforever.piano.model.InfoModel;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {

    Activity activity;
    /**
     * Kept by reference; its order decides which tap handler and which tint each entry gets.
     */
    List<InfoModel> infoModelList;

    public InfoAdapter(Activity activity, List<InfoModel> infoModelList) {
        this.activity = activity;
        this.infoModelList = infoModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated from item_info with attachToRoot false, leaving RecyclerView to
        // attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false);
        return new InfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        InfoModel infoModel = infoModelList.get(position);
        // getImage must return a drawable resource id, since setImageResource takes an id rather
        // than a bitmap.
        holder.imageView.setImageResource(infoModel.getImage());
        holder.txt_info_title.setText(infoModel.getTopicName());
        // The handler closes over the bind-time position, so a tap uses the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This mapping fixes the menu order: 0 play, 1 MainActivity1, 2 components, 3
                // notes, 4 facts, 5 types, 6 history, 7 recordings, 8 share, 9 store page, 10 eras,
                // 11 construction, 12-14 major, minor and diminished chords ("pos" 0-2).
                // Reordering or inserting entries in infoModelList without changing these cases
                // sends taps to the wrong screen.
                switch (position) {
                    case 0:
                        // Cases 0 to 7, 10 and 11 each start one Activity class from the host
                        // activity with no extras.
                        activity.startActivity(new Intent(activity, PlayActivity.class));
                        break;
                    case 1:
                        activity.startActivity(new Intent(activity, MainActivity1.class));
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, ComponentsActivity.class));
                        break;
                    case 3:
                        activity.startActivity(new Intent(activity, NotesActivity.class));

                        break;
                    case 4:
                        activity.startActivity(new Intent(activity, FactsActivity.class));
                        break;
                    case 5:
                        activity.startActivity(new Intent(activity, TypesActivity.class));
                        break;
                    case 6:
                        activity.startActivity(new Intent(activity, HistoryActivity.class));
                        break;
                    case 7:
                        activity.startActivity(new Intent(activity, PianoRecordingsListActivity.class));
                        break;
                    case 8:
                        // Any exception thrown while building or launching the share chooser is
                        // caught and dropped, so the tap then has no visible effect.
                        try {
                            // ACTION_SEND with type text/plain, wrapped in createChooser, makes
                            // the system list the apps that accept plain text under the title
                            // "choose one"; the subject is the app_name string.
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.playrealpiano.playpianokeyboard"+"\n\n");
                            activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                        } catch (Exception unused) {
                        }
                        break;
                    case 9:
                        // ACTION_VIEW on the store URL lets the system pick an app able to open
                        // that link.
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                        storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.playrealpiano.playpianokeyboard"));
                        activity.startActivity(storeIntent);

                        break;
                    case 10:
                        activity.startActivity(new Intent(activity, ErasActivity.class));
                        break;
                    case 11:
                        activity.startActivity(new Intent(activity, ConstructionActivity.class));
                        break;
                    case 12:
                    case 13:
                    case 14:
                        Intent chordsIntent = new Intent(activity, DisplayChords.class);
                        // DisplayChords gets the chord index as the extra "pos": position 12 gives
                        // 12 - 12 = 0, 13 gives 1 and 14 gives 2.
                        chordsIntent.putExtra("pos", position - 12);
                        activity.startActivity(chordsIntent);
                        break;
                }
            }
        });

        // Background tint runs on a four-color cycle by position.
        switch (position) {
            // The tint follows position mod 4; for example, position 9 gives 9 mod 4 = 1 and falls
            // in the info_two case. The listed cases stop at 14.
            case 0:
            case 4:
            case 8:
            case 12:
                holder.info_title_Container.setBackgroundColor(activity.getResources().getColor(R.color.info_one));

                break;
            case 1:
            case 5:
            case 9:
            case 13:
                holder.info_title_Container.setBackgroundColor(activity.getResources().getColor(R.color.info_two));
                break;
            case 2:
            case 6:
            case 10:
            case 14:
                holder.info_title_Container.setBackgroundColor(activity.getResources().getColor(R.color.info_three));
                break;
            case 3:
            case 7:
            case 11:
                holder.info_title_Container.setBackgroundColor(activity.getResources().getColor(R.color.info_four));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size alone, while the tap switch and the tint switch list cases
        // only up to 14.
        return infoModelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        LinearLayout info_title_Container;
        TextView txt_info_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in item_info; otherwise findViewById returns null and the bind
            // above fails when it sets the image or text.
            imageView = itemView.findViewById(R.id.imageView);
            info_title_Container = itemView.findViewById(R.id.info_title_Container);
            txt_info_title = itemView.findViewById(R.id.txt_info_title);
        }
    }
}
