package com.veltara.android.server.fragment;

import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AllLocationFragment. It is reached through the activity component's
 * inject(this), which the fragment calls in onCreateView, and it sets the package-visible
 * syncServersViewModel field.
 */
public final class AllLocationFragment_MembersInjector implements MembersInjector<AllLocationFragment> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  public AllLocationFragment_MembersInjector(
      Provider<SyncServerViewModel> syncServersViewModelProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
  }

  public static MembersInjector<AllLocationFragment> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider) {
    return new AllLocationFragment_MembersInjector(syncServersViewModelProvider);
  }

  @Override
  public void injectMembers(AllLocationFragment instance) {
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
  }

  public static void injectSyncServersViewModel(AllLocationFragment instance,
      SyncServerViewModel syncServersViewModel) {
    instance.syncServersViewModel = syncServersViewModel;
  }
}
