/*
 * Builds a Retrofit implementation of APIServices over a fresh OkHttp client on every call, using
 * one time limit for connect, read and write, and Gson for bodies. When a key is given, an
 * interceptor adds it as the Authorization header of every request.
 */
package com.veltara.android.rest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. The base URL is the setting {@link #BASE_URL_PROPERTY} (a system property),
 * which runs and tests point at the server they use.
 */
public class HttpClientFactory {
    public static final String BASE_URL_PROPERTY = "veltara.api.url";
    private static final String DEFAULT_BASE_URL = "https://vpn.example/";

    @Inject
    public HttpClientFactory() {
    }

    /**
     * @param key the whole Authorization header value; an empty key sends none
     */
    public APIServices createApiServices(int timeLimitSeconds, String key) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(timeLimitSeconds, TimeUnit.SECONDS)
                .readTimeout(timeLimitSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeLimitSeconds, TimeUnit.SECONDS);
        // Null is treated like empty: no interceptor is added and no header is sent.
        if (key != null && !key.isEmpty()) {
            // header() replaces any Authorization value the request already had.
            client.addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", key).build()));
        }
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIServices.class);
    }
}
