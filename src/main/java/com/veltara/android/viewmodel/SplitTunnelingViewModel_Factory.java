/*
 * Builds SplitTunnelingViewModel instances for Dagger from two providers, one for the recycler
 * adapter and one for the packages preference. create wraps the providers in a factory, and get
 * pulls one value from each provider per call. newInstance does the construction, so it can also
 * be called directly with ready objects.
 */
package com.veltara.android.viewmodel;

import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitTunnelingViewModel_Factory implements Factory<SplitTunnelingViewModel> {
  private final Provider<SplitTunnelingRecyclerViewAdapter> adapterProvider;

  private final Provider<PackagesPreference> preferenceProvider;

  public SplitTunnelingViewModel_Factory(
      Provider<SplitTunnelingRecyclerViewAdapter> adapterProvider,
      Provider<PackagesPreference> preferenceProvider) {
    this.adapterProvider = adapterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SplitTunnelingViewModel get() {
    // Both providers are asked again on every call. Whether two view models share an adapter
    // therefore depends on how the provider is scoped.
    return newInstance(adapterProvider.get(), preferenceProvider.get());
  }

  public static SplitTunnelingViewModel_Factory create(
      Provider<SplitTunnelingRecyclerViewAdapter> adapterProvider,
      Provider<PackagesPreference> preferenceProvider) {
    return new SplitTunnelingViewModel_Factory(adapterProvider, preferenceProvider);
  }

  public static SplitTunnelingViewModel newInstance(
      SplitTunnelingRecyclerViewAdapter adapter, PackagesPreference preference) {
    return new SplitTunnelingViewModel(adapter, preference);
  }
}
