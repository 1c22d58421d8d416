/*
 * Sets the only injected field of a VPNConfigActivity, its EncryptedUserPreference, by fetching
 * from the stored provider in injectMembers and assigning through the static setter.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VPNConfigActivity_MembersInjector implements MembersInjector<VPNConfigActivity> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public VPNConfigActivity_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<VPNConfigActivity> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new VPNConfigActivity_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(VPNConfigActivity instance) {
    // One get() per injection. The instance returned depends on the binding's scope, which is
    // configured outside this class.
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectEncryptedUserPreference(VPNConfigActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
