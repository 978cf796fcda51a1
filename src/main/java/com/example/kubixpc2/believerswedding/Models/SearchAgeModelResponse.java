/*
 * Extends CommonResponse with a package-private, initially empty list of String age_from values
 * that has no accessors.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class SearchAgeModelResponse extends CommonResponse {
    ArrayList<String> age_from = new ArrayList<>();
}
