package com.module.max_configs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.module.max_configs";
  public static final String BUILD_TYPE = "release";
  public static final String banner_max = "YOUR_BANNER_MAX_ID";
  public static final String inters_max = "YOUR_INTERS_MAX_ID";
  public static final String inters_splash = "YOUR_INTERS_SPLASH_ID";
  public static final String mrecs = "6499/example/native";
  public static final String native_max = "YOUR_NATIVE_MAX_ID";
  public static final String oao_max = "YOUR_OAO_MAX_ID";
  public static final String reward = "YOUR_REWARD_ID";
}
