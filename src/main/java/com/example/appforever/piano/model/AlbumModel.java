package com.example.appforever.piano.model;

import android.net.Uri;

/**
 * One saved recording: its file name and the Uri of its file.
 */
public class AlbumModel {

    public String name;
    public Uri uri;

    /**
     * Both fields stay null until the setters fill them.
     */
    public AlbumModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
