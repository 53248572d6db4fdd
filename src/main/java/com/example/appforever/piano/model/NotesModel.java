package com.example.appforever.piano.model;

/**
 * One song: its title and its lyrics with the letter-name notes.
 */
public class NotesModel {

    /**
     * Both fields are public, and the getters return them as they are.
     */
    public String title;
    public String body;

    public NotesModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
