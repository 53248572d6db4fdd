/*
 * Pairs a title with body text; the constructor sets both public fields, and the getters return
 * them.
 */
package com.example.appforever.piano.model;

public class Components {

    public String title;
    public String body;

    public Components(String title, String body) {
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
