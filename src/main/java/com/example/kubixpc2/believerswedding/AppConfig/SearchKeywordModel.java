/*
 * Declares two form-encoded searches that return BrideResponse_Model. One matches a free-text
 * keyword, with a paging offset given as a string. The other looks up a single selected profile
 * id. Both also send a profile_id field.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import com.example.kubixpc2.believerswedding.PagenationModels.BrideResponse_Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchKeywordModel
{
    @FormUrlEncoded
    @POST("index.php/Search/search_by_keyword")
    Call<BrideResponse_Model> getsearch_by_keyword(
            @Field("keyword") String keyword,
            @Field("profile_id") String profile_id,
            @Field("start") String start
    );
    @FormUrlEncoded
    @POST("index.php/Search/search_by_profileid")
    Call<BrideResponse_Model> getSearchProfileid(
            @Field("profile_id") String profile_id,
            @Field("selected_profileid") String selected_profileid
    );
}
