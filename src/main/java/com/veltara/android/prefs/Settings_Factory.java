/*
 * Dagger factory that builds Settings over an EncryptedSettingsPreference from its provider. Each
 * get call fetches that preference and constructs a new Settings.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<EncryptedSettingsPreference> settingsPreferenceProvider;

  public Settings_Factory(Provider<EncryptedSettingsPreference> settingsPreferenceProvider) {
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  @Override
  public Settings get() {
    return newInstance(settingsPreferenceProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get is called.
   */
  public static Settings_Factory create(
      Provider<EncryptedSettingsPreference> settingsPreferenceProvider) {
    return new Settings_Factory(settingsPreferenceProvider);
  }

  public static Settings newInstance(EncryptedSettingsPreference settingsPreference) {
    return new Settings(settingsPreference);
  }
}
