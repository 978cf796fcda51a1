/*
 * Declares the Retrofit calls that ServerConnection2 binds to the MobileServices base: a multipart
 * profile-photo upload, a form post that marks a stored image as the profile picture, and a
 * multipart success-story submission. Each method returns an unexecuted Call, which Apicall2 runs
 * synchronously.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import com.example.kubixpc2.believerswedding.Models.Profilepictureresponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface2 {
    /**
     * The guid text goes as a named part, while the photo Part carries its own form name and file
     * name, so its annotation gives none.
     */
    @Multipart
    @POST("index.php/Welcome/upload_photo1")
    Call<Profilepictureresponse> UploadProfileimage(
            @Part("guid") RequestBody guid,

            @Part MultipartBody.Part photo
    );
    @FormUrlEncoded
    @POST("index.php/Welcome/setProfileimage")
    Call<CommonResponse> setProfile_image(
            @Field("guid") String guid,
            @Field("img_guid") String img_guid
    );
    /**
     * Eleven text parts and three file parts are declared. Retrofit leaves out any part passed as
     * null, so a picture can be omitted by passing null.
     */
    @Multipart
    @POST("index.php/Success_Stories/submit_stories")
    Call<CommonResponse> submit_stories(
            @Part("groom_profile") RequestBody groom_profile,
            @Part("groom_name") RequestBody groom_name,
            @Part("bride_profile") RequestBody bride_profile,
            @Part("bride_name") RequestBody bride_name,
            @Part("wedding_date") RequestBody wedding_date,
            @Part("email") RequestBody email,
            @Part("mobile") RequestBody mobile,
            @Part("term") RequestBody term,
            @Part("comments") RequestBody comments,
            @Part("address") RequestBody address,
            @Part("publish") RequestBody publish,
            @Part MultipartBody.Part groom_ppc1,
            @Part MultipartBody.Part bride_ppc1,
            @Part MultipartBody.Part ppc2
            );
}
