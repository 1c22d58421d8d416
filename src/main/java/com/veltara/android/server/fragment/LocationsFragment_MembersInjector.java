/*
 * Writes a Settings object into a LocationsFragment. injectMembers takes one value from the
 * provider per call, and the static setter assigns the field that onResume and the sort dialog
 * read and write.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<Settings> settingsProvider;

  public LocationsFragment_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LocationsFragment> create(Provider<Settings> settingsProvider) {
    return new LocationsFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(LocationsFragment instance, Settings settings) {
    // Must run before the fragment's onResume, which calls settings.getSortBy().
    instance.settings = settings;
  }
}
