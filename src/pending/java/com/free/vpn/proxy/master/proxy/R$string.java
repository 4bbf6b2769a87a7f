/*
 * Declares a table of named int constants, one per string entry, that other code reads by field
 * name; nothing here runs or computes at runtime. Each field is a static final int set from an int
 * literal, so it is a compile-time constant that javac copies into every class that names it. A
 * changed value reaches those classes only when they are recompiled. Values rise strictly in the
 * same order as the names sort, but not by one each time, so no ID may be worked out from another
 * by arithmetic.
 */
package com.free.vpn.proxy.master.proxy;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and code reaches the values only through the static fields. A dollar sign is legal
 * in a top-level Java class name, so callers write R$string.abc_search_hint like any other
 * qualified name. Because the values are constant expressions they can serve as case labels in a
 * switch, and no two fields share a value, so such a switch gets no duplicate labels.
 */
public final class R$string {
  /**
   * This is the smallest value in the table; every later field is larger, up to 2132018767 on the
   * last field, and all of them stay below the int maximum of 2147483647.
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

  /**
   * Names sort by character code, and the underscore (0x5F) comes before every lowercase letter.
   * So abc_menu_sym_shortcut_label, at 2132017187, comes before abc_prepend_shortcut_label, at
   * 2132017188, because 'm' sorts before 'p'.
   */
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
   * Here the sequence skips two values: abc_toolbar_collapse_description is 2132017197 and this
   * field is 2132017200. Code that steps through the table by adding 1 would reach numbers that no
   * field declares.
   */
  public static final int account_activity_title = 2132017200;

  public static final int account_device_label = 2132017201;

  public static final int account_type_all = 2132017202;

  public static final int account_type_free = 2132017203;

  public static final int account_type_label = 2132017204;

  public static final int account_type_premium = 2132017205;

  public static final int account_type_stream = 2132017206;

  public static final int action_cancel = 2132017207;

  public static final int action_change_server = 2132017208;

  public static final int action_disconnect = 2132017209;

  public static final int action_later = 2132017210;

  public static final int action_ok = 2132017211;

  public static final int action_reconnect = 2132017212;

  public static final int action_retry = 2132017213;

  public static final int action_settings = 2132017214;

  public static final int action_update_now = 2132017215;

  public static final int activity_label_server_list = 2132017217;

  /**
   * The largest jump so far, from 2132017217 on the line above to 2132017267 here, is a step of
   * 50, so 49 values between them belong to no field in this class.
   */
  public static final int androidx_startup = 2132017267;

  public static final int api_init_url = 2132017268;

  public static final int app_desc = 2132017270;

  public static final int app_name = 2132017272;

  /**
   * app_desc and app_name, which contain an underscore, sort before appbar_scrolling_view_behavior
   * because '_' is below 'b'. That order is why app_name (2132017272) is smaller than this value
   * (2132017278).
   */
  public static final int appbar_scrolling_view_behavior = 2132017278;

  public static final int audience_server_url = 2132017291;

  public static final int bottom_sheet_behavior = 2132017312;

  public static final int bottomsheet_action_collapse = 2132017313;

  public static final int bottomsheet_action_expand = 2132017314;

  public static final int bottomsheet_action_expand_halfway = 2132017315;

  public static final int bottomsheet_drag_handle_clicked = 2132017316;

  public static final int bottomsheet_drag_handle_content_description = 2132017317;

  /**
   * These four fields are numbered with no gap, from 2132017323 to 2132017326, one step per field
   * in name order.
   */
  public static final int brvah_load_complete = 2132017323;

  public static final int brvah_load_end = 2132017324;

  public static final int brvah_load_failed = 2132017325;

  public static final int brvah_loading = 2132017326;

  /**
   * The six channel_ fields run from 2132017355 to 2132017360 with no gap. The three
   * channel_description_ names all sort before the three channel_name_ names, because 'd' sorts
   * before 'n', so the two groups are not interleaved by suffix.
   */
  public static final int channel_description_background = 2132017355;

  public static final int channel_description_status = 2132017356;

  public static final int channel_description_userreq = 2132017357;

  public static final int channel_name_background = 2132017358;

  public static final int channel_name_status = 2132017359;

  public static final int channel_name_userreq = 2132017360;

  public static final int character_counter_content_description = 2132017361;

  public static final int character_counter_overflowed_content_description = 2132017362;

  public static final int character_counter_pattern = 2132017363;

  public static final int check_all_app = 2132017364;

  public static final int check_all_only = 2132017365;

  public static final int check_connectivity_msg = 2132017366;

  public static final int clear_text_end_icon_content_description = 2132017385;

  public static final int com_facebook_device_auth_instructions = 2132017395;

  public static final int com_facebook_image_download_unknown_error = 2132017396;

  public static final int com_facebook_internet_permission_error_message = 2132017397;

  public static final int com_facebook_internet_permission_error_title = 2132017398;

  public static final int com_facebook_like_button_liked = 2132017399;

  public static final int com_facebook_like_button_not_liked = 2132017400;

  public static final int com_facebook_loading = 2132017401;

  public static final int com_facebook_loginview_cancel_action = 2132017402;

  public static final int com_facebook_loginview_log_in_button = 2132017403;

  public static final int com_facebook_loginview_log_in_button_continue = 2132017404;

  public static final int com_facebook_loginview_log_in_button_long = 2132017405;

  public static final int com_facebook_loginview_log_out_action = 2132017406;

  public static final int com_facebook_loginview_log_out_button = 2132017407;

  public static final int com_facebook_loginview_logged_in_as = 2132017408;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2132017409;

  public static final int com_facebook_send_button_text = 2132017410;

  public static final int com_facebook_share_button_text = 2132017411;

  public static final int com_facebook_smart_device_instructions = 2132017412;

  public static final int com_facebook_smart_device_instructions_or = 2132017413;

  public static final int com_facebook_smart_login_confirmation_cancel = 2132017414;

  public static final int com_facebook_smart_login_confirmation_continue_as = 2132017415;

  public static final int com_facebook_smart_login_confirmation_title = 2132017416;

  public static final int com_facebook_tooltip_default = 2132017417;

  /**
   * Between 2132017417 on the line above and 2132017427 here the step is 10, so the numbering
   * skips nine values.
   */
  public static final int common_google_play_services_unknown_issue = 2132017427;

  public static final int connect_error = 2132017445;

  /**
   * The connect_mode_ fields form one unbroken run of 17 values, from 2132017446 to 2132017462.
   * connect_mode_title falls between connect_mode_t and connect_mode_trojan because the order is
   * by full name, not by what a field is used for.
   */
  public static final int connect_mode_auto = 2132017446;

  public static final int connect_mode_c = 2132017447;

  public static final int connect_mode_dproxy = 2132017448;

  public static final int connect_mode_h = 2132017449;

  public static final int connect_mode_ike_v2 = 2132017450;

  public static final int connect_mode_nut = 2132017451;

  public static final int connect_mode_open = 2132017452;

  public static final int connect_mode_open_tcp = 2132017453;

  public static final int connect_mode_open_tcp_single_line = 2132017454;

  public static final int connect_mode_open_udp = 2132017455;

  public static final int connect_mode_open_udp_single_line = 2132017456;

  public static final int connect_mode_proxy = 2132017457;

  public static final int connect_mode_t = 2132017458;

  public static final int connect_mode_title = 2132017459;

  public static final int connect_mode_trojan = 2132017460;

  public static final int connect_mode_vless = 2132017461;

  public static final int connect_mode_vmess = 2132017462;

  /**
   * The eight connect_report_ fields run with no gap from 2132017466 to 2132017473. After
   * 2132017462 on connect_mode_vmess the values 2132017463 to 2132017465 are skipped.
   */
  public static final int connect_report_data_download = 2132017466;

  public static final int connect_report_data_upload = 2132017467;

  public static final int connect_report_duration = 2132017468;

  public static final int connect_report_duration_detail = 2132017469;

  public static final int connect_report_ip = 2132017470;

  public static final int connect_report_label = 2132017471;

  public static final int connect_report_label_connect = 2132017472;

  public static final int connect_report_server = 2132017473;

  public static final int connect_start_connect = 2132017474;

  public static final int connect_start_disconnect = 2132017475;

  public static final int connect_status_connected = 2132017476;

  public static final int connect_status_disconnected = 2132017477;

  /**
   * This field is 2132017479 and the one above is 2132017477, so 2132017478 is skipped. Being
   * neighbours in this list does not mean the values differ by one.
   */
  public static final int connect_time_duration_detail = 2132017479;

  public static final int connect_upgrade_now = 2132017481;

  /**
   * connect_upgrade_now sorts before connection_connected because the eighth characters differ,
   * '_' against 'i', and the underscore is lower.
   */
  public static final int connection_connected = 2132017482;

  public static final int connection_not_connected = 2132017483;

  public static final int connection_test_available = 2132017485;

  public static final int connection_test_error = 2132017486;

  public static final int connection_test_error_status_code = 2132017488;

  public static final int connection_test_fail = 2132017489;

  public static final int connection_test_pending = 2132017490;

  public static final int connection_test_testing = 2132017491;

  public static final int copy_toast_msg = 2132017504;

  public static final int country_item_title = 2132017513;

  public static final int current_server_null_title = 2132017521;

  public static final int data_download = 2132017534;

  public static final int data_upload = 2132017538;

  public static final int debug_activity_label = 2132017539;

  public static final int dialog_action_cancel = 2132017558;

  public static final int dialog_action_ok = 2132017559;

  public static final int dialog_action_retry = 2132017560;

  public static final int dialog_ads_loading = 2132017561;

  public static final int dialog_avoid_msg = 2132017562;

  public static final int dialog_avoid_title = 2132017563;

  public static final int dialog_premium_server_tips = 2132017564;

  public static final int disconnect_dialog_title = 2132017569;

  public static final int disconnect_proxy_tips = 2132017570;

  public static final int disconnect_to_refresh_msg = 2132017572;

  public static final int error_a11y_label = 2132017607;

  public static final int error_icon_content_description = 2132017614;

  public static final int exiting_msg = 2132017624;

  public static final int exposed_dropdown_menu_content_description = 2132017628;

  public static final int fab_transformation_scrim_behavior = 2132017633;

  public static final int fab_transformation_sheet_behavior = 2132017634;

  public static final int fallback_menu_item_copy_link = 2132017637;

  public static final int fallback_menu_item_open_in_browser = 2132017638;

  public static final int fallback_menu_item_share_link = 2132017639;

  public static final int feedback_desc = 2132017671;

  public static final int firebase_init_url = 2132017683;

  public static final int github_init_ae_url = 2132017693;

  public static final int github_init_ir_url = 2132017694;

  public static final int github_init_url = 2132017695;

  public static final int goto_refresh_server_list = 2132017700;

  public static final int guide_enter_btn = 2132017702;

  public static final int guide_skip = 2132017703;

  /**
   * The two-digit suffixes 01, 02 and 03 sort as text. They give increasing values here only
   * because every suffix has the same width and starts with the same digit.
   */
  public static final int guide_title_01 = 2132017704;

  public static final int guide_title_02 = 2132017705;

  public static final int guide_title_03 = 2132017706;

  public static final int hide_bottom_view_on_scroll_behavior = 2132017708;

  public static final int icon_content_description = 2132017715;

  public static final int item_view_role_description = 2132017771;

  public static final int language_set = 2132017793;

  public static final int load_error = 2132017797;

  public static final int load_success = 2132017798;

  public static final int loading = 2132017799;

  /**
   * loading_error (2132017800) sorts after loading (2132017799) because a name that is a prefix of
   * another comes first.
   */
  public static final int loading_error = 2132017800;

  public static final int local_location = 2132017803;

  public static final int location_pinging = 2132017807;

  public static final int lookup_ip_info_btn = 2132017827;

  /**
   * The fifteen m3_ fields run with no gap from 2132017830 to 2132017844: four typeface entries,
   * then eleven motion entries. m3_ sorts before material_ because the digit '3' (0x33) is below
   * the letter 'a'.
   */
  public static final int m3_ref_typeface_brand_medium = 2132017830;

  public static final int m3_ref_typeface_brand_regular = 2132017831;

  public static final int m3_ref_typeface_plain_medium = 2132017832;

  public static final int m3_ref_typeface_plain_regular = 2132017833;

  public static final int m3_sys_motion_easing_emphasized = 2132017834;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017835;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017836;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2132017837;

  public static final int m3_sys_motion_easing_legacy = 2132017838;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2132017839;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2132017840;

  public static final int m3_sys_motion_easing_linear = 2132017841;

  public static final int m3_sys_motion_easing_standard = 2132017842;

  public static final int m3_sys_motion_easing_standard_accelerate = 2132017843;

  public static final int m3_sys_motion_easing_standard_decelerate = 2132017844;

  /**
   * The twenty-two material_ fields run with no gap from 2132017849 to 2132017870.
   * material_hour_24h_suffix (2132017851) comes before material_hour_selection (2132017852)
   * because the digit '2' sorts before 's'.
   */
  public static final int material_clock_display_divider = 2132017849;

  public static final int material_clock_toggle_content_description = 2132017850;

  public static final int material_hour_24h_suffix = 2132017851;

  public static final int material_hour_selection = 2132017852;

  public static final int material_hour_suffix = 2132017853;

  public static final int material_minute_selection = 2132017854;

  public static final int material_minute_suffix = 2132017855;

  public static final int material_motion_easing_accelerated = 2132017856;

  public static final int material_motion_easing_decelerated = 2132017857;

  public static final int material_motion_easing_emphasized = 2132017858;

  public static final int material_motion_easing_linear = 2132017859;

  public static final int material_motion_easing_standard = 2132017860;

  public static final int material_slider_range_end = 2132017861;

  public static final int material_slider_range_start = 2132017862;

  public static final int material_slider_value = 2132017863;

  public static final int material_timepicker_am = 2132017864;

  public static final int material_timepicker_clock_mode_description = 2132017865;

  public static final int material_timepicker_hour = 2132017866;

  public static final int material_timepicker_minute = 2132017867;

  public static final int material_timepicker_pm = 2132017868;

  public static final int material_timepicker_select_time = 2132017869;

  public static final int material_timepicker_text_input_mode_description = 2132017870;

  /**
   * From 2132017870 on the line above to 2132017919 here the step is 49, another gap of 48 values
   * with no field.
   */
  public static final int messenger_send_button_text = 2132017919;

  /**
   * The mtrl_ fields make the longest unbroken run in the table: 62 values from 2132017935 on this
   * line to 2132017996 on mtrl_timepicker_confirm, each one step above the last.
   */
  public static final int mtrl_badge_numberless_content_description = 2132017935;

  public static final int mtrl_checkbox_button_icon_path_checked = 2132017936;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2132017937;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017938;

  public static final int mtrl_checkbox_button_icon_path_name = 2132017939;

  public static final int mtrl_checkbox_button_path_checked = 2132017940;

  public static final int mtrl_checkbox_button_path_group_name = 2132017941;

  public static final int mtrl_checkbox_button_path_name = 2132017942;

  public static final int mtrl_checkbox_button_path_unchecked = 2132017943;

  public static final int mtrl_checkbox_state_description_checked = 2132017944;

  public static final int mtrl_checkbox_state_description_indeterminate = 2132017945;

  public static final int mtrl_checkbox_state_description_unchecked = 2132017946;

  public static final int mtrl_chip_close_icon_content_description = 2132017947;

  public static final int mtrl_exceed_max_badge_number_content_description = 2132017948;

  public static final int mtrl_exceed_max_badge_number_suffix = 2132017949;

  public static final int mtrl_picker_a11y_next_month = 2132017950;

  public static final int mtrl_picker_a11y_prev_month = 2132017951;

  public static final int mtrl_picker_announce_current_range_selection = 2132017952;

  public static final int mtrl_picker_announce_current_selection = 2132017953;

  public static final int mtrl_picker_announce_current_selection_none = 2132017954;

  public static final int mtrl_picker_cancel = 2132017955;

  public static final int mtrl_picker_confirm = 2132017956;

  public static final int mtrl_picker_date_header_selected = 2132017957;

  public static final int mtrl_picker_date_header_title = 2132017958;

  public static final int mtrl_picker_date_header_unselected = 2132017959;

  public static final int mtrl_picker_day_of_week_column_header = 2132017960;

  public static final int mtrl_picker_end_date_description = 2132017961;

  public static final int mtrl_picker_invalid_format = 2132017962;

  public static final int mtrl_picker_invalid_format_example = 2132017963;

  public static final int mtrl_picker_invalid_format_use = 2132017964;

  public static final int mtrl_picker_invalid_range = 2132017965;

  public static final int mtrl_picker_navigate_to_current_year_description = 2132017966;

  public static final int mtrl_picker_navigate_to_year_description = 2132017967;

  public static final int mtrl_picker_out_of_range = 2132017968;

  public static final int mtrl_picker_range_header_only_end_selected = 2132017969;

  public static final int mtrl_picker_range_header_only_start_selected = 2132017970;

  public static final int mtrl_picker_range_header_selected = 2132017971;

  public static final int mtrl_picker_range_header_title = 2132017972;

  public static final int mtrl_picker_range_header_unselected = 2132017973;

  public static final int mtrl_picker_save = 2132017974;

  public static final int mtrl_picker_start_date_description = 2132017975;

  public static final int mtrl_picker_text_input_date_hint = 2132017976;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2132017977;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2132017978;

  public static final int mtrl_picker_text_input_day_abbr = 2132017979;

  public static final int mtrl_picker_text_input_month_abbr = 2132017980;

  public static final int mtrl_picker_text_input_year_abbr = 2132017981;

  public static final int mtrl_picker_today_description = 2132017982;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017983;

  public static final int mtrl_picker_toggle_to_day_selection = 2132017984;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2132017985;

  public static final int mtrl_picker_toggle_to_year_selection = 2132017986;

  public static final int mtrl_switch_thumb_group_name = 2132017987;

  public static final int mtrl_switch_thumb_path_checked = 2132017988;

  public static final int mtrl_switch_thumb_path_morphing = 2132017989;

  public static final int mtrl_switch_thumb_path_name = 2132017990;

  public static final int mtrl_switch_thumb_path_pressed = 2132017991;

  public static final int mtrl_switch_thumb_path_unchecked = 2132017992;

  public static final int mtrl_switch_track_decoration_path = 2132017993;

  public static final int mtrl_switch_track_path = 2132017994;

  public static final int mtrl_timepicker_cancel = 2132017995;

  public static final int mtrl_timepicker_confirm = 2132017996;

  public static final int navigation_drawer_close = 2132018019;

  public static final int navigation_drawer_open = 2132018020;

  /**
   * network_speed, network_speed_and_data and network_speed_bits take 2132018051, 2132018052 and
   * 2132018053. The bare prefix comes first, and "_and" comes before "_bits" because 'a' sorts
   * before 'b'.
   */
  public static final int network_speed = 2132018051;

  public static final int network_speed_and_data = 2132018052;

  public static final int network_speed_bits = 2132018053;

  public static final int no_available_network = 2132018063;

  public static final int notify_is_off_content = 2132018094;

  public static final int notify_is_off_title = 2132018095;

  public static final int notify_net_changed_content = 2132018096;

  public static final int notify_net_changed_title = 2132018097;

  public static final int notify_network_speed_title = 2132018098;

  public static final int operation_failed = 2132018130;

  /**
   * p2p_config_url (2132018136) sorts before password_toggle_content_description (2132018139)
   * because the second characters are '2' and 'a', and digits are below lowercase letters.
   */
  public static final int p2p_config_url = 2132018136;

  public static final int password_toggle_content_description = 2132018139;

  public static final int path_password_eye = 2132018140;

  public static final int path_password_eye_mask_strike_through = 2132018141;

  public static final int path_password_eye_mask_visible = 2132018142;

  public static final int path_password_strike_through = 2132018143;

  public static final int placeholder = 2132018158;

  /**
   * The pref_ fields are not contiguous. pref_agree_privacy is 2132018161 and the next one,
   * pref_enable_streaming_and_premium, is 2132018164, so two values are skipped within the group.
   */
  public static final int pref_agree_privacy = 2132018161;

  public static final int pref_enable_streaming_and_premium = 2132018164;

  public static final int pref_enable_test_pangle_ad = 2132018165;

  public static final int pref_has_report_referrer = 2132018166;

  public static final int pref_referrer_json = 2132018167;

  public static final int pref_referrer_link = 2132018168;

  public static final int privacy_accept = 2132018171;

  public static final int privacy_content = 2132018173;

  public static final int privacy_detail_link = 2132018174;

  public static final int privacy_detail_link_title = 2132018175;

  public static final int privacy_exit = 2132018176;

  public static final int privacy_title = 2132018179;

  /**
   * The proxy_ fields start at 2132018271, a step of 92 from privacy_title at 2132018179 on the
   * line above.
   */
  public static final int proxy_all_title = 2132018271;

  public static final int proxy_app_set_btn_name = 2132018272;

  public static final int proxy_not_supported = 2132018274;

  public static final int proxy_not_supported_during_lockdown = 2132018275;

  public static final int proxy_not_supported_title = 2132018276;

  public static final int proxy_selected_title = 2132018277;

  public static final int rate_action_cancel = 2132018293;

  public static final int rate_action_ok = 2132018294;

  public static final int rate_feedback_edit_hint = 2132018297;

  public static final int rate_feedback_title = 2132018299;

  public static final int rate_gp_slides_up_tip = 2132018300;

  public static final int rate_us_content = 2132018302;

  public static final int rate_us_content_new = 2132018303;

  public static final int rate_us_title = 2132018304;

  public static final int refresh_server_tip = 2132018311;

  public static final int search_menu_title = 2132018385;

  public static final int searchbar_scrolling_view_behavior = 2132018387;

  public static final int searchview_clear_text_content_description = 2132018389;

  public static final int searchview_navigation_content_description = 2132018390;

  /**
   * select_server_tip, select_server_tip_1, select_server_tip_2 and select_server_title take
   * 2132018396 to 2132018399. The shorter name comes first, and "tip_2" sorts before "title"
   * because 'p' sorts before 't'.
   */
  public static final int select_server_tip = 2132018396;

  public static final int select_server_tip_1 = 2132018397;

  public static final int select_server_tip_2 = 2132018398;

  public static final int select_server_title = 2132018399;

  /**
   * selected_country_ping_timeout_tips (2132018400) comes after select_server_title (2132018399).
   * After the shared "select", '_' (0x5F) sorts before 'e' (0x65), so every select_ name comes
   * before every selected_ name.
   */
  public static final int selected_country_ping_timeout_tips = 2132018400;

  public static final int selected_country_ping_timeout_title = 2132018401;

  public static final int selected_server_ping_timeout_cancel_btn = 2132018402;

  public static final int selected_server_ping_timeout_ok_btn = 2132018403;

  public static final int selected_server_ping_timeout_tips = 2132018404;

  public static final int selected_server_ping_timeout_title = 2132018405;

  public static final int server_latency_title = 2132018441;

  public static final int server_list = 2132018442;

  public static final int server_list_title_free = 2132018443;

  public static final int server_list_title_vip = 2132018444;

  public static final int server_location = 2132018445;

  /**
   * server_ping_time (2132018446) comes before server_pinging (2132018447) because after
   * "server_ping" the underscore sorts below 'i'.
   */
  public static final int server_ping_time = 2132018446;

  public static final int server_pinging = 2132018447;

  public static final int server_pinging_msg = 2132018448;

  public static final int server_tip_get_it_btn = 2132018449;

  public static final int server_title = 2132018450;

  public static final int server_usage_title = 2132018452;

  public static final int server_waiting_for_refreshing = 2132018453;

  /**
   * The settings_ fields run from 2132018462 to 2132018483 but skip 2132018464 and 2132018466. The
   * group has 20 fields spread over 22 values.
   */
  public static final int settings_about = 2132018462;

  public static final int settings_ads = 2132018463;

  public static final int settings_auto_connect_starts = 2132018465;

  public static final int settings_connect_with_test = 2132018467;

  public static final int settings_divider_text = 2132018468;

  public static final int settings_faq = 2132018469;

  public static final int settings_feedback = 2132018470;

  public static final int settings_gdpr = 2132018471;

  public static final int settings_gdpr_change = 2132018472;

  public static final int settings_info = 2132018473;

  public static final int settings_my_account = 2132018474;

  public static final int settings_notification = 2132018475;

  public static final int settings_privacy = 2132018476;

  public static final int settings_products = 2132018477;

  public static final int settings_proxy_apps = 2132018478;

  public static final int settings_ratings = 2132018479;

  public static final int settings_share = 2132018480;

  public static final int settings_subs = 2132018481;

  public static final int settings_title = 2132018482;

  public static final int settings_video_ads_sound = 2132018483;

  public static final int side_sheet_accessibility_pane_title = 2132018494;

  public static final int side_sheet_behavior = 2132018495;

  public static final int speed_download = 2132018499;

  public static final int speed_suggest_tips = 2132018505;

  public static final int speed_upload = 2132018508;

  /**
   * The twelve start_failed_ fields run with no gap from 2132018510 to 2132018521.
   * start_failed_tips_3 comes before start_failed_tips_free_try because the digit '3' sorts below
   * 'f'.
   */
  public static final int start_failed_back_to_home = 2132018510;

  public static final int start_failed_btn_free_try = 2132018511;

  public static final int start_failed_tips = 2132018512;

  public static final int start_failed_tips_1 = 2132018513;

  public static final int start_failed_tips_2 = 2132018514;

  public static final int start_failed_tips_3 = 2132018515;

  public static final int start_failed_tips_free_try = 2132018516;

  public static final int start_failed_tips_subs_free_try = 2132018517;

  public static final int start_failed_title = 2132018518;

  public static final int start_failed_title_1 = 2132018519;

  public static final int start_failed_title_2 = 2132018520;

  public static final int start_failed_try_again = 2132018521;

  /**
   * The thirteen state_ fields spread over 2132018529 to 2132018554 with several gaps, such as
   * 2132018531 followed by 2132018533. Code that needs every state_ entry has to name each field
   * rather than loop over a numeric range.
   */
  public static final int state_authenticated = 2132018529;

  public static final int state_authenticating = 2132018530;

  public static final int state_connected = 2132018531;

  public static final int state_default = 2132018533;

  public static final int state_error = 2132018537;

  public static final int state_finding = 2132018539;

  public static final int state_loading = 2132018542;

  public static final int state_optimizing = 2132018545;

  public static final int state_optimizing_desc = 2132018546;

  public static final int state_pinging = 2132018547;

  public static final int state_starting = 2132018551;

  public static final int state_stopping = 2132018552;

  public static final int state_testing = 2132018554;

  public static final int status_bar_notification_info_overflow = 2132018564;

  public static final int switch_mode = 2132018592;

  public static final int update_dialog_btn_text = 2132018705;

  public static final int update_dialog_desc = 2132018706;

  public static final int update_dialog_title = 2132018707;

  public static final int update_msg = 2132018708;

  public static final int update_servers_config = 2132018709;

  public static final int upgrade_btn_text = 2132018710;

  public static final int upgrade_msg_1 = 2132018711;

  public static final int upgrade_msg_2 = 2132018712;

  public static final int upgrade_msg_3 = 2132018713;

  public static final int upgrade_title = 2132018714;

  public static final int valid_cta_text = 2132018730;

  public static final int valid_title = 2132018731;

  public static final int version_name = 2132018734;

  public static final int zendesk_tickets_update_sub_title = 2132018766;

  /**
   * This is the largest value in the class, 2132018767, which is 1596 above the first field's
   * 2132017171. The class declares far fewer fields than that span, so most values in the range
   * have no field here.
   */
  public static final int zendesk_tickets_update_title = 2132018767;

  /**
   * The empty private constructor stops other classes from creating instances with new. Every
   * member is static, so no instance is ever needed.
   */
  private R$string() {
  }
}
