/*
 * Extends CommonResponse with a list of GetContactDetailsModel entries, which starts empty.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class ContactdeatilsResponse extends CommonResponse {
    ArrayList<GetContactDetailsModel> Contactdetails = new ArrayList<GetContactDetailsModel>();
    public ArrayList<GetContactDetailsModel> getContactdetails() {
        return Contactdetails;
    }

    /**
     * Replaces the list reference itself, so a list obtained earlier from getContactdetails is no
     * longer the one held, and null is stored as given.
     */
    public void setContactdetails(ArrayList<GetContactDetailsModel> contactdetails) {
        Contactdetails = contactdetails;
    }

}
