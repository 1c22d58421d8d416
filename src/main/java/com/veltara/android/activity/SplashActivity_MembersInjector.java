/*
 * Fills SplashActivity's two injected fields, the encrypted preference and the sync-server view
 * model, from providers that create stores. Each injectMembers call fetches one value from each
 * provider and assigns it through a static setter, preference first.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<SyncServerViewModel> syncServerViewModelProvider;

  public SplashActivity_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<SyncServerViewModel> syncServerViewModelProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
    this.syncServerViewModelProvider = syncServerViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<SyncServerViewModel> syncServerViewModelProvider) {
    return new SplashActivity_MembersInjector(encryptedUserPreferenceProvider, syncServerViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Both fields are set before SplashActivity.onCreate reads them, since it calls inject and
    // only then uses them. Order matters only if the first provider throws, which leaves the view
    // model unset.
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSyncServerViewModel(instance, syncServerViewModelProvider.get());
  }

  public static void injectEncryptedUserPreference(SplashActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  public static void injectSyncServerViewModel(SplashActivity instance,
      SyncServerViewModel syncServerViewModel) {
    // SplashActivity later calls setNavigator on whatever object is stored here, so the provider's
    // choice of instance decides which view model receives the activity's callbacks.
    instance.syncServerViewModel = syncServerViewModel;
  }
}
