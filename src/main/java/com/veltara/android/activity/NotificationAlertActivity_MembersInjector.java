/*
 * Sets the single EncryptedUserPreference field of a NotificationAlertActivity. create wraps the
 * provider, and each injectMembers call fetches one value and assigns it through the static
 * setter.
 */
package com.veltara.android.activity;

import com.veltara.android.prefs.EncryptedUserPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAlertActivity_MembersInjector implements MembersInjector<NotificationAlertActivity> {
  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public NotificationAlertActivity_MembersInjector(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<NotificationAlertActivity> create(
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new NotificationAlertActivity_MembersInjector(encryptedUserPreferenceProvider);
  }

  @Override
  public void injectMembers(NotificationAlertActivity instance) {
    // Calls get() once per injection. Whether the same preference object comes back each time
    // depends on how the binding is scoped.
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  public static void injectEncryptedUserPreference(NotificationAlertActivity instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
