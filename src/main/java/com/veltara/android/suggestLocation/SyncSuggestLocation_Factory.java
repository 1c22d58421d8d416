/*
 * Builds SyncSuggestLocation objects for Dagger from four dependencies: a Context, Settings, the
 * encrypted user preference store and a SuggestLocRepository. The factory keeps one provider per
 * dependency. get takes a value from each and passes them to newInstance, which calls the
 * constructor, so every get returns a new SyncSuggestLocation. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package com.veltara.android.suggestLocation;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSuggestLocation_Factory implements Factory<SyncSuggestLocation> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  private final Provider<SuggestLocRepository> suggestLocRepositoryProvider;

  public SyncSuggestLocation_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<SuggestLocRepository> suggestLocRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.suggestLocRepositoryProvider = suggestLocRepositoryProvider;
  }

  @Override
  public SyncSuggestLocation get() {
    // Providers are read in constructor-argument order: context, settings, preferences,
    // repository. The order of newInstance's arguments must match the SyncSuggestLocation
    // constructor.
    return newInstance(contextProvider.get(), settingsProvider.get(), userPreferenceProvider.get(), suggestLocRepositoryProvider.get());
  }

  public static SyncSuggestLocation_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<SuggestLocRepository> suggestLocRepositoryProvider) {
    return new SyncSuggestLocation_Factory(contextProvider, settingsProvider, userPreferenceProvider, suggestLocRepositoryProvider);
  }

  public static SyncSuggestLocation newInstance(Context context, Settings settings,
      EncryptedUserPreference userPreference, SuggestLocRepository suggestLocRepository) {
    return new SyncSuggestLocation(context, settings, userPreference, suggestLocRepository);
  }
}
