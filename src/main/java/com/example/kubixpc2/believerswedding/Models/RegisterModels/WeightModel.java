package com.example.kubixpc2.believerswedding.Models.RegisterModels;

/**
 * One weight in the pick-list.
 */
public class WeightModel {
    /**
     * Only title is kept. It has no setter and stays null when absent.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
