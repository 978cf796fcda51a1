/*
 * Adds a list of LoginModel entries to the CommonResponse fields; the list starts empty, so
 * getGuid returns a non-null list unless setGuid is passed null.
 */
package com.example.kubixpc2.believerswedding.Models.LoginModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class LoginResponseModel extends CommonResponse {
    ArrayList<LoginModel> guid = new ArrayList<>();


public ArrayList<LoginModel> getGuid() {
        return guid;
        }

public void setGuid(ArrayList<LoginModel> guid) {
        this.guid = guid;
        }
}
