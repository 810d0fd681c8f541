// Stand-in for the sticker SDK (com.dongtu.sdk.model.DTImage): a GIF, by id and image address.
package com.dongtu.sdk.model;

public class DTImage {
    private final String id;
    private final String image;
    private final int width;
    private final int height;

    public DTImage(String id, String image, int width, int height) {
        this.id = id;
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
