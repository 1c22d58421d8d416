package com.veltara.android.viewmodel;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.ServerListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() reads all four providers and builds a new SyncServerViewModel.
 */
public final class SyncServerViewModel_Factory implements Factory<SyncServerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  /**
   * Holds the ServerListRepository provider despite the device-list name; its value becomes the
   * fourth constructor argument.
   */
  private final Provider<ServerListRepository> deviceListRepositoryProvider;

  public SyncServerViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<ServerListRepository> deviceListRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.deviceListRepositoryProvider = deviceListRepositoryProvider;
  }

  @Override
  public SyncServerViewModel get() {
    // The argument order must match SyncServerViewModel's constructor: context, settings, user
    // preference, repository.
    return newInstance(
        contextProvider.get(),
        settingsProvider.get(),
        userPreferenceProvider.get(),
        deviceListRepositoryProvider.get());
  }

  public static SyncServerViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<ServerListRepository> deviceListRepositoryProvider) {
    return new SyncServerViewModel_Factory(
        contextProvider, settingsProvider, userPreferenceProvider, deviceListRepositoryProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold all four dependencies.
   */
  public static SyncServerViewModel newInstance(
      Context context,
      Settings settings,
      EncryptedUserPreference userPreference,
      ServerListRepository deviceListRepository) {
    return new SyncServerViewModel(context, settings, userPreference, deviceListRepository);
  }
}
