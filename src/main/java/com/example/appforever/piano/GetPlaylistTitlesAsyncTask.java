/*
 * Asks the YouTube Data API for the snippets of several playlists in one request by joining their
 * ids with commas, off the main thread. An I/O failure comes back as a null result instead of an
 * exception.
 */
package com.example.appforever.piano;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistListResponse;

import java.io.IOException;

/**
 * Fetches the snippets (titles) of the given playlists in one request; null when it fails.
 */
public class GetPlaylistTitlesAsyncTask extends AsyncTask<String, Void, PlaylistListResponse> {

    private final YouTube mYouTubeDataApi;

    public GetPlaylistTitlesAsyncTask(YouTube youTubeDataApi) {
        mYouTubeDataApi = youTubeDataApi;
    }

    @Override
    protected PlaylistListResponse doInBackground(String... playlistIds) {
        try {
            return mYouTubeDataApi.playlists().list("snippet")
                    .setId(TextUtils.join(",", playlistIds))
                    .execute();
        } catch (IOException e) {
            return null;
        }
    }
}
