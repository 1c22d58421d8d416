/*
 * Creates SplitTunnelingRecyclerViewAdapter instances for Dagger through the adapter's no-argument
 * constructor. create always returns the one factory held in InstanceHolder, while get and
 * newInstance build a new adapter on every call.
 */
package com.veltara.android.splittunneling;

import dagger.internal.Factory;

public final class SplitTunnelingRecyclerViewAdapter_Factory implements Factory<SplitTunnelingRecyclerViewAdapter> {
  @Override
  public SplitTunnelingRecyclerViewAdapter get() {
    return newInstance();
  }

  public static SplitTunnelingRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplitTunnelingRecyclerViewAdapter newInstance() {
    return new SplitTunnelingRecyclerViewAdapter();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the factory is built
   * lazily and once per class loader, and the JVM's class initialization covers concurrent first
   * use.
   */
  private static final class InstanceHolder {
    private static final SplitTunnelingRecyclerViewAdapter_Factory INSTANCE = new SplitTunnelingRecyclerViewAdapter_Factory();
  }
}
