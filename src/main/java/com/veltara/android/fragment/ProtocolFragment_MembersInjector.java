/*
 * Sets a ProtocolFragment's one encryptedUserPreference field. injectMembers takes a value from
 * the provider with get() on every call and passes it to the static setter, which assigns the
 * field directly without any check.
 */
package com.veltara.android.fragment;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtocolFragment_MembersInjector implements MembersInjector<ProtocolFragment> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public ProtocolFragment_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<ProtocolFragment> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    // Does the same as calling the constructor, but returns the injector as the MembersInjector
    // interface.
    return new ProtocolFragment_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(ProtocolFragment instance) {
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectEncryptedUserPreference(ProtocolFragment instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
