package com.lanlevel.bluetoothpairauto;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanlevel.bluetoothpairauto";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String VERSION_NAME = "9.0";
  public static final int VERSION_CODE = 9;
}
