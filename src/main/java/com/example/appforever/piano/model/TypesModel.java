/*
 * Pairs an image resource id with a type label. TypesAdapter reads imageResource directly and
 * reads the label through getTypes when it binds a row.
 */
package com.example.appforever.piano.model;

public class TypesModel {

    public int imageResource;
    public String types;

    public TypesModel(int imageResource, String types) {
        this.types = types;
        this.imageResource = imageResource;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

}
