/*
 * Wraps the ApiInterface2 calls as blocking methods: each one gets a new client from
 * ServerConnection2, executes the call on the current thread and returns the decoded body. Because
 * execute() blocks, callers must run these off the Android main thread, where network access is
 * refused. All three share one error rule. An IOException is printed and the freshly constructed
 * empty response is returned. A non-2xx status yields null, because body() is null for
 * unsuccessful responses.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import com.example.kubixpc2.believerswedding.Models.Profilepictureresponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class Apicall2 {
    public Profilepictureresponse Uploadimages(final RequestBody guid,
                                               MultipartBody.Part photo){
        Profilepictureresponse register=new Profilepictureresponse();
        try {
            ApiInterface2 apiInterface=ServerConnection2.CreateRestApiConnection2();
            // guid and photo are passed through unchanged; the caller builds the RequestBody and
            // the file Part.
            Call<Profilepictureresponse> responseCall=apiInterface.UploadProfileimage(guid,photo);
            retrofit2.Response<Profilepictureresponse> tokenResponse=responseCall.execute();
            register=tokenResponse.body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return register;
    }
    /**
     * Sends the two ids as plain form fields and returns the server's CommonResponse under the
     * same error rule.
     */
    public CommonResponse setProfile_Image(String guid,String img_guid)
    {
        CommonResponse response=new CommonResponse();
        try {
            ApiInterface2 apiInterface = ServerConnection2.CreateRestApiConnection2();
            Call<CommonResponse> call = apiInterface.setProfile_image(guid,img_guid);
            retrofit2.Response<CommonResponse> responseCall = call.execute();
            response = responseCall.body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }
    public CommonResponse SuccesSubmit_stories(
            final RequestBody groom_profile,
            final RequestBody groom_name,
            final RequestBody bride_profile,
            final RequestBody bride_name,
            final RequestBody wedding_date,
            final RequestBody email,
            final RequestBody mobile,
           final RequestBody term,
            final RequestBody comments,
            final RequestBody address,
            final RequestBody publish,
           final MultipartBody.Part groom_ppc1,
            final MultipartBody.Part bride_ppc1,
             final MultipartBody.Part ppc2  )
    {
        CommonResponse response=new CommonResponse();
        try {
            ApiInterface2 apiInterface = ServerConnection2.CreateRestApiConnection2();
            // Arguments are forwarded in the interface's order. Swapping two RequestBody values
            // compiles, because they share a type, but it sends them under each other's part
            // names.
            Call<CommonResponse> call = apiInterface.submit_stories(groom_profile,
                    groom_name,bride_profile,bride_name,wedding_date,
                    email,mobile,term,comments,address,publish,groom_ppc1,
                    bride_ppc1,ppc2);
            retrofit2.Response<CommonResponse> responseCall = call.execute();
            response = responseCall.body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }
}
