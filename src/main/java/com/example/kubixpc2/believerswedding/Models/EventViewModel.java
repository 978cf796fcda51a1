/*
 * Plain holder of one event's text fields. The fields are private, with getters only and no
 * setters or constructor, so values can arrive only by reflection, such as JSON deserialization by
 * field name.
 */
package com.example.kubixpc2.believerswedding.Models;

/**
 * One event; sdates and edates are its start and end dates, descriptions its address.
 */
public class EventViewModel {
    private String id;
    private String title;
    private String sdates;
    private String edates;
    /**
     * This is a separate field from descriptions below, and the two getters differ by a single
     * letter.
     */
    private String description;
    private String descriptions;
    private String price;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSdates() {
        return sdates;
    }

    public String getEdates() {
        return edates;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
