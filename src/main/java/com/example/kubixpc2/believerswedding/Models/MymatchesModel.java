package com.example.kubixpc2.believerswedding.Models;

/**
 * The same profile record as ShortlistModel; the matches screens read its photo (img_url) as
 * getProfileimage.
 */
public class MymatchesModel extends ShortlistModel {

    /**
     * Returns the img_url value as is; it is null when that key is missing.
     */
    public String getProfileimage() {
        return getImgurl();
    }
}
