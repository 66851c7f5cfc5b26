package com.pellanor.minecraftmod;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.brinotia.modsmcpemaps";

  public static final String VERSION_NAME = "19.0.0";

  public static final int VERSION_CODE = 19;
}
