/*
 * Extends CommonResponse with a package-private, initially empty list of String orderid values
 * that has no accessors.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class Insert_IdResponse extends CommonResponse {
    ArrayList<String> orderid = new ArrayList<>();
}
