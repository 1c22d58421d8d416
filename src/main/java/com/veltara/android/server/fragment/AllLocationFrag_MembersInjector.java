/*
 * Writes a SyncServerViewModel into an AllLocationFrag through Dagger's MembersInjector contract.
 * create wraps the provider, and injectMembers fetches a value from it and passes that value to
 * the static setter. The setter assigns the package-visible field directly, so that field cannot
 * be private.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllLocationFrag_MembersInjector implements MembersInjector<AllLocationFrag> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  public AllLocationFrag_MembersInjector(
      Provider<SyncServerViewModel> syncServersViewModelProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
  }

  public static MembersInjector<AllLocationFrag> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider) {
    return new AllLocationFrag_MembersInjector(syncServersViewModelProvider);
  }

  @Override
  public void injectMembers(AllLocationFrag instance) {
    // The provider is asked again on every call, so whether several instances share one view model
    // depends on how it is bound.
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
  }

  public static void injectSyncServersViewModel(AllLocationFrag instance,
      SyncServerViewModel syncServersViewModel) {
    instance.syncServersViewModel = syncServersViewModel;
  }
}
