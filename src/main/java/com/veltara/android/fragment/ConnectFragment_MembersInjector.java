/*
 * Sets the five dependency fields of a ConnectFragment from Dagger providers. The constructor, or
 * the static create factory, keeps one Provider per dependency. injectMembers then calls get() on
 * each provider and passes the result to a matching static inject method, which assigns it
 * straight to the fragment's field. The static setters can also be called alone to set a single
 * field. Because they write the fields directly, those fields must be visible from this package
 * rather than private.
 */
package com.veltara.android.fragment;

import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.model.TImerViewModel;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectFragment_MembersInjector implements MembersInjector<ConnectFragment> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ProtocolViewModel> viewModelProtocolProvider;

  private final Provider<TImerViewModel> tImerViewModelProvider;

  private final Provider<PackagesPreference> packagesPreferenceProvider;

  public ConnectFragment_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider,
      Provider<ProtocolViewModel> viewModelProtocolProvider,
      Provider<TImerViewModel> tImerViewModelProvider,
      Provider<PackagesPreference> packagesPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProtocolProvider = viewModelProtocolProvider;
    this.tImerViewModelProvider = tImerViewModelProvider;
    this.packagesPreferenceProvider = packagesPreferenceProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ConnectFragment> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider,
      Provider<Settings> settingsProvider,
      Provider<ProtocolViewModel> viewModelProtocolProvider,
      Provider<TImerViewModel> tImerViewModelProvider,
      Provider<PackagesPreference> packagesPreferenceProvider) {
    return new ConnectFragment_MembersInjector(encryptedUserPreferenceProvider, settingsProvider, viewModelProtocolProvider, tImerViewModelProvider, packagesPreferenceProvider);
  }

  /**
   * Pulls a value from each provider when this method is called, not when the injector is built.
   * Fields are filled in the fixed order below, so if one provider throws, the fields after it are
   * left unset.
   */
  @Override
  public void injectMembers(ConnectFragment instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectViewModelProtocol(instance, viewModelProtocolProvider.get());
    injectTImerViewModel(instance, tImerViewModelProvider.get());
    injectPackagesPreference(instance, packagesPreferenceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field.
   */
  public static void injectEncryptedUserPreference(ConnectFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }

  public static void injectSettings(ConnectFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectViewModelProtocol(ConnectFragment instance,
      ProtocolViewModel viewModelProtocol) {
    instance.viewModelProtocol = viewModelProtocol;
  }

  public static void injectTImerViewModel(ConnectFragment instance, TImerViewModel tImerViewModel) {
    instance.tImerViewModel = tImerViewModel;
  }

  public static void injectPackagesPreference(ConnectFragment instance,
      PackagesPreference packagesPreference) {
    instance.packagesPreference = packagesPreference;
  }
}
