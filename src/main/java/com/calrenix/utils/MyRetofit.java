/*
 * Builds one Retrofit service for RetrofitAPI on first request and returns that same instance
 * afterward. Replies go through a lenient Gson converter. Every call shares one OkHttp client with
 * five-minute connect and read timeouts and the logging interceptor.
 */
package com.calrenix.utils;

import android.util.Log;

import com.calrenix.ClassGlobal;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetofit {


    /**
     * Lenient parsing lets the converter accept slightly malformed JSON from the server instead of
     * failing the call.
     */
    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    /**
     * BODY level writes full request and response bodies to the warn log under tag "Retro", only
     * where that tag is switched on for debugging (adb shell setprop log.tag.Retro DEBUG).
     */
    private static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.w("Retro",message);
        }
    }).setLevel(Log.isLoggable("Retro", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .build();

    private static Retrofit retrofit = null;
    private static RetrofitAPI apiService = null;

    public static RetrofitAPI getRetrofitAPI()
    {
        // ClassGlobal.Base_Url is read only here, so the service keeps the address it had when it
        // was first built.
        if(retrofit==null || apiService==null)
        {
            retrofit = new Retrofit.Builder().baseUrl(ClassGlobal.Base_Url).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();

            apiService = retrofit.create(RetrofitAPI.class);
        }

        return apiService;
    }
}
