/*
 * Extends CommonResponse with one list of EventViewModel items. The list starts empty, so
 * getEvents returns a list rather than null unless the setter is given null.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class EventViewResponse extends CommonResponse {
    private ArrayList<EventViewModel> Events = new ArrayList<>();

    public ArrayList<EventViewModel> getEvents() {
        return Events;
    }

    public void setEvents(ArrayList<EventViewModel> events) {
        Events = events;
    }
}
