/*
 * Configures one RequestWrapper with a time limit and key at construction, then runs it on demand:
 * start sets the call builder and listener on that same wrapper before perform, and cancel
 * forwards to it.
 */
package com.veltara.android.rest.common;

import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.RequestListener;

public class Request<T> {

    public enum Duration {SHORT, LONG}

    private RequestWrapper<T> requestWrapper;

    public Request(HttpClientFactory httpClientFactory,
                   Duration timeLimitDuration, String key) {
        int timeLimitSeconds;
        // LONG gives 30 seconds. Any other value, including null, gives 10 seconds.
        if (timeLimitDuration == Duration.LONG) {
            timeLimitSeconds = 30;
        } else {
            timeLimitSeconds = 10;
        }
        requestWrapper = new RequestWrapper<T>(httpClientFactory, timeLimitSeconds, key);
    }

    /**
     * Each call reuses the wrapper built in the constructor, so the builder and listener must be
     * set before perform runs.
     */
    public void start(RequestWrapper.CallBuilder<T> callBuilder, RequestListener listener) {
        requestWrapper.setCallBuilder(callBuilder);
        requestWrapper.setRequestListener(listener);
        requestWrapper.perform();
    }

    public void cancel() {
        if (requestWrapper != null) {
            requestWrapper.cancel();
        }
    }
}
