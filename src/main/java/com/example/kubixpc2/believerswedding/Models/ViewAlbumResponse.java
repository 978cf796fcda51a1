/*
 * Extends CommonResponse with an Albumimage list of ViewAlbumModel items, created empty.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class ViewAlbumResponse extends CommonResponse {
    /**
     * Public, so the list can be reached without getAlbumimage.
     */
    public ArrayList<ViewAlbumModel> Albumimage = new ArrayList<>();

    public ArrayList<ViewAlbumModel> getAlbumimage() {
        return Albumimage;
    }

    public void setAlbumimage(ArrayList<ViewAlbumModel> albumimage) {
        Albumimage = albumimage;
    }
}
