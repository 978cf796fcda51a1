/*
 * Extends CommonResponse with one ShortlistModel list that starts empty; the getter returns it
 * directly and the setter replaces it, so caller and response share the same list object.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class SendPhotoReq_Response extends CommonResponse {
    ArrayList<ShortlistModel> Sendphotoreq = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getSendphotoreq() {
        return Sendphotoreq;
    }

    public void setSendphotoreq(ArrayList<ShortlistModel> sendphotoreq) {
        Sendphotoreq = sendphotoreq;
    }

}
