/*
 * Dagger factory producing a PackagesPreference. Every get call takes a Preference from the
 * provider and builds a fresh instance over it.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagesPreference_Factory implements Factory<PackagesPreference> {
  private final Provider<Preference> preferenceProvider;

  public PackagesPreference_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PackagesPreference get() {
    return newInstance(preferenceProvider.get());
  }

  public static PackagesPreference_Factory create(Provider<Preference> preferenceProvider) {
    return new PackagesPreference_Factory(preferenceProvider);
  }

  /**
   * Builds an instance directly from a Preference, without a provider.
   */
  public static PackagesPreference newInstance(Preference preference) {
    return new PackagesPreference(preference);
  }
}
