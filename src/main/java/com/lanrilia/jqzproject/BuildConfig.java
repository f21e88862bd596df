package com.lanrilia.jqzproject;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanrilia.jqzproject";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23130;
  public static final String VERSION_NAME = "2.31.3";
}
