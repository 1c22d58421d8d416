/*
 * Supplies SyncServerViewModel instances to Dagger by pulling a context, the settings, the
 * encrypted user preference and the server list repository from their providers. The providers are
 * stored once, through create or the constructor. get resolves all four on every call and hands
 * them to newInstance, which only calls the view model constructor.
 */
package com.veltara.android.viewmodel;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.ServerListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServerViewModel_Factory implements Factory<SyncServerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  private final Provider<ServerListRepository> serverListRepositoryProvider;

  public SyncServerViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<ServerListRepository> serverListRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.serverListRepositoryProvider = serverListRepositoryProvider;
  }

  @Override
  public SyncServerViewModel get() {
    // Providers are resolved in the same order as the view model constructor's parameters. A new
    // view model is returned on each call rather than cached.
    return newInstance(
        contextProvider.get(),
        settingsProvider.get(),
        userPreferenceProvider.get(),
        serverListRepositoryProvider.get());
  }

  public static SyncServerViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider,
      Provider<ServerListRepository> serverListRepositoryProvider) {
    return new SyncServerViewModel_Factory(
        contextProvider, settingsProvider, userPreferenceProvider, serverListRepositoryProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds all four dependencies.
   */
  public static SyncServerViewModel newInstance(
      Context context,
      Settings settings,
      EncryptedUserPreference userPreference,
      ServerListRepository serverListRepository) {
    return new SyncServerViewModel(context, settings, userPreference, serverListRepository);
  }
}
