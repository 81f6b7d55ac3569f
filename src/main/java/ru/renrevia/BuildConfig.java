/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.renrevia;

public final class BuildConfig {
  // The Google services variant ("g"; the Huawei one is "h").
  public static final String FLAVOR = "g";
}
