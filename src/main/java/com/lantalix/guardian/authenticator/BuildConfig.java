package com.lantalix.guardian.authenticator;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lantalix.guardian.authenticator";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 138;
  public static final String VERSION_NAME = "1.0.38";
}
