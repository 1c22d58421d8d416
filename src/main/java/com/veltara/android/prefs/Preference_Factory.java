/*
 * Gives the dependency graph new Preference objects: get() and newInstance() both call the
 * no-argument constructor, and create() returns one shared factory.
 */
package com.veltara.android.prefs;

import dagger.internal.Factory;

/**
 * Dagger factory for Preference. It keeps no instance, so every get() builds a new one; the
 * component memoizes it.
 */
public final class Preference_Factory implements Factory<Preference> {
  @Override
  public Preference get() {
    return newInstance();
  }

  public static Preference_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Preference newInstance() {
    return new Preference();
  }

  /**
   * Loaded on the first create() call, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final Preference_Factory INSTANCE = new Preference_Factory();
  }
}
