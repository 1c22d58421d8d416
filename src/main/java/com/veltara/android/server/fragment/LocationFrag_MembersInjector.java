/*
 * Writes a Settings object into a LocationFrag. injectMembers takes one value from the provider
 * per call, and the static setter assigns the package-visible settings field directly.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFrag_MembersInjector implements MembersInjector<LocationFrag> {
  private final Provider<Settings> settingsProvider;

  public LocationFrag_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LocationFrag> create(Provider<Settings> settingsProvider) {
    return new LocationFrag_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(LocationFrag instance) {
    // Callers that already hold a Settings can skip the provider and call injectSettings directly.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(LocationFrag instance, Settings settings) {
    instance.settings = settings;
  }
}
