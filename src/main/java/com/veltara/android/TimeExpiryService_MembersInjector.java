/*
 * Injects the EncryptedUserPreference field of TimeExpiryService from a Provider. create wraps a
 * provider in a new injector. injectMembers takes one instance from the provider per call and
 * passes it to the static injectEncryptedUserPreference, which assigns the field directly.
 */
package com.veltara.android;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeExpiryService_MembersInjector implements MembersInjector<TimeExpiryService> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public TimeExpiryService_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<TimeExpiryService> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new TimeExpiryService_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(TimeExpiryService instance) {
    // Calls get again on each injection, so whether instances are shared depends on the provider.
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectEncryptedUserPreference(TimeExpiryService instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
