package com.veltara.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  // Fields from default config.
  public static final String APPLICATION_ID = "com.veltara.android.debug";
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final int MIN_SDK_VERSION = 21;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
}
