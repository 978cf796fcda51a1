/*
 * Groups six lists of Count1 entries on top of CommonResponse, each starting empty and exposed
 * through its own getter and setter. Getters hand out the live list, so adding to a returned list
 * changes this response.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import java.util.ArrayList;

public class CountResponse extends com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse {
    ArrayList<Count1> counts1 = new ArrayList<>();

    public ArrayList<Count1> getCounts1() {
        return counts1;
    }

    public void setCounts1(ArrayList<Count1> counts1) {
        this.counts1 = counts1;
    }

    /**
     * All six lists share the Count1 type, so every element, whichever list holds it, has the same
     * counter fields.
     */
    public ArrayList<Count1> getCounts2() {
        return counts2;
    }

    public void setCounts2(ArrayList<Count1> counts2) {
        this.counts2 = counts2;
    }

    public ArrayList<Count1> getCounts3() {
        return counts3;
    }

    public void setCounts3(ArrayList<Count1> counts3) {
        this.counts3 = counts3;
    }
    public ArrayList<Count1> getCounts4() {
        return counts4;
    }

    public void setCounts4(ArrayList<Count1> counts4) {
        this.counts4 = counts4;
    }
    public ArrayList<Count1> getCounts5() {
        return counts5;
    }

    public void setCounts5(ArrayList<Count1> counts5) {
        this.counts5 = counts5;
    }
    public ArrayList<Count1> getCounts6() {
        return counts6;
    }

    public void setCounts6(ArrayList<Count1> counts6) {
        this.counts6 = counts6;
    }




    /**
     * Declared after the accessors but initialised at construction like counts1, so each getter
     * returns an empty list until its setter runs.
     */
    ArrayList<Count1> counts2 = new ArrayList<>();
    ArrayList<Count1> counts3 = new ArrayList<>();
    ArrayList<Count1> counts4 = new ArrayList<>();
    ArrayList<Count1> counts5 = new ArrayList<>();
    ArrayList<Count1> counts6 = new ArrayList<>();

}
