/*
 * Pairs a title with body text in public fields that the constructor fills and the getters read
 * back.
 */
package com.example.appforever.piano.model;

public class FactsModel {

    public String title;
    public String body;

    public FactsModel(String title, String body) {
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
