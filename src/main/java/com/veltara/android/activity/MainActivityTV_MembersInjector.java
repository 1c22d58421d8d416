/*
 * Fills the dependency fields of a MainActivityTV instance from five Dagger providers. The
 * constructor, or create, stores the providers once. Each injectMembers call then asks every
 * provider for a value and passes it to a public static setter, which writes one field of the
 * activity directly. Two providers share the type EncryptedUserPreference but feed separate
 * fields, so the order of the constructor arguments decides which field gets which value.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityTV_MembersInjector implements MembersInjector<MainActivityTV> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<PackagesPreference> packagesPreferenceProvider;

  /**
   * This is a second provider of EncryptedUserPreference, separate from
   * encryptedUserPreferenceProvider, and it feeds the userPreference field. Whether both providers
   * return the same object depends on the binding's scope, not on this class.
   */
  private final Provider<EncryptedUserPreference> userPreferenceProvider;

  public MainActivityTV_MembersInjector(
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

  public static MembersInjector<MainActivityTV> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider, Provider<PackagesPreference> packagesPreferenceProvider,
      Provider<EncryptedUserPreference> userPreferenceProvider) {
    // The arguments pass straight through in declaration order. Swapping the two
    // EncryptedUserPreference arguments would still compile but would fill the wrong fields.
    return new MainActivityTV_MembersInjector(syncServersViewModelProvider, encryptedUserPreferenceProvider, settingsProvider, packagesPreferenceProvider, userPreferenceProvider);
  }

  @Override
  public void injectMembers(MainActivityTV instance) {
    // get() runs on every injection, so an unscoped binding gives a fresh object each time. Fields
    // are set in the order listed, so if a provider throws, the fields after it stay unset.
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPackagesPreference(instance, packagesPreferenceProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectSyncServersViewModel(MainActivityTV instance,
      SyncServerViewModel syncServersViewModel) {
    instance.syncServersViewModel = syncServersViewModel;
  }

  public static void injectEncryptedUserPreference(MainActivityTV instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  public static void injectSettings(MainActivityTV instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectPackagesPreference(MainActivityTV instance,
      PackagesPreference packagesPreference) {
    instance.packagesPreference = packagesPreference;
  }

  public static void injectUserPreference(MainActivityTV instance,
      EncryptedUserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
