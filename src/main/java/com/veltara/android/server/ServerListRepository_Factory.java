/*
 * Builds ServerListRepository instances for Dagger from five providers held since construction.
 * get asks every provider for a value on each call and passes them to newInstance, so each get
 * yields a new repository. create and the constructor only store the providers, and newInstance is
 * the single place that calls the repository constructor. The argument order is user preference,
 * settings, HTTP client factory, servers preference, context. It is the same in every method and
 * must match that constructor.
 */
package com.veltara.android.server;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.ServersPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.rest.HttpClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerListRepository_Factory implements Factory<ServerListRepository> {
  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<ServersPreference> serversPreferenceProvider;

  private final Provider<Context> contextProvider;

  public ServerListRepository_Factory(Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<ServersPreference> serversPreferenceProvider, Provider<Context> contextProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.settingsProvider = settingsProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.serversPreferenceProvider = serversPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching here: a second get builds a second repository, with whatever instances the
   * providers return at that moment.
   */
  @Override
  public ServerListRepository get() {
    return newInstance(userPreferenceProvider.get(), settingsProvider.get(), httpClientFactoryProvider.get(), serversPreferenceProvider.get(), contextProvider.get());
  }

  public static ServerListRepository_Factory create(
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<ServersPreference> serversPreferenceProvider, Provider<Context> contextProvider) {
    return new ServerListRepository_Factory(userPreferenceProvider, settingsProvider, httpClientFactoryProvider, serversPreferenceProvider, contextProvider);
  }

  /**
   * Usable without providers, for example when the caller already holds all five dependencies.
   */
  public static ServerListRepository newInstance(EncryptedUserPreference userPreference,
      Settings settings, HttpClientFactory httpClientFactory,
      ServersPreference serversPreference, Context context) {
    return new ServerListRepository(userPreference, settings, httpClientFactory, serversPreference, context);
  }
}
