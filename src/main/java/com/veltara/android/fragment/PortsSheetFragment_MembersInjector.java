/*
 * Fills a PortsSheetFragment's settings and encryptedUserPreference fields from two providers.
 * injectMembers fetches each value with get() and passes it to a static setter that assigns the
 * field directly; the setters can also be used on their own.
 */
package com.veltara.android.fragment;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortsSheetFragment_MembersInjector implements MembersInjector<PortsSheetFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public PortsSheetFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.settingsProvider = settingsProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<PortsSheetFragment> create(
      Provider<Settings> settingsProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new PortsSheetFragment_MembersInjector(settingsProvider, encryptedUserPreferenceProvider);
  }

  /**
   * Settings is set before encryptedUserPreference. Both get() calls happen on every call, so
   * injecting two fragments queries each provider twice.
   */
  @Override
  public void injectMembers(PortsSheetFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  /**
   * Assigns without any check, so a null argument leaves the field null.
   */
  public static void injectSettings(PortsSheetFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectEncryptedUserPreference(PortsSheetFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
