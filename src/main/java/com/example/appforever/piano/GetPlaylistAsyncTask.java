/*
 * Loads one playlist page off the main thread with two YouTube Data API requests. The first lists
 * the playlist items on that page, to learn their video ids. The second fetches those videos,
 * whose snippets carry the titles and thumbnails. The caller passes the playlist id and a page
 * token, and gets back the next page token paired with the page's videos.
 */
package com.example.appforever.piano;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of a playlist: params are (playlistId, pageToken; empty for the first page).
 * Returns (nextPageToken, videos of the page); the token is null on the last page. Null when a
 * request fails.
 */
public class GetPlaylistAsyncTask extends AsyncTask<String, Void, Pair<String, List<Video>>> {

    /**
     * Page size: each page lists at most five items, so the follow-up video request carries at
     * most five comma-joined ids.
     */
    private static final long YOUTUBE_PLAYLIST_MAX_RESULTS = 5L;
    private final YouTube mYouTubeDataApi;

    public GetPlaylistAsyncTask(YouTube youTubeDataApi) {
        mYouTubeDataApi = youTubeDataApi;
    }

    @Override
    protected Pair<String, List<Video>> doInBackground(String... params) {
        try {
            YouTube.PlaylistItems.List request = mYouTubeDataApi.playlistItems()
                    .list("snippet,contentDetails")
                    .setPlaylistId(params[0])
                    .setMaxResults(YOUTUBE_PLAYLIST_MAX_RESULTS);
            // TextUtils.isEmpty treats null and empty alike, so either one asks for the first page
            // without sending a token.
            if (!TextUtils.isEmpty(params[1])) {
                request.setPageToken(params[1]);
            }
            PlaylistItemListResponse page = request.execute();

            List<String> videoIds = new ArrayList<>();
            for (PlaylistItem item : page.getItems()) {
                videoIds.add(item.getContentDetails().getVideoId());
            }
            List<Video> videos = mYouTubeDataApi.videos().list("snippet")
                    .setId(TextUtils.join(",", videoIds))
                    .execute().getItems();
            return new Pair<>(page.getNextPageToken(), videos);
        } catch (IOException e) {
            return null;
        }
    }
}
