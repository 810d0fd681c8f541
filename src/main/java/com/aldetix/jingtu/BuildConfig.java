package com.aldetix.jingtu;

/**
 * The build's constants, as the Android build writes them: this build is the release build type.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
