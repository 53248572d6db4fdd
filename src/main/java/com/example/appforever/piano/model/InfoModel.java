package com.example.appforever.piano.model;

/**
 * One home menu row: a drawable id and the row's title.
 */
public class InfoModel {

    /**
     * image holds a drawable resource id, as MainActivity passes R.drawable values.
     */
    public int image;
    public String topicName;

    public InfoModel(int image, String topicName) {
        this.image = image;
        this.topicName = topicName;
    }

    public int getImage() {
        return image;
    }

    public String getTopicName() {
        return topicName;
    }
}
