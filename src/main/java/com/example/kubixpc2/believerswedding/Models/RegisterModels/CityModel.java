/*
 * Holds one city name for a pick-list; the name can be replaced after parsing.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import com.google.gson.annotations.SerializedName;

/**
 * One city in the pick-list.
 */
public class CityModel {
    /**
     * Gson reads the key city_name into this field; without the annotation it would look for a key
     * named cityName.
     */
    @SerializedName("city_name")
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
