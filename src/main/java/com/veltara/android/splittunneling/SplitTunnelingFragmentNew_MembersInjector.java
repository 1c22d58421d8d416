/*
 * Supplies a SplitTunnelingFragmentNew with its view model and encrypted preference store for
 * Dagger. The injector holds one provider per field. injectMembers takes a value from each
 * provider, view model first and preference store second, and passes them to static setters that
 * assign the fragment's package-visible fields. The static setters can also be called directly
 * with instances already at hand.
 */
package com.veltara.android.splittunneling;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitTunnelingFragmentNew_MembersInjector implements MembersInjector<SplitTunnelingFragmentNew> {
  private final Provider<SplitTunnelingViewModel> viewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public SplitTunnelingFragmentNew_MembersInjector(
      Provider<SplitTunnelingViewModel> viewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<SplitTunnelingFragmentNew> create(
      Provider<SplitTunnelingViewModel> viewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new SplitTunnelingFragmentNew_MembersInjector(viewModelProvider, encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(SplitTunnelingFragmentNew instance) {
    // Each call asks the providers again, so whether the same instance comes back depends on how
    // those providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectViewModel(SplitTunnelingFragmentNew instance, SplitTunnelingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEncryptedUserPreference(SplitTunnelingFragmentNew instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
