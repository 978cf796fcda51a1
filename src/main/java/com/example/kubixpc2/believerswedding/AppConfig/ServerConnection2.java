/*
 * Builds the Retrofit client for ApiInterface2 against the MobileServices/ path of the configured
 * host; Apicall2 uses it for the photo and story calls. A fresh client is built on each call, and
 * null is returned if construction throws. As an Application subclass it adds nothing to startup
 * beyond the superclass.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerConnection2 extends Application {
    private static final String SERVER_ADDRESS=System.getProperty("believerswedding.server","https://www.matrimony-portal.example/")+"MobileServices/";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static ApiInterface2 CreateRestApiConnection2(){
        try {
            HttpLoggingInterceptor httpLoggingInterceptor=new HttpLoggingInterceptor();
            // BASIC logs each call's method, address, status and sizes, never its headers or body.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder okhttpBuilder=new OkHttpClient.Builder();
            okhttpBuilder.addInterceptor(httpLoggingInterceptor);

            // Each of the three timeouts is ten minutes, twice those in ServerConnection, so large
            // multipart uploads get longer before they fail.
            okhttpBuilder.connectTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10,TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES);
            OkHttpClient okhttp=okhttpBuilder.build();
            // Gson turns replies into Profilepictureresponse or CommonResponse as each interface
            // method declares, under a base that ends in '/'.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(SERVER_ADDRESS)
                    .client(okhttp)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            return retrofit.create(ApiInterface2.class);
        }catch (Exception e){

            e.printStackTrace();
        }
        return null;
    }
}
