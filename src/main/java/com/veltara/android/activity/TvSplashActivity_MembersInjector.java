/*
 * Assigns the sync-server view model and encrypted-preference fields of a TvSplashActivity from
 * two Dagger providers. create stores the providers, and each injectMembers call pulls one value
 * from each and writes them through the static setters, view model first. The field name is
 * syncServersViewModel, plural, and differs from the one SplashActivity uses.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSplashActivity_MembersInjector implements MembersInjector<TvSplashActivity> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public TvSplashActivity_MembersInjector(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<TvSplashActivity> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new TvSplashActivity_MembersInjector(syncServersViewModelProvider, encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(TvSplashActivity instance) {
    // get() runs on each call, so with unscoped bindings every injection gets new objects. If the
    // first provider throws, the preference field is left unset.
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectSyncServersViewModel(TvSplashActivity instance,
      SyncServerViewModel syncServersViewModel) {
    // Writes the package-visible field directly and accepts null unchanged.
    instance.syncServersViewModel = syncServersViewModel;
  }

  public static void injectEncryptedUserPreference(TvSplashActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
