/*
 * Dagger factory for HttpClientFactory, which takes no dependencies.
 */
package com.veltara.android.rest;

import dagger.internal.Factory;

public final class HttpClientFactory_Factory implements Factory<HttpClientFactory> {
  @Override
  public HttpClientFactory get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily on first access through the holder class.
   */
  public static HttpClientFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new HttpClientFactory.
   */
  public static HttpClientFactory newInstance() {
    return new HttpClientFactory();
  }

  private static final class InstanceHolder {
    private static final HttpClientFactory_Factory INSTANCE = new HttpClientFactory_Factory();
  }
}
