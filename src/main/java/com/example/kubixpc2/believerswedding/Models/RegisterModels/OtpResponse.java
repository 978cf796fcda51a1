/*
 * Holds a response whose list of OtpModel items is kept under the name Email, plus the status
 * fields from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class OtpResponse extends CommonResponse {
    /**
     * The capitalised name is the key a reflection-based mapper matches, and the list starts
     * empty, so getEmail is not null by default.
     */
    ArrayList<OtpModel> Email = new ArrayList<>();

    public ArrayList<OtpModel> getEmail() {
        return Email;
    }

    public void setEmail(ArrayList<OtpModel> email) {
        Email = email;
    }
}
