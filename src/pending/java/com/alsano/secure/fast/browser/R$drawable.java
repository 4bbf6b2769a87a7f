/*
 * Maps drawable resource names to fixed int IDs, so other code can pass a name such as window_bg
 * to an Android API that takes a resource ID instead of writing a raw number. The class has no
 * state and no logic, only static final int fields and a private constructor. Each field is set by
 * a constant expression, which makes it a Java constant variable. The compiler copies its value
 * into any class that reads it, so a change here reaches callers only when they are recompiled.
 * Every value shares the upper half 0x7f08 and differs only in its lower 16 bits.
 */
package com.alsano.secure.fast.browser;

/**
 * Reading one of these fields does not cause this class to be initialized, because Java resolves
 * constant variables at compile time. Code that uses them never loads or runs anything from this
 * class.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table: 0x7f08002b is 2131230763 in decimal. That is the number
   * that shows up when one of these IDs is printed or logged without formatting. The next field
   * holds 0x7f08002c, one higher.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;

  /**
   * Because these are compile-time constants, they can be used as case labels in a switch on a
   * drawable ID. They can also serve as annotation arguments, where a non-constant int would be
   * rejected.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002c;

  public static final int abc_btn_borderless_material = 0x7f08002d;

  public static final int abc_btn_check_material = 0x7f08002e;

  public static final int abc_btn_check_material_anim = 0x7f08002f;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080030;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080031;

  public static final int abc_btn_colored_material = 0x7f080032;

  public static final int abc_btn_default_mtrl_shape = 0x7f080033;

  public static final int abc_btn_radio_material = 0x7f080034;

  public static final int abc_btn_radio_material_anim = 0x7f080035;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;

  public static final int abc_cab_background_internal_bg = 0x7f08003a;

  public static final int abc_cab_background_top_material = 0x7f08003b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003c;

  public static final int abc_control_background_material = 0x7f08003d;

  public static final int abc_dialog_material_background = 0x7f08003e;

  public static final int abc_edit_text_material = 0x7f08003f;

  public static final int abc_ic_ab_back_material = 0x7f080040;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;

  public static final int abc_ic_clear_material = 0x7f080042;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;

  public static final int abc_ic_go_search_api_material = 0x7f080044;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;

  public static final int abc_ic_menu_overflow_material = 0x7f080047;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_search_api_material = 0x7f08004b;

  public static final int abc_ic_voice_search_api_material = 0x7f08004c;

  public static final int abc_item_background_holo_dark = 0x7f08004d;

  public static final int abc_item_background_holo_light = 0x7f08004e;

  public static final int abc_list_divider_material = 0x7f08004f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080050;

  public static final int abc_list_focused_holo = 0x7f080051;

  public static final int abc_list_longpressed_holo = 0x7f080052;

  public static final int abc_list_pressed_holo_dark = 0x7f080053;

  public static final int abc_list_pressed_holo_light = 0x7f080054;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080055;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080056;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080057;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080058;

  public static final int abc_list_selector_holo_dark = 0x7f080059;

  public static final int abc_list_selector_holo_light = 0x7f08005a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005c;

  public static final int abc_ratingbar_indicator_material = 0x7f08005d;

  public static final int abc_ratingbar_material = 0x7f08005e;

  public static final int abc_ratingbar_small_material = 0x7f08005f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080063;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080064;

  public static final int abc_seekbar_thumb_material = 0x7f080065;

  public static final int abc_seekbar_tick_mark_material = 0x7f080066;

  public static final int abc_seekbar_track_material = 0x7f080067;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080068;

  public static final int abc_spinner_textfield_background_material = 0x7f080069;

  public static final int abc_star_black_48dp = 0x7f08006a;

  public static final int abc_star_half_black_48dp = 0x7f08006b;

  public static final int abc_switch_thumb_material = 0x7f08006c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006d;

  public static final int abc_tab_indicator_material = 0x7f08006e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006f;

  public static final int abc_text_cursor_material = 0x7f080070;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080071;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080072;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080073;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_search_material = 0x7f080078;

  /**
   * This field closes the abc_ names at 0x7f080079, and ad takes 0x7f08007a right after it. Groups
   * of related names are separated only by where they fall in name order, with no numeric gap
   * between groups.
   */
  public static final int abc_vector_test = 0x7f080079;

  /**
   * Here ad is 0x7f08007a, but its partner ad_x further down is 0x7f0800aa. The two are 0x30, or
   * 48, apart, because the 47 names starting with ad_ sort between them and take 0x7b through
   * 0xa9.
   */
  public static final int ad = 0x7f08007a;

  public static final int ad_bg_dark_round = 0x7f08007b;

  public static final int ad_bg_dotted_line = 0x7f08007c;

  public static final int ad_bg_flag = 0x7f08007d;

  public static final int ad_bg_gradient_blue = 0x7f08007e;

  public static final int ad_bg_gradient_dark_purple = 0x7f08007f;

  public static final int ad_bg_gradient_green = 0x7f080080;

  public static final int ad_bg_gradient_green_blue = 0x7f080081;

  public static final int ad_bg_gradient_light_blue = 0x7f080082;

  public static final int ad_bg_gradient_light_green = 0x7f080083;

  public static final int ad_bg_gradient_orange = 0x7f080084;

  public static final int ad_bg_gradient_purple = 0x7f080085;

  public static final int ad_bg_gradient_red = 0x7f080086;

  public static final int ad_bg_gradient_yellow = 0x7f080087;

  public static final int ad_bg_launch_time = 0x7f080088;

  public static final int ad_bg_launcher_ad = 0x7f080089;

  public static final int ad_bg_purple_round = 0x7f08008a;

  public static final int ad_bg_small_ads_loading = 0x7f08008b;

  public static final int ad_bg_toast_view = 0x7f08008c;

  public static final int ad_btn_bg_cta = 0x7f08008d;

  public static final int ad_btn_close_background = 0x7f08008e;

  public static final int ad_btn_skip_background = 0x7f08008f;

  public static final int ad_call_to_action_bg = 0x7f080090;

  public static final int ad_close_btn_selector = 0x7f080091;

  public static final int ad_common_bg = 0x7f080092;

  public static final int ad_content_bg = 0x7f080093;

  public static final int ad_content_btn_bg = 0x7f080094;

  public static final int ad_content_iap_bg = 0x7f080095;

  public static final int ad_daily_ad_flag = 0x7f080096;

  public static final int ad_daily_reco_flag = 0x7f080097;

  public static final int ad_debug_info_bg_toast_view = 0x7f080098;

  public static final int ad_fb_middle_smart_btn_bg = 0x7f080099;

  public static final int ad_flag = 0x7f08009a;

  public static final int ad_flag_right_round_corner = 0x7f08009b;

  public static final int ad_green_btn_bg = 0x7f08009c;

  public static final int ad_green_rect_btn_bg = 0x7f08009d;

  public static final int ad_ic_arrow_left = 0x7f08009e;

  public static final int ad_ic_close = 0x7f08009f;

  public static final int ad_ic_close_prd = 0x7f0800a0;

  public static final int ad_ic_close_round = 0x7f0800a1;

  public static final int ad_ic_close_yellow = 0x7f0800a2;

  public static final int ad_ic_fb_ad_close = 0x7f0800a3;

  public static final int ad_ic_right = 0x7f0800a4;

  public static final int ad_icon_round_background = 0x7f0800a5;

  public static final int ad_rect_background = 0x7f0800a6;

  public static final int ad_right_green_btn_bg = 0x7f0800a7;

  public static final int ad_round_background = 0x7f0800a8;

  public static final int ad_small_call_to_action_btn_bg = 0x7f0800a9;

  /**
   * This closes the run that began at ad: 0x7f0800aa minus 0x7f08007a gives 48. Inserting a name
   * that sorts between them would move this value and every later one by one.
   */
  public static final int ad_x = 0x7f0800aa;

  public static final int admob_close_button_black_circle_white_cross = 0x7f0800ab;

  public static final int admob_close_button_white_circle_black_cross = 0x7f0800ac;

  public static final int ae = 0x7f0800ad;

  public static final int ae_x = 0x7f0800ae;

  public static final int af = 0x7f0800af;

  public static final int af_x = 0x7f0800b0;

  public static final int ag = 0x7f0800b1;

  public static final int ag_x = 0x7f0800b2;

  public static final int ai = 0x7f0800b3;

  public static final int ai_x = 0x7f0800b4;

  public static final int am = 0x7f0800b5;

  public static final int am_x = 0x7f0800b6;

  public static final int ao = 0x7f0800b7;

  public static final int ao_x = 0x7f0800b8;

  public static final int ar = 0x7f0800b9;

  public static final int ar_x = 0x7f0800ba;

  public static final int as = 0x7f0800bb;

  public static final int as_x = 0x7f0800bc;

  public static final int at = 0x7f0800bd;

  public static final int at_x = 0x7f0800be;

  public static final int au = 0x7f0800bf;

  public static final int au_x = 0x7f0800c0;

  /**
   * This name sits between au_x and aw, which matches plain character-code comparison. "au_x"
   * sorts before "avd_" because 'u' comes before 'v', and "avd_" sorts before "aw" because 'v'
   * comes before 'w'.
   */
  public static final int avd_hide_password = 0x7f0800c1;

  public static final int avd_show_password = 0x7f0800c2;

  public static final int aw = 0x7f0800c3;

  public static final int aw_x = 0x7f0800c4;

  public static final int ax = 0x7f0800c5;

  public static final int ax_x = 0x7f0800c6;

  public static final int az = 0x7f0800c7;

  public static final int az_x = 0x7f0800c8;

  public static final int ba = 0x7f0800c9;

  public static final int ba_x = 0x7f0800ca;

  /**
   * The position follows from character codes: "ba_x" sorts before "background" because '_' (0x5F)
   * is below 'c' (0x63). "background" then sorts before "bb" because 'a' is below 'b'. So this
   * field takes 0x7f0800cb, between 0xca and 0xcc.
   */
  public static final int background_transparent = 0x7f0800cb;

  public static final int bb = 0x7f0800cc;

  public static final int bb_x = 0x7f0800cd;

  public static final int bd = 0x7f0800ce;

  public static final int bd_x = 0x7f0800cf;

  public static final int be = 0x7f0800d0;

  public static final int be_x = 0x7f0800d1;

  public static final int bf = 0x7f0800d2;

  public static final int bf_x = 0x7f0800d3;

  /**
   * Here bg is 0x7f0800d4 and bg_x is 0x7f0800ff, which is 0x2b, or 43, apart. The bg_-prefixed
   * names take the 42 values in between.
   */
  public static final int bg = 0x7f0800d4;

  public static final int bg_avatar = 0x7f0800d5;

  public static final int bg_block_round = 0x7f0800d6;

  public static final int bg_bottom_menu = 0x7f0800d7;

  public static final int bg_bottom_menu_item = 0x7f0800d8;

  public static final int bg_btn_diagnostic = 0x7f0800d9;

  public static final int bg_call_to_action = 0x7f0800da;

  public static final int bg_common_btn = 0x7f0800db;

  public static final int bg_common_btn_second_selector = 0x7f0800dc;

  public static final int bg_common_btn_selector = 0x7f0800dd;

  public static final int bg_connect_status = 0x7f0800de;

  public static final int bg_copy_btn = 0x7f0800df;

  public static final int bg_cur_line = 0x7f0800e0;

  public static final int bg_edit_host_list = 0x7f0800e1;

  public static final int bg_force_upgrade_bottom = 0x7f0800e2;

  public static final int bg_high_black = 0x7f0800e3;

  public static final int bg_info = 0x7f0800e4;

  public static final int bg_item = 0x7f0800e5;

  public static final int bg_item_call_to_action = 0x7f0800e6;

  public static final int bg_language_item = 0x7f0800e7;

  public static final int bg_line = 0x7f0800e8;

  public static final int bg_main_btn = 0x7f0800e9;

  public static final int bg_me_protect = 0x7f0800ea;

  public static final int bg_recom_upgrade = 0x7f0800eb;

  public static final int bg_rect_round = 0x7f0800ec;

  public static final int bg_round_grey = 0x7f0800ed;

  public static final int bg_round_grey_dark = 0x7f0800ee;

  public static final int bg_round_purple = 0x7f0800ef;

  public static final int bg_search_bar = 0x7f0800f0;

  public static final int bg_search_bar_ripple = 0x7f0800f1;

  public static final int bg_search_engine_item_light = 0x7f0800f2;

  public static final int bg_search_engine_item_night = 0x7f0800f3;

  public static final int bg_search_engine_light = 0x7f0800f4;

  public static final int bg_search_engine_night = 0x7f0800f5;

  public static final int bg_secondary_btn = 0x7f0800f6;

  public static final int bg_shortcut_icon = 0x7f0800f7;

  public static final int bg_splash_top = 0x7f0800f8;

  public static final int bg_start = 0x7f0800f9;

  public static final int bg_start_ring_selector = 0x7f0800fa;

  public static final int bg_switch_selector = 0x7f0800fb;

  public static final int bg_switchbar = 0x7f0800fc;

  public static final int bg_tabs = 0x7f0800fd;

  public static final int bg_toolbar = 0x7f0800fe;

  /**
   * This is the last value whose low half fits in one byte, 0x00ff. The next field, bh, becomes
   * 0x7f080100, which carries into the third hex digit while the 0x7f08 upper half stays the same.
   */
  public static final int bg_x = 0x7f0800ff;

  /**
   * This is the first value at or above 0x7f080100, which is 2131230976 in decimal.
   */
  public static final int bh = 0x7f080100;

  public static final int bh_x = 0x7f080101;

  public static final int bi = 0x7f080102;

  public static final int bi_x = 0x7f080103;

  public static final int bj = 0x7f080104;

  public static final int bj_x = 0x7f080105;

  public static final int bl = 0x7f080106;

  public static final int bl_x = 0x7f080107;

  public static final int blue_progress_bar = 0x7f080108;

  public static final int bm = 0x7f080109;

  public static final int bm_x = 0x7f08010a;

  public static final int bn = 0x7f08010b;

  public static final int bn_x = 0x7f08010c;

  public static final int bo = 0x7f08010d;

  public static final int bo_x = 0x7f08010e;

  public static final int br = 0x7f08010f;

  public static final int br_x = 0x7f080110;

  public static final int brvah_sample_footer_loading = 0x7f080111;

  public static final int brvah_sample_footer_loading_progress = 0x7f080112;

  public static final int bs = 0x7f080113;

  public static final int bs_x = 0x7f080114;

  public static final int bt = 0x7f080115;

  public static final int bt_x = 0x7f080116;

  public static final int btn_bg_blue_round = 0x7f080117;

  public static final int btn_blue = 0x7f080118;

  public static final int btn_checkbox_checked_mtrl = 0x7f080119;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08011a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08011b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08011c;

  public static final int btn_gray = 0x7f08011d;

  public static final int btn_radio_off_mtrl = 0x7f08011e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08011f;

  public static final int btn_radio_on_mtrl = 0x7f080120;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080121;

  public static final int bw = 0x7f080122;

  public static final int bw_x = 0x7f080123;

  public static final int by = 0x7f080124;

  public static final int by_x = 0x7f080125;

  public static final int bz = 0x7f080126;

  public static final int bz_x = 0x7f080127;

  public static final int ca = 0x7f080128;

  public static final int ca_x = 0x7f080129;

  public static final int cc = 0x7f08012a;

  public static final int cc_x = 0x7f08012b;

  public static final int cd = 0x7f08012c;

  public static final int cd_x = 0x7f08012d;

  public static final int cf = 0x7f08012e;

  public static final int cf_x = 0x7f08012f;

  public static final int cg = 0x7f080130;

  public static final int cg_x = 0x7f080131;

  public static final int ch = 0x7f080132;

  public static final int ch_x = 0x7f080133;

  public static final int ci = 0x7f080134;

  public static final int ci_x = 0x7f080135;

  public static final int ck = 0x7f080136;

  public static final int ck_x = 0x7f080137;

  public static final int cl = 0x7f080138;

  public static final int cl_x = 0x7f080139;

  public static final int cm = 0x7f08013a;

  public static final int cm_x = 0x7f08013b;

  public static final int cn = 0x7f08013c;

  public static final int cn_x = 0x7f08013d;

  public static final int co = 0x7f08013e;

  public static final int co_x = 0x7f08013f;

  public static final int com_facebook_auth_dialog_background = 0x7f080140;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080141;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080142;

  public static final int com_facebook_button_background = 0x7f080143;

  public static final int com_facebook_button_icon = 0x7f080144;

  public static final int com_facebook_button_like_background = 0x7f080145;

  public static final int com_facebook_button_like_icon_selected = 0x7f080146;

  public static final int com_facebook_button_send_background = 0x7f080147;

  public static final int com_facebook_button_send_icon_blue = 0x7f080148;

  public static final int com_facebook_button_send_icon_white = 0x7f080149;

  public static final int com_facebook_close = 0x7f08014a;

  public static final int com_facebook_favicon_blue = 0x7f08014b;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f08014c;

  public static final int com_facebook_profile_picture_blank_square = 0x7f08014d;

  public static final int com_facebook_send_button_icon = 0x7f08014e;

  public static final int com_facebook_tooltip_black_background = 0x7f08014f;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080150;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080151;

  public static final int com_facebook_tooltip_black_xout = 0x7f080152;

  public static final int com_facebook_tooltip_blue_background = 0x7f080153;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080154;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f080155;

  public static final int com_facebook_tooltip_blue_xout = 0x7f080156;

  public static final int common_full_open_on_phone = 0x7f080157;

  public static final int common_google_signin_btn_icon_dark = 0x7f080158;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080159;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08015a;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08015b;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08015c;

  public static final int common_google_signin_btn_icon_light = 0x7f08015d;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08015e;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08015f;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080160;

  public static final int common_google_signin_btn_text_dark = 0x7f080161;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080162;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080163;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080164;

  public static final int common_google_signin_btn_text_disabled = 0x7f080165;

  public static final int common_google_signin_btn_text_light = 0x7f080166;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080167;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080168;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080169;

  public static final int conn_rate_btn_bg = 0x7f08016a;

  public static final int cr = 0x7f08016b;

  public static final int cr_x = 0x7f08016c;

  public static final int cu = 0x7f08016d;

  public static final int cu_x = 0x7f08016e;

  public static final int cv = 0x7f08016f;

  public static final int cv_x = 0x7f080170;

  public static final int cw = 0x7f080171;

  public static final int cw_x = 0x7f080172;

  public static final int cx = 0x7f080173;

  public static final int cx_x = 0x7f080174;

  public static final int cy = 0x7f080175;

  public static final int cy_x = 0x7f080176;

  public static final int cz = 0x7f080177;

  public static final int cz_x = 0x7f080178;

  public static final int de = 0x7f080179;

  public static final int de_x = 0x7f08017a;

  public static final int default_flag = 0x7f08017b;

  public static final int default_flag_x = 0x7f08017c;

  public static final int design_fab_background = 0x7f08017d;

  public static final int design_ic_visibility = 0x7f08017e;

  public static final int design_ic_visibility_off = 0x7f08017f;

  public static final int design_password_eye = 0x7f080180;

  public static final int design_snackbar_background = 0x7f080181;

  public static final int dialog_window_bg = 0x7f080182;

  public static final int dj = 0x7f080183;

  public static final int dj_x = 0x7f080184;

  public static final int dk = 0x7f080185;

  public static final int dk_x = 0x7f080186;

  public static final int dm = 0x7f080187;

  public static final int dm_x = 0x7f080188;

  /**
   * No plain field named do appears next to do_x, because do is a reserved Java keyword and cannot
   * be used as a field name. Any name in this table has to be a legal Java identifier.
   */
  public static final int do_x = 0x7f080189;

  public static final int dz = 0x7f08018a;

  public static final int dz_x = 0x7f08018b;

  public static final int ea = 0x7f08018c;

  public static final int ea_x = 0x7f08018d;

  public static final int ec = 0x7f08018e;

  public static final int ec_x = 0x7f08018f;

  public static final int ee = 0x7f080190;

  public static final int ee_x = 0x7f080191;

  public static final int eg = 0x7f080192;

  public static final int eg_x = 0x7f080193;

  public static final int eh = 0x7f080194;

  public static final int eh_x = 0x7f080195;

  public static final int er = 0x7f080196;

  public static final int er_x = 0x7f080197;

  public static final int es = 0x7f080198;

  public static final int es_x = 0x7f080199;

  public static final int et = 0x7f08019a;

  public static final int et_x = 0x7f08019b;

  public static final int fastscroll_default = 0x7f08019c;

  public static final int fastscroll_pressed = 0x7f08019d;

  public static final int fi = 0x7f08019e;

  public static final int fi_x = 0x7f08019f;

  public static final int fj = 0x7f0801a0;

  public static final int fj_x = 0x7f0801a1;

  public static final int fk = 0x7f0801a2;

  public static final int fk_x = 0x7f0801a3;

  public static final int fm = 0x7f0801a4;

  public static final int fm_x = 0x7f0801a5;

  public static final int fo = 0x7f0801a6;

  public static final int fo_x = 0x7f0801a7;

  public static final int fr = 0x7f0801a8;

  public static final int fr_x = 0x7f0801a9;

  public static final int ga = 0x7f0801aa;

  public static final int ga_x = 0x7f0801ab;

  public static final int gb = 0x7f0801ac;

  public static final int gb_x = 0x7f0801ad;

  public static final int gd = 0x7f0801ae;

  public static final int gd_x = 0x7f0801af;

  public static final int ge = 0x7f0801b0;

  public static final int ge_x = 0x7f0801b1;

  public static final int gg = 0x7f0801b2;

  public static final int gg_x = 0x7f0801b3;

  public static final int gh = 0x7f0801b4;

  public static final int gh_x = 0x7f0801b5;

  public static final int gi = 0x7f0801b6;

  public static final int gi_x = 0x7f0801b7;

  public static final int gl = 0x7f0801b8;

  public static final int gl_x = 0x7f0801b9;

  public static final int gm = 0x7f0801ba;

  public static final int gm_x = 0x7f0801bb;

  public static final int gn = 0x7f0801bc;

  public static final int gn_x = 0x7f0801bd;

  public static final int googleg_disabled_color_18 = 0x7f0801be;

  public static final int googleg_standard_color_18 = 0x7f0801bf;

  public static final int gq = 0x7f0801c0;

  public static final int gq_x = 0x7f0801c1;

  public static final int gr = 0x7f0801c2;

  public static final int gr_x = 0x7f0801c3;

  public static final int gt = 0x7f0801c4;

  public static final int gt_x = 0x7f0801c5;

  public static final int gu = 0x7f0801c6;

  public static final int gu_x = 0x7f0801c7;

  public static final int gw = 0x7f0801c8;

  public static final int gw_x = 0x7f0801c9;

  public static final int gy = 0x7f0801ca;

  public static final int gy_x = 0x7f0801cb;

  public static final int hk = 0x7f0801cc;

  public static final int hk_x = 0x7f0801cd;

  public static final int hn = 0x7f0801ce;

  public static final int hn_x = 0x7f0801cf;

  public static final int hr = 0x7f0801d0;

  public static final int hr_x = 0x7f0801d1;

  public static final int ht = 0x7f0801d2;

  public static final int ht_x = 0x7f0801d3;

  public static final int hu = 0x7f0801d4;

  public static final int hu_x = 0x7f0801d5;

  public static final int ic_action_done = 0x7f0801d6;

  public static final int ic_add_circle_outline_grey600_24dp = 0x7f0801d7;

  public static final int ic_add_circle_outline_white_24dp = 0x7f0801d8;

  public static final int ic_add_white_24dp = 0x7f0801d9;

  public static final int ic_amazon_logo = 0x7f0801da;

  public static final int ic_archive_grey600_24dp = 0x7f0801db;

  public static final int ic_archive_white_24dp = 0x7f0801dc;

  public static final int ic_arrow_back = 0x7f0801dd;

  public static final int ic_arrow_back_black_24 = 0x7f0801de;

  public static final int ic_arrow_down_24dp = 0x7f0801df;

  public static final int ic_arrow_forward_black = 0x7f0801e0;

  public static final int ic_arrow_forward_small = 0x7f0801e1;

  public static final int ic_arrow_forward_white = 0x7f0801e2;

  public static final int ic_attach_money_black_24dp = 0x7f0801e3;

  public static final int ic_attach_money_white_24dp = 0x7f0801e4;

  public static final int ic_avito_logo = 0x7f0801e5;

  public static final int ic_baseline_account_circle_24 = 0x7f0801e6;

  public static final int ic_baseline_add_24 = 0x7f0801e7;

  public static final int ic_baseline_add_box_24 = 0x7f0801e8;

  public static final int ic_baseline_add_circle_24 = 0x7f0801e9;

  public static final int ic_baseline_add_to_home_screen_24 = 0x7f0801ea;

  public static final int ic_baseline_arrow_back_24 = 0x7f0801eb;

  public static final int ic_baseline_arrow_circle_left_24 = 0x7f0801ec;

  public static final int ic_baseline_block_24 = 0x7f0801ed;

  public static final int ic_baseline_bookmark_24 = 0x7f0801ee;

  public static final int ic_baseline_bookmark_border_24 = 0x7f0801ef;

  public static final int ic_baseline_bookmarks_24 = 0x7f0801f0;

  public static final int ic_baseline_broken_image_24 = 0x7f0801f1;

  public static final int ic_baseline_camera_alt_24 = 0x7f0801f2;

  public static final int ic_baseline_check_circle_24 = 0x7f0801f3;

  public static final int ic_baseline_close_24 = 0x7f0801f4;

  public static final int ic_baseline_color_lens_24 = 0x7f0801f5;

  public static final int ic_baseline_content_copy_24 = 0x7f0801f6;

  public static final int ic_baseline_cookie_24 = 0x7f0801f7;

  public static final int ic_baseline_delete_sweep_24 = 0x7f0801f8;

  public static final int ic_baseline_desktop_mac_24 = 0x7f0801f9;

  public static final int ic_baseline_done_24 = 0x7f0801fa;

  public static final int ic_baseline_download_24 = 0x7f0801fb;

  public static final int ic_baseline_drag_handle_24 = 0x7f0801fc;

  public static final int ic_baseline_edit_24 = 0x7f0801fd;

  public static final int ic_baseline_fast_forward_24 = 0x7f0801fe;

  public static final int ic_baseline_fast_rewind_24 = 0x7f0801ff;

  /**
   * The low half crosses from 0x01ff, in the field just above, to 0x0200 here. It is the same kind
   * of carry as the one from bg_x to bh.
   */
  public static final int ic_baseline_file_present_24 = 0x7f080200;

  public static final int ic_baseline_find_in_page_24 = 0x7f080201;

  public static final int ic_baseline_folder_24 = 0x7f080202;

  public static final int ic_baseline_history_24 = 0x7f080203;

  public static final int ic_baseline_home_24 = 0x7f080204;

  public static final int ic_baseline_image_24 = 0x7f080205;

  public static final int ic_baseline_insert_link_24 = 0x7f080206;

  public static final int ic_baseline_javascript_24 = 0x7f080207;

  public static final int ic_baseline_keyboard_arrow_down_24 = 0x7f080208;

  public static final int ic_baseline_keyboard_arrow_up_24 = 0x7f080209;

  public static final int ic_baseline_location_on_24 = 0x7f08020a;

  public static final int ic_baseline_message_24 = 0x7f08020b;

  public static final int ic_baseline_mic_24 = 0x7f08020c;

  public static final int ic_baseline_more_horiz_24 = 0x7f08020d;

  public static final int ic_baseline_more_vert_24 = 0x7f08020e;

  public static final int ic_baseline_music_note_24 = 0x7f08020f;

  public static final int ic_baseline_preview_24 = 0x7f080210;

  public static final int ic_baseline_redo_24 = 0x7f080211;

  public static final int ic_baseline_refresh_24 = 0x7f080212;

  public static final int ic_baseline_remove_circle_24 = 0x7f080213;

  public static final int ic_baseline_save_24 = 0x7f080214;

  public static final int ic_baseline_save_alt_24 = 0x7f080215;

  public static final int ic_baseline_screenshot_24 = 0x7f080216;

  public static final int ic_baseline_search_24 = 0x7f080217;

  public static final int ic_baseline_send_24 = 0x7f080218;

  public static final int ic_baseline_settings_24 = 0x7f080219;

  public static final int ic_baseline_share_24 = 0x7f08021a;

  public static final int ic_baseline_translate_24 = 0x7f08021b;

  public static final int ic_baseline_undo_24 = 0x7f08021c;

  public static final int ic_baseline_view_carousel_24 = 0x7f08021d;

  public static final int ic_baseline_view_in_ar_24 = 0x7f08021e;

  /**
   * Moving fields between groups by renaming them changes their place in the order, and with it
   * every value after them. Callers that were compiled against the old numbers would then point at
   * different drawables until they are rebuilt.
   */
  public static final int ic_bing_logo = 0x7f08021f;

  public static final int ic_bottom_add_home_screen = 0x7f080220;

  public static final int ic_bottom_avatar = 0x7f080221;

  public static final int ic_bottom_bookmark = 0x7f080222;

  public static final int ic_bottom_bookmark_add = 0x7f080223;

  public static final int ic_bottom_desktop = 0x7f080224;

  public static final int ic_bottom_download = 0x7f080225;

  public static final int ic_bottom_feedback = 0x7f080226;

  public static final int ic_bottom_files = 0x7f080227;

  public static final int ic_bottom_find_in_page = 0x7f080228;

  public static final int ic_bottom_history = 0x7f080229;

  public static final int ic_bottom_music = 0x7f08022a;

  public static final int ic_bottom_proxy = 0x7f08022b;

  public static final int ic_bottom_save_as_pdf = 0x7f08022c;

  public static final int ic_bottom_save_offline = 0x7f08022d;

  public static final int ic_bottom_screenshot = 0x7f08022e;

  public static final int ic_bottom_settings = 0x7f08022f;

  public static final int ic_bottom_share = 0x7f080230;

  public static final int ic_bottom_shortcuts = 0x7f080231;

  public static final int ic_bottom_theme_switch = 0x7f080232;

  public static final int ic_bottom_translate = 0x7f080233;

  public static final int ic_bottom_videos = 0x7f080234;

  public static final int ic_browser_menu = 0x7f080235;

  public static final int ic_browser_menu_ad_block = 0x7f080236;

  public static final int ic_browser_menu_back = 0x7f080237;

  public static final int ic_browser_menu_back_disable = 0x7f080238;

  public static final int ic_browser_menu_forward = 0x7f080239;

  public static final int ic_browser_menu_forward_disable = 0x7f08023a;

  public static final int ic_browser_menu_refresh = 0x7f08023b;

  public static final int ic_browser_meun_home = 0x7f08023c;

  public static final int ic_call_answer = 0x7f08023d;

  public static final int ic_call_answer_low = 0x7f08023e;

  public static final int ic_call_answer_video = 0x7f08023f;

  public static final int ic_call_answer_video_low = 0x7f080240;

  public static final int ic_call_decline = 0x7f080241;

  public static final int ic_call_decline_low = 0x7f080242;

  public static final int ic_check_white_24dp = 0x7f080243;

  public static final int ic_clear_black_24 = 0x7f080244;

  public static final int ic_clock_black_24dp = 0x7f080245;

  public static final int ic_close_grey_800_24dp = 0x7f080246;

  public static final int ic_close_outline_24 = 0x7f080247;

  public static final int ic_close_white_24dp = 0x7f080248;

  public static final int ic_cloud_download_white_24dp = 0x7f080249;

  public static final int ic_conn_failed_tips_1 = 0x7f08024a;

  public static final int ic_conn_failed_tips_2 = 0x7f08024b;

  public static final int ic_conn_failed_tips_3 = 0x7f08024c;

  public static final int ic_conn_rate = 0x7f08024d;

  public static final int ic_content_copy_white_24dp = 0x7f08024e;

  public static final int ic_copy_white = 0x7f08024f;

  public static final int ic_dashboard_black_24dp = 0x7f080250;

  public static final int ic_database_24 = 0x7f080251;

  public static final int ic_delete_black_24dp = 0x7f080252;

  public static final int ic_delete_grey600_24dp = 0x7f080253;

  public static final int ic_delete_white_24dp = 0x7f080254;

  public static final int ic_description_black_24dp = 0x7f080255;

  public static final int ic_description_white_24dp = 0x7f080256;

  public static final int ic_dialog_alert = 0x7f080257;

  public static final int ic_doc_generic_am = 0x7f080258;

  public static final int ic_done = 0x7f080259;

  public static final int ic_duckduckgo_logo = 0x7f08025a;

  public static final int ic_earth_24 = 0x7f08025b;

  public static final int ic_ebay_logo = 0x7f08025c;

  public static final int ic_edit = 0x7f08025d;

  public static final int ic_edit_black_24dp = 0x7f08025e;

  public static final int ic_edit_grey600_24dp = 0x7f08025f;

  public static final int ic_edit_white_24dp = 0x7f080260;

  public static final int ic_ekatalog_logo = 0x7f080261;

  public static final int ic_eye_protection_24 = 0x7f080262;

  public static final int ic_fab_check = 0x7f080263;

  public static final int ic_facebook_logo = 0x7f080264;

  public static final int ic_failed = 0x7f080265;

  public static final int ic_feedback_white_24dp = 0x7f080266;

  public static final int ic_file_white_24dp = 0x7f080267;

  public static final int ic_filter_list_white_24dp = 0x7f080268;

  public static final int ic_github_logo = 0x7f080269;

  public static final int ic_google_logo = 0x7f08026a;

  public static final int ic_home_black_24dp = 0x7f08026b;

  public static final int ic_home_menu = 0x7f08026c;

  public static final int ic_home_proxy = 0x7f08026d;

  public static final int ic_home_rate = 0x7f08026e;

  public static final int ic_home_search_google = 0x7f08026f;

  public static final int ic_home_search_scan = 0x7f080270;

  public static final int ic_home_search_voice = 0x7f080271;

  public static final int ic_home_share = 0x7f080272;

  public static final int ic_image_photo = 0x7f080273;

  public static final int ic_imdb_logo = 0x7f080274;

  public static final int ic_info_black_24dp = 0x7f080275;

  public static final int ic_keyboard_black_24dp = 0x7f080276;

  public static final int ic_lang_ar = 0x7f080277;

  public static final int ic_lang_de = 0x7f080278;

  public static final int ic_lang_en = 0x7f080279;

  public static final int ic_lang_es = 0x7f08027a;

  public static final int ic_lang_fa = 0x7f08027b;

  public static final int ic_lang_fil = 0x7f08027c;

  public static final int ic_lang_fr = 0x7f08027d;

  public static final int ic_lang_he = 0x7f08027e;

  public static final int ic_lang_hi = 0x7f08027f;

  public static final int ic_lang_id = 0x7f080280;

  public static final int ic_lang_it = 0x7f080281;

  public static final int ic_lang_ja = 0x7f080282;

  public static final int ic_lang_ko = 0x7f080283;

  public static final int ic_lang_ms = 0x7f080284;

  public static final int ic_lang_nl = 0x7f080285;

  public static final int ic_lang_no = 0x7f080286;

  public static final int ic_lang_pt = 0x7f080287;

  public static final int ic_lang_ru = 0x7f080288;

  public static final int ic_lang_sv = 0x7f080289;

  public static final int ic_lang_ta = 0x7f08028a;

  public static final int ic_lang_te = 0x7f08028b;

  public static final int ic_lang_th = 0x7f08028c;

  public static final int ic_lang_vi = 0x7f08028d;

  public static final int ic_lang_zu = 0x7f08028e;

  public static final int ic_language_done_dark = 0x7f08028f;

  public static final int ic_lightning = 0x7f080290;

  public static final int ic_line_select = 0x7f080291;

  public static final int ic_line_selected = 0x7f080292;

  public static final int ic_logcat_white_24dp = 0x7f080293;

  public static final int ic_logo = 0x7f080294;

  public static final int ic_m3_chip_check = 0x7f080295;

  public static final int ic_m3_chip_checked_circle = 0x7f080296;

  public static final int ic_m3_chip_close = 0x7f080297;

  public static final int ic_mailru_logo = 0x7f080298;

  public static final int ic_manage = 0x7f080299;

  public static final int ic_me_arrow_forward = 0x7f08029a;

  public static final int ic_me_avatar = 0x7f08029b;

  public static final int ic_me_enter_bookmarks = 0x7f08029c;

  public static final int ic_me_enter_downloads = 0x7f08029d;

  public static final int ic_me_enter_favourites = 0x7f08029e;

  public static final int ic_me_enter_history = 0x7f08029f;

  public static final int ic_me_enter_incognito = 0x7f0802a0;

  public static final int ic_me_enter_proxy = 0x7f0802a1;

  public static final int ic_me_enter_settings = 0x7f0802a2;

  public static final int ic_me_enter_theme = 0x7f0802a3;

  public static final int ic_me_feedback = 0x7f0802a4;

  public static final int ic_me_follow_fb = 0x7f0802a5;

  public static final int ic_me_lang = 0x7f0802a6;

  public static final int ic_me_protect = 0x7f0802a7;

  public static final int ic_me_proxy_more = 0x7f0802a8;

  public static final int ic_me_proxy_switch = 0x7f0802a9;

  public static final int ic_me_rate_us = 0x7f0802aa;

  public static final int ic_me_share_app = 0x7f0802ab;

  public static final int ic_me_support_us = 0x7f0802ac;

  public static final int ic_menu_add = 0x7f0802ad;

  public static final int ic_menu_add_grey = 0x7f0802ae;

  public static final int ic_menu_archive = 0x7f0802af;

  public static final int ic_menu_bottom_close_light = 0x7f0802b0;

  public static final int ic_menu_bottom_close_night = 0x7f0802b1;

  public static final int ic_menu_close_clear_cancel = 0x7f0802b2;

  public static final int ic_menu_copy = 0x7f0802b3;

  public static final int ic_menu_copy_holo_dark = 0x7f0802b4;

  public static final int ic_menu_copy_holo_light = 0x7f0802b5;

  public static final int ic_menu_delete = 0x7f0802b6;

  public static final int ic_menu_delete_grey = 0x7f0802b7;

  public static final int ic_menu_edit = 0x7f0802b8;

  public static final int ic_menu_import = 0x7f0802b9;

  public static final int ic_menu_import_grey = 0x7f0802ba;

  public static final int ic_menu_log = 0x7f0802bb;

  public static final int ic_menu_pause = 0x7f0802bc;

  public static final int ic_menu_play = 0x7f0802bd;

  public static final int ic_menu_save = 0x7f0802be;

  public static final int ic_menu_share = 0x7f0802bf;

  public static final int ic_menu_view = 0x7f0802c0;

  public static final int ic_mtrl_checked_circle = 0x7f0802c1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802c2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802c3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802c4;

  public static final int ic_nav_explore = 0x7f0802c5;

  public static final int ic_nav_explore_dark = 0x7f0802c6;

  public static final int ic_nav_explore_selected = 0x7f0802c7;

  public static final int ic_nav_files = 0x7f0802c8;

  public static final int ic_nav_files_dark = 0x7f0802c9;

  public static final int ic_nav_files_selected = 0x7f0802ca;

  public static final int ic_nav_home = 0x7f0802cb;

  public static final int ic_nav_home_dark = 0x7f0802cc;

  public static final int ic_nav_home_selected = 0x7f0802cd;

  public static final int ic_nav_me = 0x7f0802ce;

  public static final int ic_nav_me_dark = 0x7f0802cf;

  public static final int ic_nav_me_selected = 0x7f0802d0;

  public static final int ic_nav_proxy = 0x7f0802d1;

  public static final int ic_nav_proxy_dark = 0x7f0802d2;

  public static final int ic_nav_proxy_selected = 0x7f0802d3;

  public static final int ic_nav_tab = 0x7f0802d4;

  public static final int ic_nav_tab_dark = 0x7f0802d5;

  public static final int ic_nav_tab_selected = 0x7f0802d6;

  public static final int ic_network_check_success = 0x7f0802d7;

  public static final int ic_network_common_website = 0x7f0802d8;

  public static final int ic_network_enter_diagnostic = 0x7f0802d9;

  public static final int ic_network_enter_dns = 0x7f0802da;

  public static final int ic_network_enter_ip = 0x7f0802db;

  public static final int ic_network_enter_performance = 0x7f0802dc;

  public static final int ic_network_enter_speed_test = 0x7f0802dd;

  public static final int ic_network_ip_geo = 0x7f0802de;

  public static final int ic_network_proxy = 0x7f0802df;

  public static final int ic_network_type = 0x7f0802e0;

  public static final int ic_notification = 0x7f0802e1;

  public static final int ic_notifications_black_24dp = 0x7f0802e2;

  public static final int ic_outline_account_circle_24 = 0x7f0802e3;

  public static final int ic_outline_filter_alt_white_24 = 0x7f0802e4;

  public static final int ic_outline_warning_amber_24 = 0x7f0802e5;

  public static final int ic_ozon_logo = 0x7f0802e6;

  public static final int ic_pause_white_24dp = 0x7f0802e7;

  public static final int ic_play_arrow_white_24dp = 0x7f0802e8;

  public static final int ic_protocol = 0x7f0802e9;

  public static final int ic_protocol_disable = 0x7f0802ea;

  public static final int ic_protocol_selected = 0x7f0802eb;

  public static final int ic_protocol_selected_disable = 0x7f0802ec;

  public static final int ic_proxy_protect = 0x7f0802ed;

  public static final int ic_proxy_protect_active = 0x7f0802ee;

  public static final int ic_proxy_protocol = 0x7f0802ef;

  public static final int ic_quick = 0x7f0802f0;

  public static final int ic_rate = 0x7f0802f1;

  public static final int ic_rate_close = 0x7f0802f2;

  public static final int ic_rate_dot = 0x7f0802f3;

  public static final int ic_rate_star = 0x7f0802f4;

  public static final int ic_rate_star_fill = 0x7f0802f5;

  public static final int ic_receipt = 0x7f0802f6;

  public static final int ic_receipt_white_24dp = 0x7f0802f7;

  public static final int ic_refresh = 0x7f0802f8;

  public static final int ic_root_folder_am = 0x7f0802f9;

  public static final int ic_rounded_corner_grey = 0x7f0802fa;

  public static final int ic_rounded_corner_theme = 0x7f0802fb;

  public static final int ic_save_white_24dp = 0x7f0802fc;

  public static final int ic_scan_black_24dp = 0x7f0802fd;

  public static final int ic_search_black_24 = 0x7f0802fe;

  public static final int ic_search_browser_history = 0x7f0802ff;

  /**
   * The low half moves from 0x02ff, in the field above, to 0x0300 here. That is 0x7f080300, or
   * 2131231488 in decimal.
   */
  public static final int ic_search_clear = 0x7f080300;

  public static final int ic_search_close = 0x7f080301;

  public static final int ic_search_engine_amazon = 0x7f080302;

  public static final int ic_search_engine_amazon_s = 0x7f080303;

  public static final int ic_search_engine_aol = 0x7f080304;

  public static final int ic_search_engine_aol_s = 0x7f080305;

  public static final int ic_search_engine_bing = 0x7f080306;

  public static final int ic_search_engine_bing_s = 0x7f080307;

  public static final int ic_search_engine_duckduckgo = 0x7f080308;

  public static final int ic_search_engine_duckduckgo_s = 0x7f080309;

  public static final int ic_search_engine_google = 0x7f08030a;

  public static final int ic_search_engine_google_s = 0x7f08030b;

  public static final int ic_search_engine_item_border_light = 0x7f08030c;

  public static final int ic_search_engine_item_border_night = 0x7f08030d;

  public static final int ic_search_engine_switch_arrow = 0x7f08030e;

  public static final int ic_search_engine_twitter = 0x7f08030f;

  public static final int ic_search_engine_twitter_s = 0x7f080310;

  public static final int ic_search_engine_wiki = 0x7f080311;

  public static final int ic_search_engine_wiki_s = 0x7f080312;

  public static final int ic_search_engine_yahoo = 0x7f080313;

  public static final int ic_search_engine_yahoo_s = 0x7f080314;

  public static final int ic_search_engine_yandex = 0x7f080315;

  public static final int ic_search_engine_yandex_s = 0x7f080316;

  public static final int ic_search_engine_youtube = 0x7f080317;

  public static final int ic_search_engine_youtube_s = 0x7f080318;

  public static final int ic_search_forward = 0x7f080319;

  public static final int ic_search_from_bookmark = 0x7f08031a;

  public static final int ic_search_go_black = 0x7f08031b;

  public static final int ic_search_suggest_icon = 0x7f08031c;

  public static final int ic_search_trends = 0x7f08031d;

  public static final int ic_search_white_24dp = 0x7f08031e;

  public static final int ic_select_all_white_24dp = 0x7f08031f;

  public static final int ic_settings_white_24dp = 0x7f080320;

  public static final int ic_share = 0x7f080321;

  public static final int ic_share_black_24dp = 0x7f080322;

  public static final int ic_share_white_24dp = 0x7f080323;

  public static final int ic_shortcut_add = 0x7f080324;

  public static final int ic_shortcut_airbnb = 0x7f080325;

  public static final int ic_shortcut_amazon = 0x7f080326;

  public static final int ic_shortcut_background = 0x7f080327;

  public static final int ic_shortcut_bing = 0x7f080328;

  public static final int ic_shortcut_cancel = 0x7f080329;

  public static final int ic_shortcut_facebook = 0x7f08032a;

  public static final int ic_shortcut_fb = 0x7f08032b;

  public static final int ic_shortcut_google = 0x7f08032c;

  public static final int ic_shortcut_instagram = 0x7f08032d;

  public static final int ic_shortcut_linkedin = 0x7f08032e;

  public static final int ic_shortcut_tiktok = 0x7f08032f;

  public static final int ic_shortcut_tumblr = 0x7f080330;

  public static final int ic_shortcut_twitter = 0x7f080331;

  public static final int ic_shortcut_vimeo = 0x7f080332;

  public static final int ic_shortcut_vpn_key = 0x7f080333;

  public static final int ic_shortcut_youtube = 0x7f080334;

  public static final int ic_signal_good = 0x7f080335;

  public static final int ic_signal_normal = 0x7f080336;

  public static final int ic_signal_not_good = 0x7f080337;

  public static final int ic_signal_poor = 0x7f080338;

  public static final int ic_sort = 0x7f080339;

  public static final int ic_sort_white_24dp = 0x7f08033a;

  public static final int ic_speed_suggest = 0x7f08033b;

  public static final int ic_speed_switch = 0x7f08033c;

  public static final int ic_speed_switch_active = 0x7f08033d;

  public static final int ic_splash_close = 0x7f08033e;

  public static final int ic_ssl = 0x7f08033f;

  public static final int ic_ssl_active = 0x7f080340;

  public static final int ic_start_panel = 0x7f080341;

  public static final int ic_start_ring = 0x7f080342;

  public static final int ic_start_ring_success = 0x7f080343;

  public static final int ic_starting = 0x7f080344;

  public static final int ic_starting_mirror = 0x7f080345;

  public static final int ic_stat_vpn = 0x7f080346;

  public static final int ic_stat_vpn_empty_halo = 0x7f080347;

  public static final int ic_stat_vpn_offline = 0x7f080348;

  public static final int ic_stat_vpn_outline = 0x7f080349;

  public static final int ic_subscriptions_black_24dp = 0x7f08034a;

  public static final int ic_subscriptions_white_24dp = 0x7f08034b;

  public static final int ic_suggest_update = 0x7f08034c;

  public static final int ic_tab_home_svg = 0x7f08034d;

  public static final int ic_tabs_empty = 0x7f08034e;

  public static final int ic_transition_24 = 0x7f08034f;

  public static final int ic_translate_logo = 0x7f080350;

  public static final int ic_twitter_logo = 0x7f080351;

  public static final int ic_vk_logo = 0x7f080352;

  public static final int ic_warning_black_36dp = 0x7f080353;

  public static final int ic_whatshot_black_24dp = 0x7f080354;

  public static final int ic_whatshot_white_24dp = 0x7f080355;

  public static final int ic_wikipedia_logo = 0x7f080356;

  public static final int ic_yahoo_logo = 0x7f080357;

  public static final int ic_yandex_logo = 0x7f080358;

  public static final int ic_youla_logo = 0x7f080359;

  public static final int ic_youtube_logo = 0x7f08035a;

  public static final int id = 0x7f08035b;

  public static final int id_x = 0x7f08035c;

  public static final int ie = 0x7f08035d;

  public static final int ie_x = 0x7f08035e;

  public static final int il = 0x7f08035f;

  public static final int il_x = 0x7f080360;

  public static final int im = 0x7f080361;

  public static final int im_x = 0x7f080362;

  /**
   * Words such as in, is, as, to and no are ordinary identifiers in Java, so they can be field
   * names, unlike do.
   */
  public static final int in = 0x7f080363;

  public static final int in_x = 0x7f080364;

  public static final int io = 0x7f080365;

  public static final int io_x = 0x7f080366;

  public static final int iq = 0x7f080367;

  public static final int iq_x = 0x7f080368;

  public static final int ir = 0x7f080369;

  public static final int ir_x = 0x7f08036a;

  public static final int is = 0x7f08036b;

  public static final int is_x = 0x7f08036c;

  public static final int it = 0x7f08036d;

  public static final int it_x = 0x7f08036e;

  public static final int je = 0x7f08036f;

  public static final int je_x = 0x7f080370;

  public static final int jm = 0x7f080371;

  public static final int jm_x = 0x7f080372;

  public static final int jo = 0x7f080373;

  public static final int jo_x = 0x7f080374;

  public static final int jp = 0x7f080375;

  public static final int jp_x = 0x7f080376;

  public static final int ke = 0x7f080377;

  public static final int ke_x = 0x7f080378;

  public static final int kg = 0x7f080379;

  public static final int kg_x = 0x7f08037a;

  public static final int kh = 0x7f08037b;

  public static final int kh_x = 0x7f08037c;

  public static final int ki = 0x7f08037d;

  public static final int ki_x = 0x7f08037e;

  public static final int km = 0x7f08037f;

  public static final int km_x = 0x7f080380;

  public static final int kn = 0x7f080381;

  public static final int kn_x = 0x7f080382;

  public static final int kp = 0x7f080383;

  public static final int kp_x = 0x7f080384;

  public static final int kr = 0x7f080385;

  public static final int kr_x = 0x7f080386;

  public static final int kw = 0x7f080387;

  public static final int kw_x = 0x7f080388;

  public static final int ky = 0x7f080389;

  public static final int ky_x = 0x7f08038a;

  public static final int kz = 0x7f08038b;

  public static final int kz_x = 0x7f08038c;

  public static final int la = 0x7f08038d;

  public static final int la_x = 0x7f08038e;

  public static final int lb = 0x7f08038f;

  public static final int lb_x = 0x7f080390;

  public static final int lc = 0x7f080391;

  public static final int lc_x = 0x7f080392;

  public static final int li = 0x7f080393;

  public static final int li_x = 0x7f080394;

  public static final int line_selector = 0x7f080395;

  public static final int lk = 0x7f080396;

  public static final int lk_x = 0x7f080397;

  public static final int lr = 0x7f080398;

  public static final int lr_x = 0x7f080399;

  public static final int ls = 0x7f08039a;

  public static final int ls_x = 0x7f08039b;

  public static final int lt = 0x7f08039c;

  public static final int lt_x = 0x7f08039d;

  public static final int lu = 0x7f08039e;

  public static final int lu_x = 0x7f08039f;

  public static final int lv = 0x7f0803a0;

  public static final int lv_x = 0x7f0803a1;

  public static final int ly = 0x7f0803a2;

  public static final int ly_x = 0x7f0803a3;

  public static final int m3_appbar_background = 0x7f0803a4;

  public static final int m3_avd_hide_password = 0x7f0803a5;

  public static final int m3_avd_show_password = 0x7f0803a6;

  public static final int m3_password_eye = 0x7f0803a7;

  public static final int m3_popupmenu_background_overlay = 0x7f0803a8;

  public static final int m3_radiobutton_ripple = 0x7f0803a9;

  public static final int m3_selection_control_ripple = 0x7f0803aa;

  public static final int m3_tabs_background = 0x7f0803ab;

  public static final int m3_tabs_line_indicator = 0x7f0803ac;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0803ad;

  public static final int m3_tabs_transparent_background = 0x7f0803ae;

  public static final int ma = 0x7f0803af;

  public static final int ma_x = 0x7f0803b0;

  public static final int manual_ripple = 0x7f0803b1;

  public static final int material_cursor_drawable = 0x7f0803b2;

  public static final int material_ic_calendar_black_24dp = 0x7f0803b3;

  public static final int material_ic_clear_black_24dp = 0x7f0803b4;

  public static final int material_ic_edit_black_24dp = 0x7f0803b5;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803b6;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803b7;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803b8;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803b9;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803ba;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803bb;

  public static final int mc = 0x7f0803bc;

  public static final int mc_x = 0x7f0803bd;

  public static final int md = 0x7f0803be;

  public static final int md_btn_selected = 0x7f0803bf;

  public static final int md_btn_selected_dark = 0x7f0803c0;

  public static final int md_btn_selector = 0x7f0803c1;

  public static final int md_btn_selector_dark = 0x7f0803c2;

  public static final int md_btn_shape = 0x7f0803c3;

  public static final int md_item_selected = 0x7f0803c4;

  public static final int md_item_selected_dark = 0x7f0803c5;

  public static final int md_item_selector = 0x7f0803c6;

  public static final int md_item_selector_dark = 0x7f0803c7;

  public static final int md_item_shape = 0x7f0803c8;

  public static final int md_nav_back = 0x7f0803c9;

  public static final int md_transparent = 0x7f0803ca;

  public static final int md_x = 0x7f0803cb;

  public static final int me = 0x7f0803cc;

  public static final int me_x = 0x7f0803cd;

  public static final int messenger_bubble_large_blue = 0x7f0803ce;

  public static final int messenger_bubble_large_white = 0x7f0803cf;

  public static final int messenger_bubble_small_blue = 0x7f0803d0;

  public static final int messenger_bubble_small_white = 0x7f0803d1;

  public static final int messenger_button_blue_bg_round = 0x7f0803d2;

  public static final int messenger_button_blue_bg_selector = 0x7f0803d3;

  public static final int messenger_button_send_round_shadow = 0x7f0803d4;

  public static final int messenger_button_white_bg_round = 0x7f0803d5;

  public static final int messenger_button_white_bg_selector = 0x7f0803d6;

  public static final int mg = 0x7f0803d7;

  public static final int mg_x = 0x7f0803d8;

  public static final int mh = 0x7f0803d9;

  public static final int mh_x = 0x7f0803da;

  public static final int mk = 0x7f0803db;

  public static final int mk_x = 0x7f0803dc;

  public static final int ml = 0x7f0803dd;

  public static final int ml_x = 0x7f0803de;

  public static final int mm = 0x7f0803df;

  public static final int mm_x = 0x7f0803e0;

  public static final int mn = 0x7f0803e1;

  public static final int mn_x = 0x7f0803e2;

  public static final int mo = 0x7f0803e3;

  public static final int mo_x = 0x7f0803e4;

  public static final int mp = 0x7f0803e5;

  public static final int mp_x = 0x7f0803e6;

  public static final int mq = 0x7f0803e7;

  public static final int mq_x = 0x7f0803e8;

  public static final int mr = 0x7f0803e9;

  public static final int mr_x = 0x7f0803ea;

  public static final int ms = 0x7f0803eb;

  public static final int ms_x = 0x7f0803ec;

  public static final int mt = 0x7f0803ed;

  public static final int mt_x = 0x7f0803ee;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f0803ef;

  public static final int mtrl_checkbox_button = 0x7f0803f0;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0803f1;

  public static final int mtrl_checkbox_button_icon = 0x7f0803f2;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803f3;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803f4;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803f5;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803f6;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803f7;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803f8;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0803f9;

  public static final int mtrl_dialog_background = 0x7f0803fa;

  public static final int mtrl_dropdown_arrow = 0x7f0803fb;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803fc;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803fd;

  public static final int mtrl_ic_cancel = 0x7f0803fe;

  public static final int mtrl_ic_check_mark = 0x7f0803ff;

  /**
   * The low half moves from 0x03ff, in the field above, to 0x0400 here. That is 0x7f080400, or
   * 2131231744 in decimal.
   */
  public static final int mtrl_ic_checkbox_checked = 0x7f080400;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080401;

  public static final int mtrl_ic_error = 0x7f080402;

  public static final int mtrl_ic_indeterminate = 0x7f080403;

  public static final int mtrl_navigation_bar_item_background = 0x7f080404;

  public static final int mtrl_popupmenu_background = 0x7f080405;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080406;

  public static final int mtrl_switch_thumb = 0x7f080407;

  public static final int mtrl_switch_thumb_checked = 0x7f080408;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080409;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08040a;

  public static final int mtrl_switch_thumb_pressed = 0x7f08040b;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08040c;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08040d;

  public static final int mtrl_switch_thumb_unchecked = 0x7f08040e;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08040f;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080410;

  public static final int mtrl_switch_track = 0x7f080411;

  public static final int mtrl_switch_track_decoration = 0x7f080412;

  public static final int mtrl_tabs_default_indicator = 0x7f080413;

  public static final int mu = 0x7f080414;

  public static final int mu_x = 0x7f080415;

  public static final int mv = 0x7f080416;

  public static final int mv_x = 0x7f080417;

  public static final int mw = 0x7f080418;

  public static final int mw_x = 0x7f080419;

  public static final int mx = 0x7f08041a;

  public static final int mx_x = 0x7f08041b;

  public static final int my = 0x7f08041c;

  public static final int my_x = 0x7f08041d;

  public static final int mz = 0x7f08041e;

  public static final int mz_x = 0x7f08041f;

  public static final int na = 0x7f080420;

  public static final int na_x = 0x7f080421;

  public static final int nav_explore = 0x7f080422;

  public static final int nav_explore_dark = 0x7f080423;

  public static final int nav_files = 0x7f080424;

  public static final int nav_files_dark = 0x7f080425;

  public static final int nav_header_bg = 0x7f080426;

  public static final int nav_home = 0x7f080427;

  public static final int nav_home_dark = 0x7f080428;

  public static final int nav_me = 0x7f080429;

  public static final int nav_me_dark = 0x7f08042a;

  public static final int nav_proxy = 0x7f08042b;

  public static final int nav_proxy_dark = 0x7f08042c;

  public static final int nav_tab = 0x7f08042d;

  public static final int nav_tab_dark = 0x7f08042e;

  public static final int navigation_empty_icon = 0x7f08042f;

  public static final int ne = 0x7f080430;

  public static final int ne_x = 0x7f080431;

  public static final int nf = 0x7f080432;

  public static final int nf_x = 0x7f080433;

  public static final int ng = 0x7f080434;

  public static final int ng_x = 0x7f080435;

  public static final int ni = 0x7f080436;

  public static final int ni_x = 0x7f080437;

  public static final int nl = 0x7f080438;

  public static final int nl_x = 0x7f080439;

  public static final int no = 0x7f08043a;

  public static final int no_x = 0x7f08043b;

  public static final int notification_action_background = 0x7f08043c;

  public static final int notification_bg = 0x7f08043d;

  public static final int notification_bg_low = 0x7f08043e;

  public static final int notification_bg_low_normal = 0x7f08043f;

  public static final int notification_bg_low_pressed = 0x7f080440;

  public static final int notification_bg_normal = 0x7f080441;

  public static final int notification_bg_normal_pressed = 0x7f080442;

  public static final int notification_icon_background = 0x7f080443;

  public static final int notification_template_icon_bg = 0x7f080444;

  public static final int notification_template_icon_low_bg = 0x7f080445;

  public static final int notification_tile_bg = 0x7f080446;

  public static final int notifications = 0x7f080447;

  public static final int notify_panel_notification_icon_bg = 0x7f080448;

  public static final int np = 0x7f080449;

  public static final int np_x = 0x7f08044a;

  public static final int nr = 0x7f08044b;

  public static final int nr_x = 0x7f08044c;

  public static final int nu = 0x7f08044d;

  public static final int nu_x = 0x7f08044e;

  public static final int nz = 0x7f08044f;

  public static final int nz_x = 0x7f080450;

  public static final int om = 0x7f080451;

  public static final int om_x = 0x7f080452;

  public static final int oval_complete = 0x7f080453;

  public static final int oval_ripple = 0x7f080454;

  public static final int pa = 0x7f080455;

  public static final int pa_x = 0x7f080456;

  public static final int pe = 0x7f080457;

  public static final int pe_x = 0x7f080458;

  public static final int pf = 0x7f080459;

  public static final int pf_x = 0x7f08045a;

  public static final int pg = 0x7f08045b;

  public static final int pg_x = 0x7f08045c;

  public static final int ph = 0x7f08045d;

  public static final int ph_x = 0x7f08045e;

  public static final int pk = 0x7f08045f;

  public static final int pk_x = 0x7f080460;

  public static final int pl = 0x7f080461;

  public static final int pl_x = 0x7f080462;

  public static final int pn = 0x7f080463;

  public static final int pn_x = 0x7f080464;

  /**
   * This field has no matching name with _x appended, so code that builds pairs of names by adding
   * _x cannot assume that every short name has a partner in this table.
   */
  public static final int po = 0x7f080465;

  public static final int pr = 0x7f080466;

  public static final int pr_x = 0x7f080467;

  public static final int preference_list_divider_material = 0x7f080468;

  public static final int proxy_protect_selector = 0x7f080469;

  public static final int ps = 0x7f08046a;

  public static final int ps_x = 0x7f08046b;

  public static final int pt = 0x7f08046c;

  public static final int pt_x = 0x7f08046d;

  public static final int pw = 0x7f08046e;

  public static final int pw_x = 0x7f08046f;

  public static final int py = 0x7f080470;

  public static final int py_x = 0x7f080471;

  public static final int qa = 0x7f080472;

  public static final int qa_x = 0x7f080473;

  /**
   * The name ripple is the same as a word used elsewhere in the platform, but here it is only an
   * int. Which image it stands for is decided by the resource files this ID is looked up in, not
   * by anything in this class.
   */
  public static final int ripple = 0x7f080474;

  public static final int ro = 0x7f080475;

  public static final int ro_x = 0x7f080476;

  public static final int rok = 0x7f080477;

  public static final int rok_x = 0x7f080478;

  public static final int rounded_background = 0x7f080479;

  public static final int rounded_corners = 0x7f08047a;

  public static final int rounded_corners_manual = 0x7f08047b;

  public static final int rs = 0x7f08047c;

  public static final int rs_x = 0x7f08047d;

  public static final int ru = 0x7f08047e;

  public static final int ru_x = 0x7f08047f;

  public static final int rw = 0x7f080480;

  public static final int rw_x = 0x7f080481;

  public static final int sa = 0x7f080482;

  public static final int sa_x = 0x7f080483;

  public static final int sb = 0x7f080484;

  public static final int sb_x = 0x7f080485;

  public static final int sc = 0x7f080486;

  public static final int sc_x = 0x7f080487;

  public static final int sd = 0x7f080488;

  public static final int sd_x = 0x7f080489;

  public static final int se = 0x7f08048a;

  public static final int se_x = 0x7f08048b;

  public static final int selection_band_overlay = 0x7f08048c;

  public static final int sg = 0x7f08048d;

  public static final int sg_x = 0x7f08048e;

  public static final int shadow = 0x7f08048f;

  public static final int shadow_side = 0x7f080490;

  public static final int si = 0x7f080491;

  public static final int si_x = 0x7f080492;

  public static final int sk = 0x7f080493;

  public static final int sk_x = 0x7f080494;

  public static final int skeleton = 0x7f080495;

  public static final int sl = 0x7f080496;

  public static final int sl_x = 0x7f080497;

  public static final int slidingtab_background = 0x7f080498;

  public static final int sm = 0x7f080499;

  public static final int sm_x = 0x7f08049a;

  public static final int sn = 0x7f08049b;

  public static final int sn_x = 0x7f08049c;

  public static final int so = 0x7f08049d;

  public static final int so_x = 0x7f08049e;

  public static final int sr = 0x7f08049f;

  public static final int sr_x = 0x7f0804a0;

  public static final int ss = 0x7f0804a1;

  public static final int ss_x = 0x7f0804a2;

  public static final int ssl_selector = 0x7f0804a3;

  public static final int st = 0x7f0804a4;

  public static final int st_x = 0x7f0804a5;

  public static final int start_progress_bar = 0x7f0804a6;

  public static final int start_progress_bar_mirror = 0x7f0804a7;

  public static final int sv = 0x7f0804a8;

  public static final int sv_x = 0x7f0804a9;

  public static final int sx = 0x7f0804aa;

  public static final int sx_x = 0x7f0804ab;

  public static final int sy = 0x7f0804ac;

  public static final int sy_x = 0x7f0804ad;

  public static final int sz = 0x7f0804ae;

  public static final int sz_x = 0x7f0804af;

  public static final int tc = 0x7f0804b0;

  public static final int tc_x = 0x7f0804b1;

  public static final int td = 0x7f0804b2;

  public static final int td_x = 0x7f0804b3;

  public static final int test_level_drawable = 0x7f0804b4;

  public static final int tg = 0x7f0804b5;

  public static final int tg_x = 0x7f0804b6;

  public static final int th = 0x7f0804b7;

  public static final int th_x = 0x7f0804b8;

  public static final int tj = 0x7f0804b9;

  public static final int tj_x = 0x7f0804ba;

  public static final int tk = 0x7f0804bb;

  public static final int tk_x = 0x7f0804bc;

  public static final int tl = 0x7f0804bd;

  public static final int tl_x = 0x7f0804be;

  public static final int tm = 0x7f0804bf;

  public static final int tm_x = 0x7f0804c0;

  public static final int tn = 0x7f0804c1;

  public static final int tn_x = 0x7f0804c2;

  public static final int to = 0x7f0804c3;

  public static final int to_x = 0x7f0804c4;

  public static final int tooltip_frame_dark = 0x7f0804c5;

  public static final int tooltip_frame_light = 0x7f0804c6;

  public static final int tr = 0x7f0804c7;

  public static final int tr_x = 0x7f0804c8;

  public static final int tt = 0x7f0804c9;

  public static final int tt_x = 0x7f0804ca;

  public static final int tv = 0x7f0804cb;

  public static final int tv_x = 0x7f0804cc;

  public static final int tw = 0x7f0804cd;

  public static final int tw_x = 0x7f0804ce;

  public static final int tz = 0x7f0804cf;

  public static final int tz_x = 0x7f0804d0;

  public static final int ua = 0x7f0804d1;

  public static final int ua_x = 0x7f0804d2;

  public static final int ug = 0x7f0804d3;

  public static final int ug_x = 0x7f0804d4;

  public static final int uk = 0x7f0804d5;

  public static final int uk_x = 0x7f0804d6;

  public static final int update_dialog_action_btn_bg = 0x7f0804d7;

  public static final int us = 0x7f0804d8;

  public static final int us_x = 0x7f0804d9;

  public static final int uy = 0x7f0804da;

  public static final int uy_x = 0x7f0804db;

  public static final int uz = 0x7f0804dc;

  public static final int uz_x = 0x7f0804dd;

  public static final int va = 0x7f0804de;

  public static final int va_x = 0x7f0804df;

  public static final int vc = 0x7f0804e0;

  public static final int vc_x = 0x7f0804e1;

  public static final int ve = 0x7f0804e2;

  public static final int ve_x = 0x7f0804e3;

  public static final int vg = 0x7f0804e4;

  public static final int vg_x = 0x7f0804e5;

  public static final int vi = 0x7f0804e6;

  public static final int vi_x = 0x7f0804e7;

  public static final int vn = 0x7f0804e8;

  public static final int vn_x = 0x7f0804e9;

  public static final int vpn_item_edit = 0x7f0804ea;

  public static final int vpn_item_settings = 0x7f0804eb;

  public static final int vu = 0x7f0804ec;

  public static final int vu_x = 0x7f0804ed;

  public static final int white_progress_bar = 0x7f0804ee;

  public static final int white_rect = 0x7f0804ef;

  public static final int window_bg = 0x7f0804f0;

  public static final int ws = 0x7f0804f1;

  public static final int ws_x = 0x7f0804f2;

  public static final int xk = 0x7f0804f3;

  public static final int xk_x = 0x7f0804f4;

  public static final int ye = 0x7f0804f5;

  public static final int ye_x = 0x7f0804f6;

  public static final int za = 0x7f0804f7;

  public static final int za_x = 0x7f0804f8;

  public static final int zm = 0x7f0804f9;

  public static final int zm_x = 0x7f0804fa;

  public static final int zw = 0x7f0804fb;

  public static final int zw_x = 0x7f0804fc;

  public static final int zxl_flashlight_off = 0x7f0804fd;

  /**
   * Every value in the table lies between 2131230763 and 2131231999, well below Integer.MAX_VALUE
   * (2147483647). Subtracting one ID from another therefore cannot overflow an int.
   */
  public static final int zxl_flashlight_on = 0x7f0804fe;

  /**
   * This is the highest value in the table: 0x7f0804ff, whose low half 0x04ff is 1279. The
   * distance from the first field, 1279 minus 43, is 1236.
   */
  public static final int zxl_flashlight_selector = 0x7f0804ff;

  /**
   * Declaring this constructor stops the compiler from adding a public default one, so no code
   * outside the class can create an instance. The class only groups its constants.
   */
  private R$drawable() {}
}
