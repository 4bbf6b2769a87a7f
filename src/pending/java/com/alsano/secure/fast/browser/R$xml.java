/*
 * Holds integer ids for XML resources as static constants that code passes to Android resource
 * lookups; the class only carries these values and cannot be instantiated.
 */
package com.alsano.secure.fast.browser;

public final class R$xml {
  /**
   * Ids rise by one per entry from 0x7f180000.
   */
  public static final int app_restrictions = 0x7f180000;

  public static final int backup_rules = 0x7f180001;

  public static final int data_extraction_rules = 0x7f180002;

  public static final int file_paths = 0x7f180003;

  public static final int general_settings = 0x7f180004;

  public static final int image_share_filepaths = 0x7f180005;

  public static final int pref_settings = 0x7f180006;

  public static final int provider_paths = 0x7f180007;

  public static final int vpn_authentification = 0x7f180008;

  public static final int vpn_ipsettings = 0x7f180009;

  public static final int vpn_obscure = 0x7f18000a;

  public static final int vpn_routing = 0x7f18000b;

  /**
   * The private constructor blocks creating instances.
   */
  private R$xml() {
  }
}
