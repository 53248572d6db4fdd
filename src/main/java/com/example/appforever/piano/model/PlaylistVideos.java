package com.example.appforever.piano.model;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

/**
 * The videos of one playlist as its pages load. The token starts empty (first page) and is null
 * once the last page is in, so no further page is requested.
 */
public class PlaylistVideos extends ArrayList<Video> {

    /**
     * This identifies the playlist whose pages are collected here.
     */
    public final String playlistId;
    /**
     * The token starts as "" rather than null so that the first page still loads;
     * GetPlaylistAsyncTask sends no token when it is empty.
     */
    private String nextPageToken = "";

    public PlaylistVideos(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }
}
