package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

/**
 * Feeds reply; the entries sit under getfeeds, so the getter reads getGetfeeds.
 */
public class FeedsModelResponse extends CommonResponse {
    /**
     * An array, not a list. With no initializer it stays null, not empty, when the key is absent.
     */
    private FeedsFields[] getfeeds;

    public FeedsFields[] getGetfeeds() {
        return getfeeds;
    }
}
