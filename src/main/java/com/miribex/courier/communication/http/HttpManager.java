/*
 * Keeps one shared Retrofit ApiService that initialize() builds and that
 * getInstance().getApiService() returns. The service field is static, so every HttpManager sees
 * the same one. getApiService() returns null until initialize() has run without error.
 */
package com.miribex.courier.communication.http;

import android.util.Log;

import com.miribex.courier.utils.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private static final Logger log = LoggerFactory.getLogger(HttpManager.class);

    private static HttpManager instance = null;
    private static ApiService service;

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static void initialize() {
        // Connect, read and write timeouts are all 15 seconds on the OkHttp client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(new LoggingInterceptor());
        try {
            // The base URL comes from the system property courier.api.url when it is set,
            // otherwise from the default. createAsync makes the RxJava calls run through OkHttp's
            // own asynchronous dispatch. If building fails, the error is only logged and service
            // keeps its previous value, which is null on a first call.
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("courier.api.url", "https://api.parcel-service.example/prod-api/"))
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
        } catch (Exception e) {
            Log.e("Error", "initialize: " + e);
        }
    }

    public ApiService getApiService() {
        return service;
    }

}
