/*
 * Dagger factory that builds an EncryptedSettingsPreference around a Preference. get asks the
 * provider on every call and wraps the result in a new instance.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedSettingsPreference_Factory implements Factory<EncryptedSettingsPreference> {
  private final Provider<Preference> preferenceProvider;

  public EncryptedSettingsPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public EncryptedSettingsPreference get() {
    return newInstance(preferenceProvider.get());
  }

  public static EncryptedSettingsPreference_Factory create(
      Provider<Preference> preferenceProvider) {
    return new EncryptedSettingsPreference_Factory(preferenceProvider);
  }

  /**
   * Builds an instance directly, without a provider, for callers that already hold a Preference.
   */
  public static EncryptedSettingsPreference newInstance(Preference preference) {
    return new EncryptedSettingsPreference(preference);
  }
}
