/*
 * Builds the Retrofit client for ApiInterface against the services/ path of the configured host.
 * Each call to CreateRestApiConnection creates a new OkHttpClient and Retrofit instance rather
 * than sharing one, and it returns null if construction throws. The Application subclass adds
 * nothing to startup beyond the superclass.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerConnection extends Application {

    private static final String SERVER_ADDRESS=System.getProperty("believerswedding.server","https://www.matrimony-portal.example/")+"services/";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static ApiInterface CreateRestApiConnection(){
        try {
            HttpLoggingInterceptor httpLoggingInterceptor=new HttpLoggingInterceptor();
               // BASIC logs each call's method, address, status and sizes, never its headers or body.
               httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder okhttpBuilder=new OkHttpClient.Builder();
            okhttpBuilder.addInterceptor(httpLoggingInterceptor);

            // Connect, write and read may each wait up to five minutes before a call fails with a
            // timeout.
            okhttpBuilder.connectTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5,TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES);
            OkHttpClient okhttp=okhttpBuilder.build();
            // The base address ends with '/', which Retrofit requires, and relative paths such as
            // index.php/... resolve under it. Gson decodes response bodies into the declared
            // types.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(SERVER_ADDRESS)
                    .client(okhttp)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            return retrofit.create(ApiInterface.class);
        }catch (Exception e){

            e.printStackTrace();
        }
        return null;
    }
}
