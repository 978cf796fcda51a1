package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import com.google.gson.annotations.SerializedName;

/**
 * One state in the pick-list. selected is not sent by the server; it only marks a ticked row.
 */
public class StateModel {
    private String id;
    /**
     * The key is state_name, which fills stateName.
     */
    @SerializedName("state_name")
    private String stateName;
    /**
     * Starts false for every parsed row and changes through setSelected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
