/*
 * Injects the same five dependencies into a MainActivity, the portrait counterpart of the TV
 * injector. The stored providers are queried once per injectMembers call, and each result is
 * assigned through its own static setter. As in the TV version, two providers of
 * EncryptedUserPreference go to the distinct fields encryptedUserPreference and userPreference, so
 * argument order matters.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<PackagesPreference> packagesPreferenceProvider;

  /**
   * Has the same type as encryptedUserPreferenceProvider but feeds only userPreference; the two
   * fields hold the same object only if the binding is scoped.
   */
  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  public MainActivity_MembersInjector(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<PackagesPreference> packagesPreferenceProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
    this.settingsProvider = settingsProvider;
    this.packagesPreferenceProvider = packagesPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<PackagesPreference> packagesPreferenceProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider) {
    // A plain pass-through in parameter order. Both EncryptedUserPreference parameters accept
    // either provider, so the compiler will not catch a mix-up.
    return new MainActivity_MembersInjector(syncServersViewModelProvider, encryptedUserPreferenceProvider, settingsProvider, packagesPreferenceProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A new get() per call means repeated injection can replace the fields with new objects when
    // the bindings are unscoped. If a provider throws partway through, the earlier fields are
    // already set.
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPackagesPreference(instance, packagesPreferenceProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectSyncServersViewModel(MainActivity instance,
      SyncServerViewModel syncServersViewModel) {
    // A direct field write on the activity, with no check of the value.
    instance.syncServersViewModel = syncServersViewModel;
  }

  public static void injectEncryptedUserPreference(MainActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  public static void injectSettings(MainActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectPackagesPreference(MainActivity instance,
      PackagesPreference packagesPreference) {
    instance.packagesPreference = packagesPreference;
  }

  public static void injectUserPreference(MainActivity instance,
      EncryptedUserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
