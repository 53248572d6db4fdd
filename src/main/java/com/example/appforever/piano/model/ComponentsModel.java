/*
 * Holds a title and body text in public fields that the constructor sets and the two getters
 * return.
 */
package com.example.appforever.piano.model;

public class ComponentsModel {

    public String title;
    public String body;

    public ComponentsModel(String title, String body) {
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
