package com.example.kubixpc2.believerswedding.Models.RegisterModels;

/**
 * One area of work in the pick-list.
 */
public class AreaModel {
    /**
     * Only title is kept. It has no setter and stays null when absent.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
