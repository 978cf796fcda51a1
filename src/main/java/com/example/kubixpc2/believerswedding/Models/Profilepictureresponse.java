/*
 * Extends CommonResponse with an image_details list of ProfilepicturereModel entries. It starts
 * empty, and the getter hands back the same list, so adding to it changes this response.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class Profilepictureresponse extends CommonResponse {
    private ArrayList<ProfilepicturereModel> image_details = new ArrayList<>();

    public ArrayList<ProfilepicturereModel> getImage_details() {
        return image_details;
    }

    public void setImage_details(ArrayList<ProfilepicturereModel> image_details) {
        this.image_details = image_details;
    }
}
