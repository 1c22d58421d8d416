/*
 * Wraps one Retrofit call. The caller sets a CallBuilder and a RequestListener; perform() then
 * builds a new APIServices with the stored time limit and key, lets the builder choose the call,
 * and enqueues it. Retrofit's callbacks reach the listener through a Handler on the main looper.
 * The call is kept so that cancel() can stop it.
 */
package com.veltara.android.rest.common;

import android.os.Handler;
import android.os.Looper;

import com.veltara.android.rest.APIServices;
import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.RequestListener;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one API call in the background and reports its outcome to the listener on the main thread:
 * onSuccess with the body of a 2xx reply, onError with the error body of any other reply, and
 * onError with the failure when the call itself fails.
 */
public class RequestWrapper<T> {

    public interface CallBuilder<T> {
        Call<T> build(APIServices apiServices);
    }

    private final HttpClientFactory httpClientFactory;
    private final int timeLimitSeconds;
    private final String key;
    /**
     * Bound to the main looper, so listener methods always run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallBuilder<T> callBuilder;
    private RequestListener<T> requestListener;
    private Call<T> call;

    public RequestWrapper(HttpClientFactory httpClientFactory, int timeLimitSeconds, String key) {
        this.httpClientFactory = httpClientFactory;
        this.timeLimitSeconds = timeLimitSeconds;
        this.key = key;
    }

    public void setCallBuilder(CallBuilder<T> callBuilder) {
        this.callBuilder = callBuilder;
    }

    public void setRequestListener(RequestListener<T> requestListener) {
        this.requestListener = requestListener;
    }

    public void perform() {
        // callBuilder must be set beforehand; each perform() replaces call, so cancel() reaches
        // only the most recent one.
        call = callBuilder.build(httpClientFactory.createApiServices(timeLimitSeconds, key));
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    T body = response.body();
                    mainHandler.post(() -> requestListener.onSuccess(body));
                    return;
                }
                String error;
                try {
                    // The error body is read as text; when there is no error body, or reading it
                    // fails, the HTTP reason phrase is sent instead.
                    error = response.errorBody() == null ? response.message() : response.errorBody().string();
                } catch (IOException e) {
                    error = response.message();
                }
                // A final copy is needed because a lambda can capture only an effectively final
                // variable.
                String statusMessage = error;
                mainHandler.post(() -> requestListener.onError(statusMessage));
            }

            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                mainHandler.post(() -> requestListener.onError(throwable));
            }
        });
    }

    public void cancel() {
        // Before the first perform() there is no call, so this does nothing.
        if (call != null) {
            call.cancel();
        }
    }
}
