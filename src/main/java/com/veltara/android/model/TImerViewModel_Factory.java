/*
 * Dagger factory for TImerViewModel. create hands out one shared factory instance, and newInstance
 * calls the constructor directly.
 */
package com.veltara.android.model;

import dagger.internal.Factory;

/**
 * Dagger factory for TImerViewModel. Every get() builds a new view model.
 */
public final class TImerViewModel_Factory implements Factory<TImerViewModel> {
  @Override
  public TImerViewModel get() {
    return newInstance();
  }

  public static TImerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TImerViewModel newInstance() {
    return new TImerViewModel();
  }

  /**
   * The holder class loads on the first create call, so the JVM builds the factory once, under
   * class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final TImerViewModel_Factory INSTANCE = new TImerViewModel_Factory();
  }
}
