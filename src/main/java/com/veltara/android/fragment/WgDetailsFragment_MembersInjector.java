/*
 * Supplies a WgDetailsFragment with its settings, encryptedSettingsPreference and viewModel from
 * three providers kept since construction. injectMembers queries each provider with get() and
 * forwards the result to a static setter that writes the matching field. The setters can also be
 * called one at a time.
 */
package com.veltara.android.fragment;

import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.prefs.EncryptedSettingsPreference;
import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WgDetailsFragment_MembersInjector implements MembersInjector<WgDetailsFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider;

  private final Provider<ProtocolViewModel> viewModelProvider;

  public WgDetailsFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider,
      Provider<ProtocolViewModel> viewModelProvider) {
    this.settingsProvider = settingsProvider;
    this.encryptedSettingsPreferenceProvider = encryptedSettingsPreferenceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WgDetailsFragment> create(Provider<Settings> settingsProvider,
      Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider,
      Provider<ProtocolViewModel> viewModelProvider) {
    return new WgDetailsFragment_MembersInjector(settingsProvider, encryptedSettingsPreferenceProvider, viewModelProvider);
  }

  /**
   * Fields are filled in the order settings, encrypted settings, view model. If one provider
   * throws, the fields after it stay as they were.
   */
  @Override
  public void injectMembers(WgDetailsFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectEncryptedSettingsPreference(instance, encryptedSettingsPreferenceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectSettings(WgDetailsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectEncryptedSettingsPreference(WgDetailsFragment instance,
      EncryptedSettingsPreference encryptedSettingsPreference) {
    instance.encryptedSettingsPreference = encryptedSettingsPreference;
  }

  /**
   * The view model comes from its provider like any other dependency, so whether it is shared with
   * other screens depends on how that provider is bound.
   */
  public static void injectViewModel(WgDetailsFragment instance, ProtocolViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
