/*
 * Holds integer resource ids of three attributes as constants; the private constructor blocks
 * instantiation.
 */
package com.google.android.gms.ads;

public final class R$attr {
  public static final int adSize = 2130968618;

  public static final int adSizes = 2130968619;

  public static final int adUnitId = 2130968620;

  private R$attr() {}
}
