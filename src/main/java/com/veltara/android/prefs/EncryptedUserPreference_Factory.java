/*
 * Dagger factory producing an EncryptedUserPreference. Each get call fetches a Preference from the
 * provider and constructs a new wrapper around it.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedUserPreference_Factory implements Factory<EncryptedUserPreference> {
  private final Provider<Preference> preferenceProvider;

  public EncryptedUserPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public EncryptedUserPreference get() {
    return newInstance(preferenceProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get is called.
   */
  public static EncryptedUserPreference_Factory create(Provider<Preference> preferenceProvider) {
    return new EncryptedUserPreference_Factory(preferenceProvider);
  }

  public static EncryptedUserPreference newInstance(Preference preference) {
    return new EncryptedUserPreference(preference);
  }
}
