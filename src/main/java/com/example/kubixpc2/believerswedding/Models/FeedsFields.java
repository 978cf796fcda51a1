package com.example.kubixpc2.believerswedding.Models;

/**
 * One feed entry: its type and the profile it concerns.
 */
public class FeedsFields {
    /**
     * Either field reads as null when its key is missing from the entry.
     */
    private Data data;
    private String type;

    public Data getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
