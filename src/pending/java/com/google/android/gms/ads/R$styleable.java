package com.google.android.gms.ads;

public final class R$styleable {
  /**
   * These offsets index AdsAttrs; reordering that array without updating them reads the wrong
   * attribute from TypedArray.
   */
  public static final int AdsAttrs_adSize = 0;

  public static final int AdsAttrs_adSizes = 1;

  public static final int AdsAttrs_adUnitId = 2;

  /**
   * Attribute ids of AdsAttrs, indexed by the AdsAttrs_* offsets above.
   */
  public static final int[] AdsAttrs = new int[] {
    0x7f04002a, 0x7f04002b, 0x7f04002c
  };

  private R$styleable() {}
}
