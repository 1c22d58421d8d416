/*
 * Dagger factory that builds a ProtocolViewModel from three providers. get pulls a value from each
 * provider on every call and passes them to the constructor, so each call builds a new view model.
 * create and newInstance are static entry points for wiring and for direct construction.
 */
package com.veltara.android.model;

import android.content.Context;

import com.veltara.android.prefs.Settings;
import com.veltara.android.wgKey.WireGuardKeyController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolViewModel_Factory implements Factory<ProtocolViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<WireGuardKeyController> keyControllerProvider;

  public ProtocolViewModel_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<WireGuardKeyController> keyControllerProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.keyControllerProvider = keyControllerProvider;
  }

  @Override
  public ProtocolViewModel get() {
    // Providers are queried in constructor order: context, settings, then key controller.
    return newInstance(contextProvider.get(), settingsProvider.get(), keyControllerProvider.get());
  }

  public static ProtocolViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<WireGuardKeyController> keyControllerProvider) {
    return new ProtocolViewModel_Factory(contextProvider, settingsProvider, keyControllerProvider);
  }

  /**
   * Skips the providers; the constructor still registers a listener on the given controller.
   */
  public static ProtocolViewModel newInstance(Context context, Settings settings,
      WireGuardKeyController keyController) {
    return new ProtocolViewModel(context, settings, keyController);
  }
}
