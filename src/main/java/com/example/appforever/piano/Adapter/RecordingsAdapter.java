package com.example.appforever.piano.Adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.R;
import com.example.appforever.piano.model.AlbumModel;

import java.io.IOException;
import java.util.List;

/**
 * Plays a recording when its row is tapped. One MediaPlayer field is shared by all rows, so each
 * tap releases and replaces the previous player.
 */
public class RecordingsAdapter extends RecyclerView.Adapter<RecordingsAdapter.ViewHolder> {

    Activity activity;
    List<AlbumModel> albumModelList;
    int duration;
    int amountToUpdate;
    MediaPlayer mPlayer;

    public RecordingsAdapter(Activity activity, List<AlbumModel> albumModelList) {
        this.activity = activity;
        this.albumModelList = albumModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recording, parent, false);
        return new RecordingsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.txt_song_name.setText(albumModelList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Create a new MediaPlayer object and call the setDataSource() method.

                Log.d("RecordingsAdapter", "onClick: " + albumModelList.get(position).getUri().getPath());
                // A new player is made on every tap; the earlier one is released first, so only
                // one recording plays at a time.
                if (mPlayer != null) mPlayer.release();
                mPlayer = new MediaPlayer();
                final MediaPlayer player = mPlayer;
                try {
                    // Uses the file path of the stored Uri, so this only works for Uris that point
                    // to a real file path.
                    mPlayer.setDataSource(albumModelList.get(position).getUri().getPath());

// Call prepare() method to put the MediaPlayer object in a stable state, so that it is ready to play audio.
                    // throws Java.lang.IllegalStateException, Java.io.IOException
                    mPlayer.prepare();
                    mPlayer.start();
                    holder.img_stop.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                    player.release();
                }

                // The stop listener releases the player this tap made, so a row's stop never ends
                // another row's playback. Releasing an already released player does nothing.
                holder.img_stop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        player.release();
                        holder.img_stop.setVisibility(View.GONE);
                    }
                });


            }
        });
    }

    @Override
    public int getItemCount() {
        return albumModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_song_name;
        ImageView img_stop;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_song_name = itemView.findViewById(R.id.txt_song_name);
            img_stop = itemView.findViewById(R.id.img_stop);
        }
    }
}
