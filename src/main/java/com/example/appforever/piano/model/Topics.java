/*
 * Pairs an image resource id with a topic name. Both fields are public and also have getters and
 * setters.
 */
package com.example.appforever.piano.model;

public class Topics {

    public int images;
    public String topic_name;

    public Topics(int images, String topic_name) {
        this.images = images;
        this.topic_name = topic_name;
    }

    public int getImages() {
        return images;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }
}
