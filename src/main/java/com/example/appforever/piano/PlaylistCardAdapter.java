/*
 * Binds a growing list of playlist videos to cards, each showing a thumbnail and a title, and
 * opens the video on YouTube when tapped. The adapter only reads the PlaylistVideos it is given;
 * its size and next page token are read again on each bind. Binding the final card asks the
 * listener for the next page, and a remembered token keeps the same page from being requested
 * twice.
 */
package com.example.appforever.piano;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.model.PlaylistVideos;
import com.google.api.services.youtube.model.Video;
import com.squareup.picasso.Picasso;

/**
 * One card per video: thumbnail and title; a tap opens the video. Binding the last card asks the
 * listener for the next page once per token, while the playlist has one.
 */
public class PlaylistCardAdapter extends RecyclerView.Adapter<PlaylistCardAdapter.ViewHolder> {

    private final PlaylistVideos mPlaylistVideos;
    private final YouTubeRecyclerViewFragment.LastItemReachedListener mListener;
    /**
     * Last token handed to the listener. It starts as null, so the first non-null token at the
     * last position always triggers a request.
     */
    private String mRequestedPageToken;

    public PlaylistCardAdapter(PlaylistVideos playlistVideos, YouTubeRecyclerViewFragment.LastItemReachedListener lastItemReachedListener) {
        mPlaylistVideos = playlistVideos;
        mListener = lastItemReachedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Video video = mPlaylistVideos.get(position);
        // Picasso loads the medium thumbnail into the card asynchronously; when a recycled card is
        // bound to another video, the new request takes over that ImageView.
        Picasso.with(holder.itemView.getContext())
                .load(video.getSnippet().getThumbnails().getMedium().getUrl())
                .into(holder.thumbnail);
        holder.title.setText(video.getSnippet().getTitle());
        // A fresh listener on each bind captures this position's video, so a recycled card opens
        // the video it shows now and not the earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + video.getId())));
            }
        });

        String nextPageToken = mPlaylistVideos.getNextPageToken();
        // Example: with five videos and token T, binding position 4 calls onLastItem(4, T).
        // Binding position 4 again before the page arrives finds T equal to mRequestedPageToken
        // and does nothing. After the last page the token is null, so the call never fires again.
        if (position == mPlaylistVideos.size() - 1 && nextPageToken != null
                && !nextPageToken.equals(mRequestedPageToken)) {
            mRequestedPageToken = nextPageToken;
            mListener.onLastItem(position, nextPageToken);
        }
    }

    @Override
    public int getItemCount() {
        return mPlaylistVideos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.video_thumbnail);
            title = itemView.findViewById(R.id.video_title);
        }
    }
}
