/*
 * Builds WireGuardKeyController instances for Dagger from providers of the settings, the encrypted
 * user preference and the HTTP client factory. create stores the three providers. get resolves
 * each one once per call and passes them to newInstance, which calls the injected constructor
 * directly.
 */
package com.veltara.android.wgKey;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.rest.HttpClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WireGuardKeyController_Factory implements Factory<WireGuardKeyController> {
  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  private final Provider<HttpClientFactory> clientFactoryProvider;

  public WireGuardKeyController_Factory(Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<HttpClientFactory> clientFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public WireGuardKeyController get() {
    // A new controller is made on every call, so a listener set on one instance does not carry
    // over to another.
    return newInstance(
        settingsProvider.get(), userPreferenceProvider.get(), clientFactoryProvider.get());
  }

  public static WireGuardKeyController_Factory create(Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<HttpClientFactory> clientFactoryProvider) {
    return new WireGuardKeyController_Factory(
        settingsProvider, userPreferenceProvider, clientFactoryProvider);
  }

  /**
   * Callable without providers when the three dependencies are already at hand.
   */
  public static WireGuardKeyController newInstance(Settings settings,
      EncryptedUserPreference userPreference, HttpClientFactory clientFactory) {
    return new WireGuardKeyController(settings, userPreference, clientFactory);
  }
}
