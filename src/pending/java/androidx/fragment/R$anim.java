/*
 * Holds one animation resource id as a constant, in a class that cannot be instantiated.
 */
package androidx.fragment;

public final class R$anim {
  public static final int fragment_fast_out_extra_slow_in = 2130772025;

  private R$anim() {}
}
