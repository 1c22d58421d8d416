/*
 * Writes a Settings object into a RecServerFrag. injectMembers takes one value from the provider
 * per call, and the static setter assigns the package-visible settings field directly.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecServerFrag_MembersInjector implements MembersInjector<RecServerFrag> {
  private final Provider<Settings> settingsProvider;

  public RecServerFrag_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RecServerFrag> create(Provider<Settings> settingsProvider) {
    return new RecServerFrag_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(RecServerFrag instance) {
    // The provider is looked up again on each call.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(RecServerFrag instance, Settings settings) {
    instance.settings = settings;
  }
}
