/*
 * Holds named int constants for string resources, one per field, which other code can pass to
 * resource lookups instead of writing the raw number; the class has no state or behavior beyond
 * these values.
 */
package androidx.appcompat;

/**
 * Final with a private constructor, so it serves only as a namespace for the static constants
 * below.
 */
public final class R$string {
  /**
   * The abc_ constants are consecutive integers that increase by one in the alphabetical order of
   * their names.
   */
  public static final int abc_action_bar_home_description = 2132017171;
  
  public static final int abc_action_bar_up_description = 2132017172;
  
  public static final int abc_action_menu_overflow_description = 2132017173;
  
  public static final int abc_action_mode_done = 2132017174;
  
  public static final int abc_activity_chooser_view_see_all = 2132017175;
  
  public static final int abc_activitychooserview_choose_application = 2132017176;
  
  public static final int abc_capital_off = 2132017177;
  
  public static final int abc_capital_on = 2132017178;
  
  public static final int abc_menu_alt_shortcut_label = 2132017179;
  
  public static final int abc_menu_ctrl_shortcut_label = 2132017180;
  
  public static final int abc_menu_delete_shortcut_label = 2132017181;
  
  public static final int abc_menu_enter_shortcut_label = 2132017182;
  
  public static final int abc_menu_function_shortcut_label = 2132017183;
  
  public static final int abc_menu_meta_shortcut_label = 2132017184;
  
  public static final int abc_menu_shift_shortcut_label = 2132017185;
  
  public static final int abc_menu_space_shortcut_label = 2132017186;
  
  public static final int abc_menu_sym_shortcut_label = 2132017187;
  
  public static final int abc_prepend_shortcut_label = 2132017188;
  
  public static final int abc_search_hint = 2132017189;
  
  public static final int abc_searchview_description_clear = 2132017190;
  
  public static final int abc_searchview_description_query = 2132017191;
  
  public static final int abc_searchview_description_search = 2132017192;
  
  public static final int abc_searchview_description_submit = 2132017193;
  
  public static final int abc_searchview_description_voice = 2132017194;
  
  public static final int abc_shareactionprovider_share_with = 2132017195;
  
  public static final int abc_shareactionprovider_share_with_application = 2132017196;
  
  public static final int abc_toolbar_collapse_description = 2132017197;
  
  /**
   * search_menu_title falls outside that consecutive run, so its value cannot be worked out from
   * the abc_ values.
   */
  public static final int search_menu_title = 2132018385;
  
  /**
   * Blocks instantiation, since every member is static and an instance would hold nothing.
   */
  private R$string() {}
}
