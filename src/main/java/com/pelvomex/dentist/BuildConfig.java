package com.pelvomex.dentist;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvomex.dentist.clinic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "clinic";
  public static final int VERSION_CODE = 650000;
  public static final String VERSION_NAME = "6.5.13";
  public static final Integer SERVER_TYPE = 3;
  public static final Integer DB_VERSION = 27;
  public static final boolean PRINT_LOG = false;
}
