package com.miribex.courier.utils;

import android.util.Log;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.repository.SharedPreferenceRepository;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求拦截器
 * <p>
 * The only interceptor of the HTTP client. It attaches the saved login token to every request as
 * the Authorization header (stored by login as "Bearer " + token; no header while none is saved)
 * and logs each request with its response code and duration.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.COURIER)
                .getString(SharedPreferenceRepository.Key.COURIER_TOKEN, null);
        if (CharSequenceUtil.isNotBlank(token)) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        Log.i(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.e(TAG, "<-- HTTP FAILED " + request.url() + ": " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.i(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
