package com.dalvanix.toilet.vivo;

/**
 * BuildConfig 允许你在工程中使用一个基于编译类型的常量
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvanix.toilet.vivo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.7";
}
