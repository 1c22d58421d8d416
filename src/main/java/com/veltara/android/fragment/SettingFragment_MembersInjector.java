/*
 * Gives a SettingFragment its encryptedUserPreference. The provider is stored at construction but
 * only queried when injectMembers runs. The static setter writes the field directly, so it can
 * also be called alone to replace that one dependency.
 */
package com.veltara.android.fragment;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public SettingFragment_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new SettingFragment_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  /**
   * No null check: passing null leaves the field null.
   */
  public static void injectEncryptedUserPreference(SettingFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
