/*
 * Carries one ShortlistModel list beside the CommonResponse fields; the list begins empty and is
 * exchanged by reference, so getReceivephotoreq only returns null after setReceivephotoreq is
 * given null.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class ReceivePhotoReq_Respnse extends CommonResponse {
    ArrayList<ShortlistModel> Receivephotoreq = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getReceivephotoreq() {
        return Receivephotoreq;
    }

    public void setReceivephotoreq(ArrayList<ShortlistModel> receivephotoreq) {
        Receivephotoreq = receivephotoreq;
    }

}
