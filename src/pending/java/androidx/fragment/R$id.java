/*
 * Holds three integer resource id constants in a class whose private constructor blocks
 * instantiation.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131362341;

  public static final int special_effects_controller_view_tag = 2131362963;

  public static final int visible_removing_fragment_view_tag = 2131363252;

  private R$id() {}
}
