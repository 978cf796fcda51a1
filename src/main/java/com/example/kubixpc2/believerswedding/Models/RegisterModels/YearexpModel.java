package com.example.kubixpc2.believerswedding.Models.RegisterModels;

/**
 * One years-of-experience entry in the pick-list.
 */
public class YearexpModel {
    /**
     * Only title is kept. It has no setter and stays null when absent.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
