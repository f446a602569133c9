/*
 * Lazily builds one shared Retrofit instance with Gson conversion, RxJava 2 call adapters and a
 * plain OkHttpClient. The base URL comes from the "api.url" system property, with a fixed fallback
 * when that property is unset.
 */
package com.velbeno.yangonbusroutes;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        // The instance is built on the first call and reused afterwards. Because the field is
        // public, a value assigned to it beforehand is returned instead.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", "https://www.company.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient())
                    .build();
        }

        return retrofit;
    }

}
