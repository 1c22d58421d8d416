/*
 * Sets the Settings field of a TvSearchServerFragment through Dagger's MembersInjector contract.
 * create wraps a Settings provider in a new injector. injectMembers asks that provider for a value
 * on every call and hands it to injectSettings, which writes the fragment's field directly.
 */
package com.veltara.android.server.tv;

import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSearchServerFragment_MembersInjector implements MembersInjector<TvSearchServerFragment> {
  private final Provider<Settings> settingsProvider;

  public TvSearchServerFragment_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<TvSearchServerFragment> create(Provider<Settings> settingsProvider) {
    return new TvSearchServerFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(TvSearchServerFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(TvSearchServerFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
