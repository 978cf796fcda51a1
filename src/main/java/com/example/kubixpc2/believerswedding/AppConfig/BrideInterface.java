/*
 * Declares the form-encoded Retrofit searches that return pages of profiles as
 * BrideResponse_Model: a filtered list, a plain list by gender, an advanced search and a basic
 * search. Each path is relative to whatever base URL the creating Retrofit instance was given.
 * Multi-select filters are ArrayList fields whose keys end in '[]'. Each list element becomes its
 * own repeated key-value pair, which a PHP backend reads back as an array. Single-choice filters
 * stay plain strings.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import com.example.kubixpc2.believerswedding.PagenationModels.BrideResponse_Model;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BrideInterface {

    /**
     * Here start is an int, which Retrofit writes as decimal text, while the other methods take
     * start as a String. A matstatus list of ["a","b"] is sent as matstatus[]=a&matstatus[]=b.
     */
    @FormUrlEncoded
    @POST("index.php/Feed/bridegroomList1")
    Call<BrideResponse_Model> RefineSearch(
            @Field("gender") String gender,
            @Field("start") int start,
            @Field("photo") String photo,
            @Field("age_from") String age_from,
            @Field("age_to") String age_to,
            @Field("height_from") String height_from,
            @Field("height_to") String height_to,
            @Field("matstatus[]") ArrayList<String> matstatus,
            @Field("denomination[]") ArrayList<String> denomination,
            @Field("education[]") ArrayList<String> education,
            @Field("occupation[]") ArrayList<String> occupation,
            @Field("country") String country,
            @Field("eating_habbits[]") ArrayList<String> eating_habbits,
            @Field("smoking_habbits[]") ArrayList<String> smoking_habbits,
            @Field("drinking_habbits[]") ArrayList<String> drinking_habbits,
            @Field("annual_income[]") ArrayList<String> annual_income,
            @Field("languages_known[]") ArrayList<String> languages_known



    );


    /**
     * Takes the paging offset start as text, so callers pass it already formatted as a String
     * alongside gender.
     */
    @FormUrlEncoded
    @POST("index.php/Feed/bridegroomList")
    Call<BrideResponse_Model> getBridegroomList(
            @Field("gender") String gender,
            @Field("start") String start
    );
    /**
     * Retrofit leaves a null field out of the body entirely, and an empty list adds no pairs, so
     * an unset filter does not appear at all rather than going as an empty value. country is
     * single-valued here, while state and city are lists.
     */
    @FormUrlEncoded
    @POST("index.php/Search/advance_search")
    Call<BrideResponse_Model> getAdvancedSearch(
            @Field("profile_id") String profile_id,
            @Field("start") String start,
            @Field("photo") String photo,
            @Field("age_from") String age_from,
            @Field("age_to") String age_to,
            @Field("height_from") String height_from,
            @Field("height_to") String height_to,
            @Field("denomination[]") ArrayList<String> denomination,
            @Field("division[]") ArrayList<String> divsionStrings,
            @Field("languages_known[]") ArrayList<String> languages_known,
            @Field("complexion[]") ArrayList<String> complexion,
            @Field("matstatus[]") ArrayList<String> matstatus,
            @Field("physical_status[]") ArrayList<String> physical_status,
            @Field("country") String country,
            @Field("state[]") ArrayList<String> state,
            @Field("city[]") ArrayList<String> city,
            @Field("highest_degree[]") ArrayList<String> highest_degree,
            @Field("work_status[]") ArrayList<String> work_status,
            @Field("occupation[]") ArrayList<String> occupation,
            @Field("eating_habbits[]") ArrayList<String> eating_habbits,
            @Field("annual_income[]") ArrayList<String> annual_income,
            @Field("smoking_habbits[]") ArrayList<String> smoking_habbits,
            @Field("drinking_habbits[]") ArrayList<String> drinking_habbits,
            @Field("family_status[]") ArrayList<String> family_status);
    /**
     * Unlike the advanced search, country is a list here under country[], and no photo, habit or
     * income fields are sent.
     */
    @FormUrlEncoded
    @POST("index.php/Search/BasicSearch")
    Call<BrideResponse_Model> getBasicSearch(
            @Field("profile_id") String profile_id,
            @Field("start") String start,
            @Field("age_from") String age_from,
            @Field("age_to") String age_to,
            @Field("height_from") String height_from,
            @Field("height_to") String height_to,
            @Field("matstatus[]") ArrayList<String> matstatus,
            @Field("denomination[]") ArrayList<String> denomination,
            @Field("division[]") ArrayList<String>divsionStrings,
            @Field("languages_known[]") ArrayList<String> languages_known,
            @Field("country[]") ArrayList<String> country,
            @Field("state[]") ArrayList<String> state,
            @Field("city[]") ArrayList<String> city);
}
