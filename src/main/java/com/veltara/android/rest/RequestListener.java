/*
 * Callback that receives typed data on success, or an error message or throwable on failure.
 */
package com.veltara.android.rest;

public interface RequestListener<T> {
    void onSuccess(T data);
    void onError(String statusMessage);
    void onError(Throwable throwable);
}
