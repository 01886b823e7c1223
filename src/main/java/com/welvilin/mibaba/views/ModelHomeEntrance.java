package com.welvilin.mibaba.views;

/**
 * One cell of the home entry grid: its label, icon drawable and id.
 */
public class ModelHomeEntrance {
    private String name;
    private int image;
    private int id;

    public ModelHomeEntrance(String name, int image, int id) {
        this.name = name;
        this.image = image;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getId() {
        return id;
    }
}
