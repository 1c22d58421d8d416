/*
 * Dagger factory producing a ServersPreference. get fetches a Preference from the provider each
 * time and builds a new instance.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServersPreference_Factory implements Factory<ServersPreference> {
  private final Provider<Preference> preferenceProvider;

  public ServersPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ServersPreference get() {
    return newInstance(preferenceProvider.get());
  }

  /**
   * Only stores the provider; the Preference is fetched lazily in get.
   */
  public static ServersPreference_Factory create(Provider<Preference> preferenceProvider) {
    return new ServersPreference_Factory(preferenceProvider);
  }

  public static ServersPreference newInstance(Preference preference) {
    return new ServersPreference(preference);
  }
}
