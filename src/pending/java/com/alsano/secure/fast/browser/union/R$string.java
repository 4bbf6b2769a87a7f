/*
 * Declares a holder of 1357 int constants, each naming one string entry by a number, with no
 * methods and no state that changes. Each field is a public static final int set from a literal,
 * so Java treats it as a constant variable. A class that reads one gets the number copied in when
 * it is compiled, and the read does not load this class. Through the field that holds 2132018767
 * the values rise strictly in declaration order, one step per field except at gaps, and the eleven
 * fields after it fill some of those gaps.
 */
package com.alsano.secure.fast.browser.union;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, which suits its content: there is no instance data, and each value is
 * fixed by a literal rather than by initializer code. Because readers hold copies of the numbers,
 * a changed value here reaches a reading class only once that class is compiled again; a class
 * built earlier keeps the old number. Any of these fields can serve as a switch case label, and
 * since no two values here are equal, any mix of them in one switch compiles.
 */
public final class R$string {
  /**
   * Search, with a capital S, holds 2132017152, the lowest value in the class. It is a separate
   * field from search further down, which holds 2132018372, because Java names are case-sensitive;
   * writing one where the other was meant compiles without complaint but yields a number 1220
   * apart. In character-code order capitals come before lowercase letters, which matches Search
   * and Use_no_proxy standing ahead of the ab_ entries.
   */
  public static final int Search = 2132017152;

  /**
   * From here the count rises by one per field with no gap: Search is 2132017152, Use_no_proxy
   * 2132017153, and the ab_ entries carry on to ab_vpn_reachability_44_title at 2132017170, so 19
   * fields cover 19 numbers. A field added inside such a run finds no free number between its
   * neighbours.
   */
  public static final int Use_no_proxy = 2132017153;

  /**
   * The ab_ entries mostly come in pairs, a base name followed by the same name with _title one
   * number higher, for example ab_kitkat_mss at 2132017154 and ab_kitkat_mss_title at 2132017155.
   * A name that is a prefix of a longer one sorts first, so each base directly precedes its _title
   * form.
   */
  public static final int ab_kitkat_mss = 2132017154;

  public static final int ab_kitkat_mss_title = 2132017155;

  public static final int ab_kitkat_reconnect = 2132017156;

  public static final int ab_kitkat_reconnect_title = 2132017157;

  public static final int ab_not_route_to_vpn = 2132017158;

  public static final int ab_not_route_to_vpn_title = 2132017159;

  public static final int ab_only_cidr = 2132017160;

  public static final int ab_only_cidr_title = 2132017161;

  public static final int ab_persist_tun = 2132017162;

  public static final int ab_persist_tun_title = 2132017163;

  public static final int ab_proxy = 2132017164;

  public static final int ab_proxy_title = 2132017165;

  public static final int ab_secondary_users = 2132017166;

  public static final int ab_secondary_users_title = 2132017167;

  /**
   * ab_tethering_44 at 2132017168 has no _title partner, so the pairing shifts by one here:
   * ab_vpn_reachability_44 takes 2132017169 and its title 2132017170, whereas the earlier pairs
   * began on even numbers.
   */
  public static final int ab_tethering_44 = 2132017168;

  public static final int ab_vpn_reachability_44 = 2132017169;

  public static final int ab_vpn_reachability_44_title = 2132017170;

  /**
   * The abc_ block holds 27 consecutive values, 2132017171 for abc_action_bar_home_description up
   * to 2132017197 for abc_toolbar_collapse_description. Within it, names with a shared stem order
   * by the next character, so abc_activity_chooser_view_see_all (2132017175) precedes
   * abc_activitychooserview_choose_application (2132017176) because _ has a lower code than c.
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
   * abi_mismatch at 2132017198 follows straight on from the abc_ block, since abc sorts before
   * abi, and about at 2132017199 carries the count into the account_ entries that start at
   * 2132017200.
   */
  public static final int abi_mismatch = 2132017198;

  public static final int about = 2132017199;

  /**
   * The seven account_ fields run from 2132017200 to 2132017206 without a gap. account_type_label
   * (2132017204) sits between account_type_free and account_type_premium, because l falls between
   * f and p, rather than at the head of its group.
   */
  public static final int account_activity_title = 2132017200;

  public static final int account_device_label = 2132017201;

  public static final int account_type_all = 2132017202;

  public static final int account_type_free = 2132017203;

  public static final int account_type_label = 2132017204;

  public static final int account_type_premium = 2132017205;

  public static final int account_type_stream = 2132017206;

  /**
   * The nine action_ fields take 2132017207 to 2132017215 in the order of their suffixes, cancel
   * through update_now, with no gap.
   */
  public static final int action_cancel = 2132017207;

  public static final int action_change_server = 2132017208;

  public static final int action_disconnect = 2132017209;

  public static final int action_later = 2132017210;

  public static final int action_ok = 2132017211;

  public static final int action_reconnect = 2132017212;

  public static final int action_retry = 2132017213;

  public static final int action_settings = 2132017214;

  public static final int action_update_now = 2132017215;

  /**
   * The count skips here: action_update_now holds 2132017215 and activity_label_server_list holds
   * 2132017217, so 2132017216 belongs to no field of this class, and none of the fields at the end
   * of the class takes it either.
   */
  public static final int activity_label_server_list = 2132017217;

  /**
   * The nine ad_debug_ fields use 2132017218 to 2132017226 in a single run. ad_debug_ad_place_id
   * (2132017223) comes before ad_debug_ad_placement_id (2132017224) because after the shared stem
   * place the _ has a lower code than m.
   */
  public static final int ad_debug_ad_app_name = 2132017218;

  public static final int ad_debug_ad_consume_time = 2132017219;

  public static final int ad_debug_ad_error_msg = 2132017220;

  public static final int ad_debug_ad_finish_load_time = 2132017221;

  public static final int ad_debug_ad_format = 2132017222;

  public static final int ad_debug_ad_place_id = 2132017223;

  public static final int ad_debug_ad_placement_id = 2132017224;

  public static final int ad_debug_ad_source = 2132017225;

  public static final int ad_debug_ad_start_load_time = 2132017226;

  /**
   * From ad_dialog_cancel at 2132017227 to ad_skip_ads_msg at 2132017236, ten fields fill ten
   * numbers, so the ad_ entries as a whole, debug ones included, span 2132017218 to 2132017236
   * with no gap.
   */
  public static final int ad_dialog_cancel = 2132017227;

  public static final int ad_dialog_exit = 2132017228;

  public static final int ad_dialog_exit_title = 2132017229;

  public static final int ad_lucky_tips = 2132017230;

  public static final int ad_native_ad_title = 2132017231;

  public static final int ad_share_btn_text = 2132017232;

  public static final int ad_share_desc = 2132017233;

  public static final int ad_share_title = 2132017234;

  public static final int ad_skip_ads_count_msg = 2132017235;

  public static final int ad_skip_ads_msg = 2132017236;

  /**
   * Two single gaps bracket add: 2132017237 is skipped before it and 2132017239 after it, so add
   * takes 2132017238 and add_new_vpn_hint 2132017240. A wider gap of four numbers, 2132017244 to
   * 2132017247, lies between add_remote and address.
   */
  public static final int add = 2132017238;

  public static final int add_new_vpn_hint = 2132017240;

  public static final int add_profile = 2132017241;

  public static final int add_profile_name_prompt = 2132017242;

  public static final int add_remote = 2132017243;

  public static final int address = 2132017248;

  public static final int advanced = 2132017250;

  public static final int advanced_settings = 2132017251;

  /**
   * The eight alert_text_ fields fill 2132017252 to 2132017259. alert_text_nocertfound and its
   * _title partner take 2132017257 and 2132017258, after alert_text_no_subnets at 2132017256,
   * because after the shared no the _ has a lower code than the c.
   */
  public static final int alert_text_no_input_gateway = 2132017252;

  public static final int alert_text_no_input_username = 2132017253;

  public static final int alert_text_no_ips = 2132017254;

  public static final int alert_text_no_proposal = 2132017255;

  public static final int alert_text_no_subnets = 2132017256;

  public static final int alert_text_nocertfound = 2132017257;

  public static final int alert_text_nocertfound_title = 2132017258;

  public static final int alert_text_out_of_range = 2132017259;

  public static final int all_app_prompt = 2132017260;

  public static final int allow_translations_summary = 2132017261;

  public static final int allow_translations_title = 2132017262;

  public static final int allow_vpn_changes = 2132017263;

  public static final int allowed_apps = 2132017264;

  public static final int allowed_vpn_apps_info = 2132017265;

  public static final int androidx_startup = 2132017267;

  public static final int api_init_url = 2132017268;

  public static final int app = 2132017269;

  public static final int app_desc = 2132017270;

  public static final int app_name = 2132017272;

  public static final int app_no_longer_exists = 2132017273;

  public static final int app_tile_first_use = 2132017275;

  public static final int app_tile_name = 2132017276;

  public static final int app_widget_name = 2132017277;

  public static final int appbar_scrolling_view_behavior = 2132017278;

  public static final int appbehaviour = 2132017279;

  /**
   * The ten apprest_ fields run from 2132017280 to 2132017289 unbroken, each _desc entry directly
   * after its base name, for example apprest_uuid at 2132017285 and apprest_uuid_desc at
   * 2132017286.
   */
  public static final int apprest_defprof = 2132017280;

  public static final int apprest_name = 2132017281;

  public static final int apprest_name_desc = 2132017282;

  public static final int apprest_ovpn = 2132017283;

  public static final int apprest_ovpn_desc = 2132017284;

  public static final int apprest_uuid = 2132017285;

  public static final int apprest_uuid_desc = 2132017286;

  public static final int apprest_ver = 2132017287;

  public static final int apprest_vpnconf = 2132017288;

  public static final int apprest_vpnlist = 2132017289;

  public static final int as_servername = 2132017290;

  public static final int audience_server_url = 2132017291;

  public static final int auth_dialog_message = 2132017292;

  public static final int auth_dialog_title = 2132017293;

  public static final int auth_failed_behaviour = 2132017294;

  public static final int auth_pwquery = 2132017295;

  public static final int auth_username = 2132017296;

  public static final int avghour = 2132017297;

  public static final int avgmin = 2132017298;

  public static final int backup_dns = 2132017300;

  public static final int basic = 2132017301;

  public static final int baterry_consumption = 2132017302;

  public static final int battery_consumption_title = 2132017303;

  public static final int bf_cbc_requires_legacy = 2132017305;

  public static final int bits_per_second = 2132017306;

  public static final int blocklocal_summary = 2132017307;

  public static final int blocklocal_title = 2132017308;

  /**
   * bottom_sheet_behavior at 2132017312 comes before the bottomsheet_ entries because _ sorts
   * before s, and the five bottomsheet_ fields then take 2132017313 to 2132017317. The three
   * numbers 2132017309 to 2132017311, after blocklocal_title at 2132017308, are not used by any
   * field here.
   */
  public static final int bottom_sheet_behavior = 2132017312;

  public static final int bottomsheet_action_collapse = 2132017313;

  public static final int bottomsheet_action_expand = 2132017314;

  public static final int bottomsheet_action_expand_halfway = 2132017315;

  public static final int bottomsheet_drag_handle_clicked = 2132017316;

  public static final int bottomsheet_drag_handle_content_description = 2132017317;

  public static final int bouncy_castle = 2132017318;

  public static final int broken_image_cert = 2132017319;

  public static final int broken_image_cert_title = 2132017320;

  public static final int broken_images = 2132017321;

  public static final int broken_images_faq = 2132017322;

  /**
   * The four brvah_ fields take 2132017323 to 2132017326. brvah_loading comes last because the _
   * after load in the other three has a lower code than the i of loading.
   */
  public static final int brvah_load_complete = 2132017323;

  public static final int brvah_load_end = 2132017324;

  public static final int brvah_load_failed = 2132017325;

  public static final int brvah_loading = 2132017326;

  public static final int building_configration = 2132017327;

  public static final int built_by = 2132017328;

  public static final int ca_title = 2132017329;

  /**
   * A gap of nine follows ca_title: its value is 2132017329 and cancel's is 2132017339, so
   * 2132017330 to 2132017338 name no field in this class.
   */
  public static final int cancel = 2132017339;

  public static final int cancel_connection = 2132017340;

  public static final int cancel_connection_long = 2132017341;

  public static final int cancel_connection_query = 2132017342;

  public static final int cancel_retry = 2132017343;

  /**
   * The four cannot_open_tun_ fields fill 2132017344 to 2132017347, and cannotparsecert
   * (2132017348) comes after them because _ sorts before p. cant_read_folder then jumps to
   * 2132017351, leaving 2132017349 and 2132017350 unused.
   */
  public static final int cannot_open_tun_go_reboot_btn = 2132017344;

  public static final int cannot_open_tun_go_report_btn = 2132017345;

  public static final int cannot_open_tun_tips = 2132017346;

  public static final int cannot_open_tun_title = 2132017347;

  public static final int cannotparsecert = 2132017348;

  public static final int cant_read_folder = 2132017351;

  public static final int cert_import_failed = 2132017352;

  public static final int cert_imported_successfully = 2132017353;

  /**
   * After change_sorting at 2132017354, the next field in this run, check_all_app, holds
   * 2132017364. Six of the nine skipped numbers, 2132017355 to 2132017360, are taken by the
   * channel_ fields declared at the end of the class, whose names would sort exactly into this
   * slot; 2132017361 to 2132017363 stay unused.
   */
  public static final int change_sorting = 2132017354;

  /**
   * Ten fields run without a gap from check_all_app at 2132017364 to clear at 2132017373.
   * child_count_error (2132017370) falls after the check_ entries because after ch the i is higher
   * than e.
   */
  public static final int check_all_app = 2132017364;

  public static final int check_all_only = 2132017365;

  public static final int check_connectivity_msg = 2132017366;

  public static final int check_peer_fingerprint = 2132017367;

  public static final int check_remote_tlscert = 2132017368;

  public static final int check_remote_tlscert_title = 2132017369;

  public static final int child_count_error = 2132017370;

  public static final int chipher_dialog_message = 2132017371;

  public static final int cipher_dialog_title = 2132017372;

  public static final int clear = 2132017373;

  /**
   * The clear_ entries are broken by three small gaps: 2132017374 and 2132017375 before
   * clear_crl_cache_msg_none, 2132017379 and 2132017380 before clear_log, and 2132017383 and
   * 2132017384 before clear_text_end_icon_content_description. clearappsdialog at 2132017386 comes
   * after all clear_ names, since _ is lower than a.
   */
  public static final int clear_crl_cache_msg_none = 2132017376;

  public static final int clear_crl_cache_title = 2132017377;

  public static final int clear_external_apps = 2132017378;

  public static final int clear_log = 2132017381;

  public static final int clear_log_on_connect = 2132017382;

  public static final int clear_text_end_icon_content_description = 2132017385;

  public static final int clearappsdialog = 2132017386;

  public static final int client_behaviour = 2132017388;

  public static final int client_certificate_title = 2132017389;

  public static final int client_key_title = 2132017390;

  public static final int client_no_certificate = 2132017391;

  public static final int client_pkcs12_title = 2132017392;

  /**
   * The block starting here holds 23 consecutive values, 2132017395 to 2132017417, after a gap of
   * two numbers, 2132017393 and 2132017394, following client_pkcs12_title. Inside it a bare name
   * again precedes its longer forms, as the log_in_button field at 2132017403 does before its
   * _continue and _long forms at 2132017404 and 2132017405.
   */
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
   * A single number, 2132017418, is skipped before this block, which then runs 18 values unbroken
   * from 2132017419 to 2132017436. The 15 names with the longest shared stem come first, since the
   * g that follows common_ is lower than the o and s of the last three.
   */
  public static final int common_google_play_services_enable_button = 2132017419;

  public static final int common_google_play_services_enable_text = 2132017420;

  public static final int common_google_play_services_enable_title = 2132017421;

  public static final int common_google_play_services_install_button = 2132017422;

  public static final int common_google_play_services_install_text = 2132017423;

  public static final int common_google_play_services_install_title = 2132017424;

  public static final int common_google_play_services_notification_channel_name = 2132017425;

  public static final int common_google_play_services_notification_ticker = 2132017426;

  public static final int common_google_play_services_unknown_issue = 2132017427;

  public static final int common_google_play_services_unsupported_text = 2132017428;

  public static final int common_google_play_services_update_button = 2132017429;

  public static final int common_google_play_services_update_text = 2132017430;

  public static final int common_google_play_services_update_title = 2132017431;

  public static final int common_google_play_services_updating_text = 2132017432;

  public static final int common_google_play_services_wear_update_text = 2132017433;

  public static final int common_open_on_phone = 2132017434;

  public static final int common_signin_button_text = 2132017435;

  public static final int common_signin_button_text_long = 2132017436;

  /**
   * compat_mode_label (2132017437) precedes compatmode (2132017438) because _ has a lower code
   * than m. The same rule puts config_error_found (2132017440) ahead of configuration_changed
   * (2132017441) and configure (2132017442).
   */
  public static final int compat_mode_label = 2132017437;

  public static final int compatmode = 2132017438;

  public static final int complete_dn = 2132017439;

  public static final int config_error_found = 2132017440;

  public static final int configuration_changed = 2132017441;

  public static final int configure = 2132017442;

  public static final int configure_the_vpn = 2132017443;

  /**
   * connect at 2132017444 and connect_error at 2132017445 lead the connect_ group, because a bare
   * name sorts before any longer name that it starts.
   */
  public static final int connect = 2132017444;

  public static final int connect_error = 2132017445;

  /**
   * The 17 connect_mode_ fields take 2132017446 to 2132017462 without a gap. connect_mode_title
   * (2132017459) falls between connect_mode_t and connect_mode_trojan, because a name that is a
   * prefix of another sorts first and i is lower than r, so it sits inside the mode list rather
   * than at its head.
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
   * connect_profile_question holds 2132017463, then 2132017464 and 2132017465 are skipped, and the
   * eight connect_report_ fields fill 2132017466 to 2132017473.
   */
  public static final int connect_profile_question = 2132017463;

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
   * One number, 2132017478, is skipped before connect_time_duration_detail at 2132017479, which
   * precedes connect_timeout (2132017480) because the _ after time is lower than o.
   */
  public static final int connect_time_duration_detail = 2132017479;

  public static final int connect_timeout = 2132017480;

  public static final int connect_upgrade_now = 2132017481;

  public static final int connection_connected = 2132017482;

  public static final int connection_not_connected = 2132017483;

  public static final int connection_retries = 2132017484;

  /**
   * The seven connection_test_ fields fill 2132017485 to 2132017491, and the connectretry fields
   * that follow start at 2132017492, because the i of connection is lower than the r of
   * connectretry.
   */
  public static final int connection_test_available = 2132017485;

  public static final int connection_test_error = 2132017486;

  public static final int connection_test_error_empty = 2132017487;

  public static final int connection_test_error_status_code = 2132017488;

  public static final int connection_test_fail = 2132017489;

  public static final int connection_test_pending = 2132017490;

  public static final int connection_test_testing = 2132017491;

  public static final int connectretrymaxmessage = 2132017492;

  public static final int connectretrymaxtitle = 2132017493;

  public static final int connectretrymessage = 2132017494;

  public static final int connectretrywait = 2132017495;

  public static final int converted_profile = 2132017496;

  public static final int converted_profile_i = 2132017497;

  public static final int copied_entry = 2132017499;

  public static final int copied_name = 2132017500;

  public static final int copy = 2132017501;

  public static final int copy_of_profile = 2132017502;

  public static final int copy_profile = 2132017503;

  public static final int copy_toast_msg = 2132017504;

  public static final int copying_log_entries = 2132017505;

  public static final int copyright_blinktgui = 2132017506;

  public static final int copyright_bouncycastle = 2132017507;

  public static final int copyright_file_dialog = 2132017508;

  public static final int copyright_guicode = 2132017509;

  public static final int copyright_logo = 2132017510;

  public static final int copyright_openssl = 2132017511;

  public static final int copyright_others = 2132017512;

  public static final int country_item_title = 2132017513;

  public static final int crash_toast_text = 2132017514;

  public static final int crashdump = 2132017515;

  /**
   * crashdump holds 2132017515 and crl_cache 2132017517, so 2132017516 is unused; the three crl_
   * fields then run to 2132017519.
   */
  public static final int crl_cache = 2132017517;

  public static final int crl_file = 2132017518;

  public static final int crl_title = 2132017519;

  public static final int crtext_requested = 2132017520;

  public static final int current_server_null_title = 2132017521;

  public static final int custom_config_summary = 2132017522;

  public static final int custom_config_title = 2132017523;

  public static final int custom_connection_options = 2132017524;

  public static final int custom_connection_options_warng = 2132017525;

  public static final int custom_option_warning = 2132017526;

  public static final int custom_options_title = 2132017527;

  public static final int custom_route_format_error = 2132017528;

  public static final int custom_route_message = 2132017529;

  public static final int custom_route_message_excluded = 2132017530;

  public static final int custom_routes_title = 2132017531;

  public static final int custom_routes_title_excluded = 2132017532;

  /**
   * The data_ entries have two single gaps: 2132017533 before data_download, and 2132017537
   * between data_out (2132017536) and data_upload (2132017538).
   */
  public static final int data_download = 2132017534;

  public static final int data_in = 2132017535;

  public static final int data_out = 2132017536;

  public static final int data_upload = 2132017538;

  public static final int debug_activity_label = 2132017539;

  public static final int debug_build = 2132017540;

  public static final int default_cipherlist_test = 2132017541;

  public static final int default_route_summary = 2132017542;

  public static final int defaultport = 2132017544;

  public static final int defaultserver = 2132017545;

  public static final int defaultvpn = 2132017546;

  public static final int defaultvpnsummary = 2132017547;

  public static final int del_config_comfirm = 2132017548;

  public static final int delete = 2132017549;

  public static final int delete_certificate = 2132017550;

  public static final int delete_certificate_question = 2132017551;

  public static final int delete_profile = 2132017552;

  public static final int deprecated_tls_remote = 2132017553;

  /**
   * Three numbers, 2132017554 to 2132017556, are skipped between deprecated_tls_remote at
   * 2132017553 and device_specific at 2132017557.
   */
  public static final int device_specific = 2132017557;

  public static final int dialog_action_cancel = 2132017558;

  public static final int dialog_action_ok = 2132017559;

  public static final int dialog_action_retry = 2132017560;

  public static final int dialog_ads_loading = 2132017561;

  public static final int dialog_avoid_msg = 2132017562;

  public static final int dialog_avoid_title = 2132017563;

  public static final int dialog_premium_server_tips = 2132017564;

  public static final int disallowed_vpn_apps_info = 2132017566;

  public static final int disconnect = 2132017567;

  public static final int disconnect_active_connection = 2132017568;

  public static final int disconnect_dialog_title = 2132017569;

  public static final int disconnect_proxy_tips = 2132017570;

  public static final int disconnect_question = 2132017571;

  public static final int disconnect_to_refresh_msg = 2132017572;

  public static final int dismiss = 2132017573;

  public static final int dns = 2132017574;

  public static final int dns1_summary = 2132017575;

  public static final int dns_add_error = 2132017576;

  public static final int dns_override_summary = 2132017577;

  public static final int dns_server = 2132017578;

  public static final int dns_server_info = 2132017579;

  /**
   * donatePlayStore at 2132017582 follows dns_server_info at 2132017579 after two unused numbers,
   * and downloaded_data then skips two more to reach 2132017585. The capital P affects ordering
   * only after don, which already places the name after every dn name.
   */
  public static final int donatePlayStore = 2132017582;

  public static final int downloaded_data = 2132017585;

  public static final int duplicate_profile_name = 2132017588;

  public static final int duplicate_profile_title = 2132017589;

  public static final int duplicate_vpn = 2132017590;

  public static final int edit_profile = 2132017592;

  public static final int edit_profile_title = 2132017593;

  public static final int edit_vpn = 2132017594;

  public static final int empty_log = 2132017595;

  public static final int enabled_connection_entry = 2132017597;

  public static final int enableproxyauth = 2132017598;

  public static final int encrypt_profiles = 2132017599;

  public static final int encryption = 2132017600;

  public static final int encryption_cipher = 2132017601;

  public static final int enter_tlscn_dialog = 2132017602;

  public static final int enter_tlscn_title = 2132017603;

  public static final int eol_notice = 2132017604;

  public static final int eol_notice_header = 2132017605;

  /**
   * The 17 error fields, error itself at 2132017606 and the error_ names after it, fill 2132017606
   * to 2132017622 without a gap; the bare name comes first as the prefix of the others.
   */
  public static final int error = 2132017606;

  public static final int error_a11y_label = 2132017607;

  public static final int error_assessment_failed = 2132017608;

  public static final int error_auth_failed = 2132017609;

  public static final int error_certificate_unavailable = 2132017610;

  public static final int error_extapp_sign = 2132017611;

  public static final int error_format = 2132017612;

  public static final int error_generic = 2132017613;

  public static final int error_icon_content_description = 2132017614;

  public static final int error_importing_file = 2132017615;

  public static final int error_lookup_failed = 2132017616;

  public static final int error_orbot_and_proxy_options = 2132017617;

  public static final int error_password_missing = 2132017618;

  public static final int error_peer_auth_failed = 2132017619;

  public static final int error_reading_config_file = 2132017620;

  public static final int error_rsa_sign = 2132017621;

  public static final int error_unreachable = 2132017622;

  public static final int exiting_msg = 2132017624;

  public static final int expand_button_title = 2132017625;

  public static final int export_config_chooser_title = 2132017626;

  public static final int export_config_title = 2132017627;

  public static final int exposed_dropdown_menu_content_description = 2132017628;

  public static final int extauth_not_configured = 2132017629;

  public static final int external_authenticator = 2132017630;

  public static final int extracahint = 2132017631;

  public static final int fab_transformation_scrim_behavior = 2132017633;

  public static final int fab_transformation_sheet_behavior = 2132017634;

  public static final int fallback_menu_item_copy_link = 2132017637;

  public static final int fallback_menu_item_open_in_browser = 2132017638;

  public static final int fallback_menu_item_share_link = 2132017639;

  public static final int family_product_title = 2132017640;

  /**
   * The 28 faq fields fill 2132017641 to 2132017668 without a gap. This run then skips 2132017669
   * and 2132017670 before feedback_desc at 2132017671. The first of these is declared at the end
   * of the class as fast_server_name, whose name sorts between faq and feedback, while 2132017670
   * names no field.
   */
  public static final int faq = 2132017641;

  public static final int faq_android_clients = 2132017642;

  public static final int faq_androids_clients_title = 2132017643;

  public static final int faq_copying = 2132017644;

  public static final int faq_duplicate_notification = 2132017645;

  public static final int faq_duplicate_notification_title = 2132017646;

  public static final int faq_hint = 2132017647;

  public static final int faq_howto = 2132017648;

  public static final int faq_howto_shortcut = 2132017649;

  public static final int faq_howto_title = 2132017650;

  public static final int faq_killswitch = 2132017651;

  public static final int faq_killswitch_title = 2132017652;

  public static final int faq_ncp = 2132017653;

  public static final int faq_remote_api = 2132017654;

  public static final int faq_remote_api_title = 2132017655;

  public static final int faq_routing = 2132017656;

  public static final int faq_routing_title = 2132017657;

  public static final int faq_security = 2132017658;

  public static final int faq_security_title = 2132017659;

  public static final int faq_shortcut = 2132017660;

  public static final int faq_system_dialog_xposed = 2132017661;

  public static final int faq_system_dialogs = 2132017662;

  public static final int faq_system_dialogs_title = 2132017663;

  public static final int faq_tap_mode = 2132017664;

  public static final int faq_tethering = 2132017665;

  public static final int faq_title_ncp = 2132017666;

  public static final int faq_vpndialog43 = 2132017667;

  public static final int faq_vpndialog43_title = 2132017668;

  public static final int feedback_desc = 2132017671;

  public static final int file_dialog = 2132017672;

  public static final int file_explorer_tab = 2132017673;

  public static final int file_icon = 2132017674;

  public static final int file_nothing_selected = 2132017675;

  public static final int file_select = 2132017676;

  /**
   * From file_select at 2132017676 the run skips one number before each of files_missing_hint
   * (2132017678), filter_config_all (2132017680) and fingerprint (2132017682), so 2132017677,
   * 2132017679 and 2132017681 are unused.
   */
  public static final int files_missing_hint = 2132017678;

  public static final int filter_config_all = 2132017680;

  public static final int fingerprint = 2132017682;

  public static final int firebase_init_url = 2132017683;

  public static final int float_summary = 2132017684;

  public static final int float_title = 2132017685;

  public static final int full_licenses = 2132017686;

  public static final int gbits_per_second = 2132017687;

  public static final int generalsettings = 2132017689;

  public static final int generated_config = 2132017690;

  public static final int generated_config_summary = 2132017691;

  public static final int getproxy_error = 2132017692;

  /**
   * The three fields starting here take 2132017693 to 2132017695. The one ending in init_url comes
   * last because its u is higher than the a and i that follow init_ in the other two.
   */
  public static final int github_init_ae_url = 2132017693;

  public static final int github_init_ir_url = 2132017694;

  public static final int github_init_url = 2132017695;

  /**
   * Four numbers, 2132017696 to 2132017699, are skipped before goto_refresh_server_list at
   * 2132017700.
   */
  public static final int goto_refresh_server_list = 2132017700;

  public static final int graph = 2132017701;

  public static final int guide_enter_btn = 2132017702;

  public static final int guide_skip = 2132017703;

  public static final int guide_title_01 = 2132017704;

  public static final int guide_title_02 = 2132017705;

  public static final int guide_title_03 = 2132017706;

  public static final int help_translate = 2132017707;

  public static final int hide_bottom_view_on_scroll_behavior = 2132017708;

  /**
   * Five numbers, 2132017709 to 2132017713, lie unused between hide_bottom_view_on_scroll_behavior
   * (2132017708) and hwkeychain (2132017714).
   */
  public static final int hwkeychain = 2132017714;

  public static final int icon_content_description = 2132017715;

  public static final int ics_openvpn_log_file = 2132017716;

  public static final int ignore = 2132017717;

  public static final int ignore_multicast_route = 2132017718;

  public static final int ignore_routes_summary = 2132017719;

  public static final int ignored_pushed_routes = 2132017720;

  /**
   * ignored_pushed_routes holds 2132017720 and imc_state_block 2132017724, leaving 2132017721 to
   * 2132017723 unused before the three imc_state_ fields.
   */
  public static final int imc_state_block = 2132017724;

  public static final int imc_state_isolate = 2132017725;

  public static final int imc_state_label = 2132017726;

  /**
   * The import entries run unbroken from import_certificate at 2132017727 to
   * importpkcs12fromconfig at 2132017743. Capitals sort before lowercase, so import_from_URL
   * (2132017735) comes ahead of import_from_access_server (2132017736), and import_config
   * (2132017728) precedes import_config_error and import_configuration_file because a shorter
   * prefix sorts first and _ is lower than u.
   */
  public static final int import_certificate = 2132017727;

  public static final int import_config = 2132017728;

  public static final int import_config_error = 2132017729;

  public static final int import_configuration_file = 2132017730;

  public static final int import_content_resolve_error = 2132017731;

  public static final int import_could_not_open = 2132017732;

  public static final int import_done = 2132017733;

  public static final int import_error_message = 2132017734;

  public static final int import_from_URL = 2132017735;

  public static final int import_from_access_server = 2132017736;

  public static final int import_from_as = 2132017737;

  public static final int import_log = 2132017738;

  public static final int import_vpn = 2132017739;

  public static final int import_warning_custom_options = 2132017740;

  public static final int imported_from_file = 2132017741;

  public static final int importing_config = 2132017742;

  public static final int importpkcs12fromconfig = 2132017743;

  public static final int info_from_server = 2132017744;

  public static final int inline_file_data = 2132017745;

  public static final int inline_file_tab = 2132017746;

  public static final int install_keychain = 2132017747;

  public static final int internal_web_view = 2132017751;

  public static final int ip_add_error = 2132017752;

  public static final int ip_info_city = 2132017753;

  public static final int ip_info_country = 2132017754;

  public static final int ip_info_ip = 2132017755;

  public static final int ip_info_label = 2132017756;

  public static final int ip_info_lat = 2132017757;

  public static final int ip_info_lng = 2132017758;

  public static final int ip_info_postal = 2132017759;

  public static final int ip_info_region = 2132017760;

  public static final int ip_looks_like_subnet = 2132017761;

  public static final int ip_not_cidr = 2132017762;

  public static final int ipdns = 2132017763;

  public static final int ipv4 = 2132017764;

  public static final int ipv4_address = 2132017765;

  public static final int ipv4_dialog_title = 2132017766;

  public static final int ipv4_format_error = 2132017767;

  public static final int ipv6 = 2132017768;

  public static final int ipv6_address = 2132017769;

  public static final int ipv6_dialog_tile = 2132017770;

  public static final int item_view_role_description = 2132017771;

  public static final int jelly_keystore_alphanumeric_bug = 2132017773;

  public static final int kbits_per_second = 2132017774;

  public static final int keep = 2132017775;

  /**
   * keyChainAccessError (2132017776) precedes keychain_access (2132017777) because the capital C
   * has a lower code than the lowercase c, even though the rest of the names would order them the
   * other way.
   */
  public static final int keyChainAccessError = 2132017776;

  public static final int keychain_access = 2132017777;

  public static final int keychain_nocacert = 2132017778;

  /**
   * The widest gap up to this point opens here: keychain_nocacert holds 2132017778 and
   * language_set 2132017793, so 14 numbers, 2132017779 to 2132017792, name no field in this class.
   */
  public static final int language_set = 2132017793;

  public static final int last5minutes = 2132017794;

  public static final int last_openvpn_tun_config = 2132017795;

  public static final int lastdumpdate = 2132017796;

  public static final int load_error = 2132017797;

  public static final int load_success = 2132017798;

  public static final int loading = 2132017799;

  public static final int loading_error = 2132017800;

  public static final int loadossllegacy = 2132017801;

  public static final int local_ip_info = 2132017802;

  public static final int local_location = 2132017803;

  public static final int local_tab = 2132017804;

  public static final int location = 2132017805;

  public static final int location_pinging = 2132017807;

  /**
   * logCleared (2132017808) comes before log_mail_subject (2132017809) since C is lower than _,
   * and location_pinging, one field earlier, sits at 2132017807 after 2132017806 was skipped.
   */
  public static final int logCleared = 2132017808;

  public static final int log_mail_subject = 2132017809;

  public static final int log_no_last_vpn = 2132017810;

  public static final int log_open_clear = 2132017811;

  public static final int log_open_copied_entry = 2132017812;

  public static final int log_open_copy = 2132017813;

  /**
   * log_open_copy holds 2132017813 and log_open_send 2132017816. The two numbers between them,
   * 2132017814 and 2132017815, belong to the two log_open_ fields declared at the end of the
   * class, whose names would sort into exactly this slot.
   */
  public static final int log_open_send = 2132017816;

  public static final int log_open_send_logfile = 2132017817;

  public static final int log_title = 2132017818;

  public static final int log_verbosity_level = 2132017819;

  public static final int logcat_clear = 2132017820;

  public static final int logcat_copy = 2132017821;

  public static final int login_confirm = 2132017822;

  public static final int login_password = 2132017823;

  public static final int login_title = 2132017824;

  public static final int login_username = 2132017825;

  public static final int logview_options = 2132017826;

  public static final int lookup_ip_info_btn = 2132017827;

  public static final int lzo = 2132017828;

  public static final int lzo_copyright = 2132017829;

  /**
   * The 15 m3_ fields fill 2132017830 to 2132017844. Within them the ref_ names come before the
   * sys_ names, r being lower than s, and each easing stem precedes its _accelerate and
   * _decelerate forms.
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

  public static final int make_selection_inline = 2132017846;

  public static final int management_socket_closed = 2132017848;

  /**
   * The 22 material_ fields take 2132017849 to 2132017870 with no gap, after make_selection_inline
   * (2132017846) and management_socket_closed (2132017848), each of which came after a single
   * skipped number.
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

  public static final int mbits_per_second = 2132017871;

  /**
   * menu_add_profile at 2132017891 follows a gap of 19 numbers, 2132017872 to 2132017890, after
   * mbits_per_second. The 25 fields from here to menu_item_select_proxy_app fill 2132017891 to
   * 2132017915 unbroken, and menu_use_inline_data at 2132017917 follows one more skipped number.
   */
  public static final int menu_add_profile = 2132017891;

  public static final int menu_import = 2132017892;

  public static final int menu_import_short = 2132017893;

  public static final int menu_item_add_config = 2132017894;

  public static final int menu_item_add_file = 2132017895;

  public static final int menu_item_del_config = 2132017896;

  public static final int menu_item_download_file = 2132017897;

  public static final int menu_item_export_proxy_app = 2132017898;

  public static final int menu_item_import_config_clipboard = 2132017899;

  public static final int menu_item_import_config_custom = 2132017900;

  public static final int menu_item_import_config_custom_clipboard = 2132017901;

  public static final int menu_item_import_config_custom_local = 2132017902;

  public static final int menu_item_import_config_custom_url = 2132017903;

  public static final int menu_item_import_config_custom_url_scan = 2132017904;

  public static final int menu_item_import_config_manually_socks = 2132017905;

  public static final int menu_item_import_config_manually_ss = 2132017906;

  public static final int menu_item_import_config_manually_trojan = 2132017907;

  public static final int menu_item_import_config_manually_vless = 2132017908;

  public static final int menu_item_import_config_manually_vmess = 2132017909;

  public static final int menu_item_import_config_qrcode = 2132017910;

  public static final int menu_item_import_proxy_app = 2132017911;

  public static final int menu_item_save_config = 2132017912;

  public static final int menu_item_search = 2132017913;

  public static final int menu_item_select_all = 2132017914;

  public static final int menu_item_select_proxy_app = 2132017915;

  public static final int menu_use_inline_data = 2132017917;

  public static final int message_no_user_edit = 2132017918;

  public static final int messenger_send_button_text = 2132017919;

  public static final int migration_fail = 2132017921;

  public static final int migration_success = 2132017922;

  public static final int minidump_generated = 2132017924;

  public static final int missing_certificates = 2132017925;

  public static final int missing_tlsauth = 2132017926;

  public static final int mobile_info = 2132017927;

  public static final int msg_dialog_progress = 2132017928;

  public static final int msg_downloading_content = 2132017929;

  public static final int msg_enter_keywords = 2132017930;

  public static final int mssfix_checkbox = 2132017931;

  public static final int mssfix_dialogtitle = 2132017932;

  public static final int mssfix_invalid_value = 2132017933;

  public static final int mssfix_value_dialog = 2132017934;

  /**
   * The 62 mtrl_ fields fill 2132017935 to 2132017996 without a gap, with the badge, checkbox,
   * chip, picker, switch and timepicker names following one another in that order.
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

  public static final int mtu_invalid_value = 2132017997;

  public static final int native_body = 2132017999;

  public static final int native_headline = 2132018000;

  public static final int native_media_view = 2132018001;

  /**
   * native_media_view holds 2132018001 and navigation_drawer_close 2132018019, so 17 numbers,
   * 2132018002 to 2132018018, are not used here.
   */
  public static final int navigation_drawer_close = 2132018019;

  public static final int navigation_drawer_open = 2132018020;

  public static final int netchange = 2132018021;

  public static final int netchange_summary = 2132018022;

  public static final int netstatus = 2132018023;

  /**
   * network_speed at 2132018051 follows netstatus at 2132018023 after the widest gap in the class,
   * 27 numbers from 2132018024 to 2132018050.
   */
  public static final int network_speed = 2132018051;

  public static final int network_speed_and_data = 2132018052;

  public static final int network_speed_bits = 2132018053;

  /**
   * Eight numbers, 2132018054 to 2132018061, are skipped after network_speed_bits before
   * no_allowed_app at 2132018062. The next number, 2132018063, is taken by no_available_network at
   * the end of the class, so no_bind at 2132018064 leaves no number unused.
   */
  public static final int no_allowed_app = 2132018062;

  public static final int no_bind = 2132018064;

  public static final int no_ca_cert_selected = 2132018067;

  public static final int no_certificate = 2132018068;

  public static final int no_certificates = 2132018069;

  public static final int no_data = 2132018070;

  public static final int no_default_vpn_set = 2132018071;

  public static final int no_error_found = 2132018072;

  public static final int no_external_app_allowed = 2132018073;

  public static final int no_keystore_cert_selected = 2132018077;

  public static final int no_orbotfound = 2132018078;

  public static final int no_profile_selected = 2132018079;

  public static final int no_profiles = 2132018080;

  public static final int no_remote_defined = 2132018081;

  public static final int no_vpn_profiles_defined = 2132018084;

  public static final int no_vpn_support_image = 2132018085;

  public static final int nobind_summary = 2132018086;

  public static final int not_set = 2132018088;

  public static final int notenoughdata = 2132018089;

  public static final int notifcation_title = 2132018090;

  public static final int notifcation_title_notconnect = 2132018091;

  public static final int notification_action_more = 2132018092;

  public static final int notification_action_stop_v2ray = 2132018093;

  public static final int notify_is_off_content = 2132018094;

  public static final int notify_is_off_title = 2132018095;

  public static final int notify_net_changed_content = 2132018096;

  public static final int notify_net_changed_title = 2132018097;

  public static final int notify_network_speed_title = 2132018098;

  public static final int nought_alwayson_warning = 2132018099;

  public static final int novpn_selected = 2132018100;

  public static final int obscure = 2132018101;

  public static final int official_build = 2132018102;

  /**
   * The seven offline_ fields fill 2132018103 to 2132018109, with the offline_notification_ names
   * first because n is lower than o.
   */
  public static final int offline_notification_text = 2132018103;

  public static final int offline_notification_title = 2132018104;

  public static final int offline_opt_in_confirm = 2132018105;

  public static final int offline_opt_in_confirmation = 2132018106;

  public static final int offline_opt_in_decline = 2132018107;

  public static final int offline_opt_in_message = 2132018108;

  public static final int offline_opt_in_title = 2132018109;

  public static final int onbootrestart = 2132018112;

  public static final int onbootrestartsummary = 2132018113;

  public static final int one_profile_selected = 2132018114;

  /**
   * Three numbers, 2132018115 to 2132018117, are unused between one_profile_selected and
   * open_vpn_settings at 2132018118.
   */
  public static final int open_vpn_settings = 2132018118;

  public static final int openssl = 2132018119;

  public static final int openssl_cipher_name = 2132018120;

  public static final int openssl_error = 2132018121;

  public static final int opentun_no_ipaddr = 2132018122;

  public static final int openurl_requested = 2132018123;

  public static final int openvpn = 2132018124;

  public static final int openvpn3_nostatickeys = 2132018125;

  public static final int openvpn3_pkcs12 = 2132018126;

  public static final int openvpn3_socksproxy = 2132018127;

  public static final int openvpn_is_no_free_vpn = 2132018128;

  public static final int openvpn_log = 2132018129;

  public static final int operation_failed = 2132018130;

  public static final int opevpn_copyright = 2132018131;

  public static final int osslspeedtest = 2132018132;

  public static final int override_dns = 2132018133;

  public static final int owner_fix = 2132018134;

  public static final int owner_fix_summary = 2132018135;

  public static final int p2p_config_url = 2132018136;

  public static final int packet_auth = 2132018137;

  public static final int password = 2132018138;

  public static final int password_toggle_content_description = 2132018139;

  public static final int path_password_eye = 2132018140;

  public static final int path_password_eye_mask_strike_through = 2132018141;

  public static final int path_password_eye_mask_visible = 2132018142;

  public static final int path_password_strike_through = 2132018143;

  public static final int pauseVPN = 2132018144;

  public static final int payload_options = 2132018145;

  public static final int permanent_notification_description = 2132018147;

  public static final int permanent_notification_name = 2132018148;

  public static final int permission_description = 2132018149;

  public static final int permission_icon_app = 2132018150;

  public static final int permission_revoked = 2132018152;

  public static final int persistent_tun_title = 2132018154;

  public static final int persisttun_summary = 2132018155;

  public static final int pkcs12_file_encryption_key = 2132018156;

  public static final int pkcs12pwquery = 2132018157;

  public static final int placeholder = 2132018158;

  public static final int port = 2132018160;

  /**
   * The pref_ fields run from 2132018161 to 2132018169 with 2132018164 missing from this run. That
   * number is declared at the end of the class as pref_enable_streaming_and_premium, whose name
   * sorts just before the pref_enable_ field at 2132018165 because s is lower than t.
   */
  public static final int pref_agree_privacy = 2132018161;

  public static final int pref_default_vpn_profile = 2132018162;

  public static final int pref_default_vpn_profile_mru = 2132018163;

  public static final int pref_enable_test_pangle_ad = 2132018165;

  public static final int pref_has_report_referrer = 2132018166;

  public static final int pref_referrer_json = 2132018167;

  public static final int pref_referrer_link = 2132018168;

  public static final int pref_title = 2132018169;

  public static final int preference_copied = 2132018170;

  /**
   * The privacy_ group has two single gaps, 2132018172 after privacy_accept and 2132018178 after
   * privacy_policy, so privacy_content sits at 2132018173 and privacy_title at 2132018179.
   */
  public static final int privacy_accept = 2132018171;

  public static final int privacy_content = 2132018173;

  public static final int privacy_detail_link = 2132018174;

  public static final int privacy_detail_link_title = 2132018175;

  public static final int privacy_exit = 2132018176;

  public static final int privacy_policy = 2132018177;

  public static final int privacy_title = 2132018179;

  public static final int private_key_password = 2132018180;

  public static final int privpolicy = 2132018181;

  /**
   * The 80 profile fields from profile_advanced_label to profiles_deleted take 2132018182 to
   * 2132018261 with no gap. profilename (2132018260) comes after the profile_ names because _ is
   * lower than n, and before profiles_deleted because n is lower than s.
   */
  public static final int profile_advanced_label = 2132018182;

  public static final int profile_ca_auto_label = 2132018183;

  public static final int profile_ca_label = 2132018184;

  public static final int profile_ca_select_certificate = 2132018185;

  public static final int profile_ca_select_certificate_label = 2132018186;

  public static final int profile_cert_alias = 2132018187;

  public static final int profile_cert_import = 2132018188;

  public static final int profile_cert_req_hint = 2132018189;

  public static final int profile_cert_req_label = 2132018190;

  public static final int profile_dns_servers_hint = 2132018191;

  public static final int profile_dns_servers_label = 2132018192;

  public static final int profile_edit_cancel = 2132018193;

  public static final int profile_edit_import = 2132018194;

  public static final int profile_edit_save = 2132018195;

  public static final int profile_excluded_subnets_hint = 2132018196;

  public static final int profile_excluded_subnets_label = 2132018197;

  public static final int profile_gateway_hint = 2132018198;

  public static final int profile_gateway_label = 2132018199;

  public static final int profile_import = 2132018200;

  public static final int profile_import_exists = 2132018201;

  public static final int profile_import_failed = 2132018202;

  public static final int profile_import_failed_detail = 2132018203;

  public static final int profile_import_failed_host = 2132018204;

  public static final int profile_import_failed_not_found = 2132018205;

  public static final int profile_import_failed_tls = 2132018206;

  public static final int profile_import_failed_value = 2132018207;

  public static final int profile_included_subnets_hint = 2132018208;

  public static final int profile_included_subnets_label = 2132018209;

  public static final int profile_label = 2132018210;

  public static final int profile_mtu_hint = 2132018211;

  public static final int profile_mtu_label = 2132018212;

  public static final int profile_name_hint = 2132018213;

  public static final int profile_name_hint_gateway = 2132018214;

  public static final int profile_name_label = 2132018215;

  public static final int profile_name_label_simple = 2132018216;

  public static final int profile_nat_keepalive_hint = 2132018217;

  public static final int profile_nat_keepalive_label = 2132018218;

  public static final int profile_not_found = 2132018219;

  public static final int profile_password_hint = 2132018220;

  public static final int profile_password_label = 2132018221;

  public static final int profile_port_hint = 2132018222;

  public static final int profile_port_label = 2132018223;

  public static final int profile_profile_id = 2132018224;

  public static final int profile_proposals_esp_hint = 2132018225;

  public static final int profile_proposals_esp_label = 2132018226;

  public static final int profile_proposals_ike_hint = 2132018227;

  public static final int profile_proposals_ike_label = 2132018228;

  public static final int profile_proposals_intro = 2132018229;

  public static final int profile_proposals_label = 2132018230;

  public static final int profile_remote_id_hint = 2132018231;

  public static final int profile_remote_id_hint_gateway = 2132018232;

  public static final int profile_remote_id_label = 2132018233;

  public static final int profile_rsa_pss_hint = 2132018234;

  public static final int profile_rsa_pss_label = 2132018235;

  public static final int profile_select_apps = 2132018236;

  public static final int profile_select_apps_label = 2132018237;

  public static final int profile_select_no_apps = 2132018238;

  public static final int profile_select_one_app = 2132018239;

  public static final int profile_select_x_apps = 2132018240;

  public static final int profile_show_advanced_label = 2132018241;

  public static final int profile_split_tunneling_intro = 2132018242;

  public static final int profile_split_tunneling_label = 2132018243;

  public static final int profile_split_tunnelingv4_title = 2132018244;

  public static final int profile_split_tunnelingv6_title = 2132018245;

  public static final int profile_strict_revocation_hint = 2132018246;

  public static final int profile_strict_revocation_label = 2132018247;

  public static final int profile_use_crl_hint = 2132018248;

  public static final int profile_use_crl_label = 2132018249;

  public static final int profile_use_ocsp_hint = 2132018250;

  public static final int profile_use_ocsp_label = 2132018251;

  public static final int profile_user_certificate_label = 2132018252;

  public static final int profile_user_select_certificate = 2132018253;

  public static final int profile_user_select_certificate_label = 2132018254;

  public static final int profile_user_select_id_default = 2132018255;

  public static final int profile_user_select_id_init = 2132018256;

  public static final int profile_user_select_id_label = 2132018257;

  public static final int profile_username_label = 2132018258;

  public static final int profile_vpn_type_label = 2132018259;

  public static final int profilename = 2132018260;

  public static final int profiles_deleted = 2132018261;

  public static final int prompt = 2132018264;

  public static final int protect_apps_btn_add_protect_list = 2132018265;

  public static final int protect_apps_btn_fix_title = 2132018266;

  public static final int protect_apps_detail = 2132018267;

  public static final int protect_apps_title = 2132018268;

  public static final int protocol = 2132018269;

  public static final int proxy = 2132018270;

  public static final int proxy_all_title = 2132018271;

  public static final int proxy_app_set_btn_name = 2132018272;

  public static final int proxy_info = 2132018273;

  public static final int proxy_not_supported = 2132018274;

  public static final int proxy_not_supported_during_lockdown = 2132018275;

  public static final int proxy_not_supported_title = 2132018276;

  public static final int proxy_selected_title = 2132018277;

  public static final int pull_off_summary = 2132018279;

  public static final int pull_on_summary = 2132018280;

  public static final int pushpeerinfo = 2132018281;

  public static final int pushpeerinfosummary = 2132018282;

  public static final int pw_query_hint = 2132018283;

  public static final int pw_request_dialog_prompt = 2132018284;

  public static final int pw_request_dialog_title = 2132018285;

  public static final int qs_connect = 2132018286;

  public static final int qs_disconnect = 2132018287;

  public static final int qs_title = 2132018288;

  public static final int query_delete_remote = 2132018289;

  public static final int query_permissions_sdcard = 2132018290;

  public static final int random_host_prefix = 2132018291;

  public static final int random_host_summary = 2132018292;

  /**
   * The rate_ fields have three small gaps: 2132018295 and 2132018296 before
   * rate_feedback_edit_hint, 2132018298 before rate_feedback_title, and 2132018301 before
   * rate_us_content.
   */
  public static final int rate_action_cancel = 2132018293;

  public static final int rate_action_ok = 2132018294;

  public static final int rate_feedback_edit_hint = 2132018297;

  public static final int rate_feedback_title = 2132018299;

  public static final int rate_gp_slides_up_tip = 2132018300;

  public static final int rate_us_content = 2132018302;

  public static final int rate_us_content_new = 2132018303;

  public static final int rate_us_title = 2132018304;

  public static final int rdn = 2132018305;

  public static final int rdn_prefix = 2132018306;

  public static final int reconnect = 2132018307;

  public static final int reconnection_settings = 2132018308;

  public static final int refresh_server_tip = 2132018311;

  public static final int reload_trusted_certs = 2132018312;

  public static final int remediation_instructions_title = 2132018313;

  public static final int remote_no_server_selected = 2132018314;

  public static final int remote_random = 2132018315;

  public static final int remote_tlscn_check_summary = 2132018316;

  public static final int remote_tlscn_check_title = 2132018317;

  public static final int remote_trust = 2132018318;

  public static final int remote_warning = 2132018319;

  public static final int remotetlsnote = 2132018320;

  public static final int remove_connection_entry = 2132018321;

  public static final int remove_vpn = 2132018322;

  public static final int remove_vpn_query = 2132018323;

  public static final int replaces_active_connection = 2132018324;

  public static final int request_autologin = 2132018325;

  public static final int reread_log = 2132018326;

  public static final int restart = 2132018327;

  public static final int restart_vpn_after_change = 2132018329;

  public static final int restriction_pausevpn = 2132018330;

  public static final int resumevpn = 2132018331;

  public static final int retry = 2132018332;

  public static final int route_not_cidr = 2132018333;

  public static final int route_not_netip = 2132018334;

  public static final int route_rejected = 2132018335;

  public static final int routes_debug = 2132018336;

  public static final int routes_info_excl = 2132018337;

  public static final int routes_info_incl = 2132018338;

  public static final int routing = 2132018339;

  public static final int routing_settings_default_rules = 2132018340;

  public static final int routing_settings_delete = 2132018341;

  public static final int routing_settings_save = 2132018342;

  public static final int routing_settings_scan_append = 2132018343;

  public static final int routing_settings_scan_replace = 2132018344;

  public static final int routing_settings_tips = 2132018345;

  public static final int routing_settings_title = 2132018346;

  public static final int running_test = 2132018347;

  public static final int s1 = 2132018348;

  public static final int s2 = 2132018349;

  public static final int s3 = 2132018350;

  public static final int s4 = 2132018351;

  public static final int s5 = 2132018352;

  public static final int s6 = 2132018353;

  public static final int s7 = 2132018354;

  public static final int samsung_broken = 2132018355;

  public static final int samsung_broken_title = 2132018356;

  public static final int save_password = 2132018360;

  /**
   * Seven numbers, 2132018361 to 2132018367, are unused between save_password (2132018360) and
   * screen_nopersistenttun (2132018368).
   */
  public static final int screen_nopersistenttun = 2132018368;

  public static final int screenoff_pause = 2132018369;

  public static final int screenoff_summary = 2132018370;

  public static final int screenoff_title = 2132018371;

  /**
   * search at 2132018372 is the lowercase counterpart of Search at the top and a different field.
   * A gap of 12 numbers, 2132018373 to 2132018384, follows before search_menu_title.
   */
  public static final int search = 2132018372;

  public static final int search_menu_title = 2132018385;

  public static final int searchbar_scrolling_view_behavior = 2132018387;

  public static final int searchdomain = 2132018388;

  public static final int searchview_clear_text_content_description = 2132018389;

  public static final int searchview_navigation_content_description = 2132018390;

  public static final int secondary_dns_message = 2132018391;

  public static final int select = 2132018392;

  public static final int select_file = 2132018393;

  public static final int select_profiles = 2132018394;

  public static final int select_server_tip = 2132018396;

  public static final int select_server_tip_1 = 2132018397;

  public static final int select_server_tip_2 = 2132018398;

  public static final int select_server_title = 2132018399;

  public static final int selected_country_ping_timeout_tips = 2132018400;

  public static final int selected_country_ping_timeout_title = 2132018401;

  public static final int selected_server_ping_timeout_cancel_btn = 2132018402;

  public static final int selected_server_ping_timeout_ok_btn = 2132018403;

  public static final int selected_server_ping_timeout_tips = 2132018404;

  public static final int selected_server_ping_timeout_title = 2132018405;

  public static final int send = 2132018406;

  public static final int send_config = 2132018407;

  public static final int send_log = 2132018408;

  public static final int send_logfile = 2132018409;

  public static final int send_minidump = 2132018410;

  public static final int send_minidump_summary = 2132018411;

  public static final int server_customize_config = 2132018412;

  /**
   * The 28 server_lab_ fields fill 2132018413 to 2132018440. Suffixed forms follow their base, as
   * server_lab_address (2132018413) does before server_lab_address3 (2132018414), because a name
   * that starts another sorts first.
   */
  public static final int server_lab_address = 2132018413;

  public static final int server_lab_address3 = 2132018414;

  public static final int server_lab_allow_insecure = 2132018415;

  public static final int server_lab_alterid = 2132018416;

  public static final int server_lab_content = 2132018417;

  public static final int server_lab_encryption = 2132018418;

  public static final int server_lab_flow = 2132018419;

  public static final int server_lab_head_type = 2132018420;

  public static final int server_lab_id = 2132018421;

  public static final int server_lab_id3 = 2132018422;

  public static final int server_lab_id4 = 2132018423;

  public static final int server_lab_mode_type = 2132018424;

  public static final int server_lab_more_function = 2132018425;

  public static final int server_lab_need_inbound = 2132018426;

  public static final int server_lab_network = 2132018427;

  public static final int server_lab_path = 2132018428;

  public static final int server_lab_port = 2132018429;

  public static final int server_lab_port3 = 2132018430;

  public static final int server_lab_remarks = 2132018431;

  public static final int server_lab_request_host = 2132018432;

  public static final int server_lab_request_host6 = 2132018433;

  public static final int server_lab_security = 2132018434;

  public static final int server_lab_security3 = 2132018435;

  public static final int server_lab_security4 = 2132018436;

  public static final int server_lab_sni = 2132018437;

  public static final int server_lab_stream_alpn = 2132018438;

  public static final int server_lab_stream_fingerprint = 2132018439;

  public static final int server_lab_stream_security = 2132018440;

  public static final int server_latency_title = 2132018441;

  public static final int server_list = 2132018442;

  public static final int server_list_title_free = 2132018443;

  public static final int server_list_title_vip = 2132018444;

  public static final int server_location = 2132018445;

  public static final int server_ping_time = 2132018446;

  public static final int server_pinging = 2132018447;

  public static final int server_pinging_msg = 2132018448;

  public static final int server_tip_get_it_btn = 2132018449;

  public static final int server_title = 2132018450;

  public static final int server_url = 2132018451;

  public static final int server_usage_title = 2132018452;

  public static final int server_waiting_for_refreshing = 2132018453;

  /**
   * server_waiting_for_refreshing holds 2132018453 and service_restarted 2132018456, so 2132018454
   * and 2132018455 are unused.
   */
  public static final int service_restarted = 2132018456;

  public static final int session_ipv4string = 2132018457;

  public static final int session_ipv6string = 2132018458;

  public static final int setting_loadtun = 2132018459;

  public static final int setting_loadtun_summary = 2132018460;

  public static final int settings_about = 2132018462;

  public static final int settings_ads = 2132018463;

  public static final int settings_auth = 2132018464;

  public static final int settings_auto_connect_starts = 2132018465;

  public static final int settings_connect_logger = 2132018466;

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

  public static final int shortcut_profile_notfound = 2132018486;

  public static final int show_log = 2132018489;

  public static final int show_log_summary = 2132018490;

  public static final int show_log_window = 2132018491;

  public static final int show_password = 2132018492;

  public static final int show_remediation_instructions = 2132018493;

  public static final int side_sheet_accessibility_pane_title = 2132018494;

  public static final int side_sheet_behavior = 2132018495;

  public static final int sort = 2132018496;

  public static final int sorted_az = 2132018497;

  public static final int sorted_lru = 2132018498;

  public static final int speed_download = 2132018499;

  /**
   * speed_download holds 2132018499 and speed_suggest_tips 2132018505, leaving five numbers,
   * 2132018500 to 2132018504, unused; two more, 2132018506 and 2132018507, are skipped before
   * speed_upload.
   */
  public static final int speed_suggest_tips = 2132018505;

  public static final int speed_upload = 2132018508;

  public static final int speed_waiting = 2132018509;

  /**
   * The twelve start_failed_ fields fill 2132018510 to 2132018521. Numbered forms follow their
   * base, as start_failed_tips at 2132018512 does before start_failed_tips_1 to _3, and
   * start_failed_tips_3 precedes start_failed_tips_free_try because the digit 3 is lower than f.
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

  public static final int start_vpn_ticker = 2132018522;

  public static final int start_vpn_title = 2132018523;

  /**
   * The 39 state_ fields take 2132018524 to 2132018562 in one unbroken run, from state_add_routes
   * to state_waitorbot.
   */
  public static final int state_add_routes = 2132018524;

  public static final int state_assign_ip = 2132018525;

  public static final int state_auth = 2132018526;

  public static final int state_auth_failed = 2132018527;

  public static final int state_auth_pending = 2132018528;

  public static final int state_authenticated = 2132018529;

  public static final int state_authenticating = 2132018530;

  public static final int state_connected = 2132018531;

  public static final int state_connecting = 2132018532;

  public static final int state_default = 2132018533;

  public static final int state_disabled = 2132018534;

  public static final int state_disconnected = 2132018535;

  public static final int state_disconnecting = 2132018536;

  public static final int state_error = 2132018537;

  public static final int state_exiting = 2132018538;

  public static final int state_finding = 2132018539;

  public static final int state_get_config = 2132018540;

  public static final int state_label = 2132018541;

  public static final int state_loading = 2132018542;

  public static final int state_nonetwork = 2132018543;

  public static final int state_noprocess = 2132018544;

  public static final int state_optimizing = 2132018545;

  public static final int state_optimizing_desc = 2132018546;

  public static final int state_pinging = 2132018547;

  public static final int state_reconnecting = 2132018548;

  public static final int state_resolve = 2132018549;

  public static final int state_screenoff = 2132018550;

  public static final int state_starting = 2132018551;

  public static final int state_stopping = 2132018552;

  public static final int state_tcp_connect = 2132018553;

  public static final int state_testing = 2132018554;

  public static final int state_user_vpn_password = 2132018555;

  public static final int state_user_vpn_password_cancelled = 2132018556;

  public static final int state_user_vpn_permission = 2132018557;

  public static final int state_user_vpn_permission_cancelled = 2132018558;

  public static final int state_userpause = 2132018559;

  public static final int state_wait = 2132018560;

  public static final int state_waitconnectretry = 2132018561;

  public static final int state_waitorbot = 2132018562;

  public static final int static_keys_info = 2132018563;

  public static final int status_bar_notification_info_overflow = 2132018564;

  public static final int statusline_bytecount = 2132018565;

  public static final int store_name = 2132018566;

  public static final int strongswan_shortcut = 2132018567;

  public static final int sub_setting_enable = 2132018568;

  public static final int sub_setting_remarks = 2132018569;

  public static final int sub_setting_url = 2132018570;

  /**
   * The 20 summary_ fields take 2132018571 to 2132018590 without a gap.
   */
  public static final int summary_block_address_families = 2132018571;

  public static final int summary_collapsed_preference_list = 2132018572;

  public static final int summary_pref_allow_insecure = 2132018573;

  public static final int summary_pref_confirm_remove = 2132018574;

  public static final int summary_pref_domestic_dns = 2132018575;

  public static final int summary_pref_fake_dns_enabled = 2132018576;

  public static final int summary_pref_feedback = 2132018577;

  public static final int summary_pref_http_port = 2132018578;

  public static final int summary_pref_local_dns_enabled = 2132018579;

  public static final int summary_pref_local_dns_port = 2132018580;

  public static final int summary_pref_mux_enabled = 2132018581;

  public static final int summary_pref_per_app_proxy = 2132018582;

  public static final int summary_pref_prefer_ipv6 = 2132018583;

  public static final int summary_pref_promotion = 2132018584;

  public static final int summary_pref_proxy_sharing_enabled = 2132018585;

  public static final int summary_pref_remote_dns = 2132018586;

  public static final int summary_pref_sniffing_enabled = 2132018587;

  public static final int summary_pref_socks_port = 2132018588;

  public static final int summary_pref_speed_enabled = 2132018589;

  public static final int summary_pref_tg_group = 2132018590;

  public static final int switch_bypass_apps_mode = 2132018591;

  public static final int switch_mode = 2132018592;

  public static final int system_tab = 2132018593;

  /**
   * Three numbers, 2132018594 to 2132018596, are unused between system_tab at 2132018593 and
   * tap_faq2 at 2132018597.
   */
  public static final int tap_faq2 = 2132018597;

  public static final int tap_faq3 = 2132018598;

  public static final int tap_mode = 2132018599;

  public static final int tasker_setting_confirm = 2132018600;

  public static final int tasker_start_service = 2132018601;

  public static final int test_algoirhtms = 2132018602;

  public static final int thanks_for_donation = 2132018603;

  public static final int tile_connect = 2132018605;

  public static final int tile_default = 2132018606;

  public static final int tile_disconnect = 2132018607;

  public static final int timestamp_iso = 2132018608;

  public static final int timestamp_short = 2132018609;

  public static final int timestamps = 2132018610;

  public static final int timestamps_none = 2132018611;

  /**
   * The title_ group holds 46 fields across 2132018612 to 2132018662, a span of 51 numbers,
   * because five numbers inside it are skipped: 2132018619, 2132018622, 2132018624, 2132018627 and
   * 2132018660.
   */
  public static final int title_activity_open_sslspeed = 2132018612;

  public static final int title_advanced = 2132018613;

  public static final int title_block_address_families = 2132018614;

  public static final int title_cancel = 2132018615;

  public static final int title_core_loglevel = 2132018616;

  public static final int title_del_all_config = 2132018617;

  public static final int title_del_invalid_config = 2132018618;

  public static final int title_export_all = 2132018620;

  public static final int title_file_chooser = 2132018621;

  public static final int title_filter_config = 2132018623;

  public static final int title_language = 2132018625;

  public static final int title_logcat = 2132018626;

  public static final int title_mode = 2132018628;

  public static final int title_mode_help = 2132018629;

  public static final int title_ping_all_server = 2132018630;

  /**
   * Inside that group the 22 title_pref_ fields fill 2132018631 to 2132018652 without a gap.
   */
  public static final int title_pref_allow_insecure = 2132018631;

  public static final int title_pref_confirm_remove = 2132018632;

  public static final int title_pref_domestic_dns = 2132018633;

  public static final int title_pref_fake_dns_enabled = 2132018634;

  public static final int title_pref_feedback = 2132018635;

  public static final int title_pref_http_port = 2132018636;

  public static final int title_pref_local_dns_enabled = 2132018637;

  public static final int title_pref_local_dns_port = 2132018638;

  public static final int title_pref_mux_enabled = 2132018639;

  public static final int title_pref_per_app_proxy = 2132018640;

  public static final int title_pref_prefer_ipv6 = 2132018641;

  public static final int title_pref_promotion = 2132018642;

  public static final int title_pref_proxy_sharing_enabled = 2132018643;

  public static final int title_pref_remote_dns = 2132018644;

  public static final int title_pref_routing = 2132018645;

  public static final int title_pref_routing_custom = 2132018646;

  public static final int title_pref_routing_domain_strategy = 2132018647;

  public static final int title_pref_routing_mode = 2132018648;

  public static final int title_pref_sniffing_enabled = 2132018649;

  public static final int title_pref_socks_port = 2132018650;

  public static final int title_pref_speed_enabled = 2132018651;

  public static final int title_pref_vpn_dns = 2132018652;

  public static final int title_real_ping_all_server = 2132018653;

  public static final int title_server = 2132018654;

  public static final int title_service_restart = 2132018655;

  public static final int title_settings = 2132018656;

  public static final int title_sort_by_test_results = 2132018657;

  public static final int title_sub_setting = 2132018658;

  public static final int title_sub_update = 2132018659;

  public static final int title_user_asset_setting = 2132018661;

  public static final int title_vpn_settings = 2132018662;

  public static final int tls_auth_file = 2132018663;

  public static final int tls_authentication = 2132018664;

  public static final int tls_cipher_alert = 2132018665;

  public static final int tls_cipher_alert_title = 2132018666;

  public static final int tls_direction = 2132018667;

  public static final int tls_key_auth = 2132018668;

  public static final int tls_profile = 2132018669;

  public static final int tls_remote_deprecated = 2132018670;

  public static final int tls_settings = 2132018671;

  public static final int tnc_notice_details = 2132018672;

  public static final int tnc_notice_subtitle = 2132018673;

  public static final int tnc_notice_title = 2132018674;

  /**
   * The 18 toast_ fields run unbroken from 2132018675 to 2132018692.
   */
  public static final int toast_asset_copy_failed = 2132018675;

  public static final int toast_config_file_invalid = 2132018676;

  public static final int toast_decoding_failed = 2132018677;

  public static final int toast_failure = 2132018678;

  public static final int toast_incorrect_protocol = 2132018679;

  public static final int toast_invalid_url = 2132018680;

  public static final int toast_malformed_josn = 2132018681;

  public static final int toast_none_data = 2132018682;

  public static final int toast_none_data_clipboard = 2132018683;

  public static final int toast_permission_denied = 2132018684;

  public static final int toast_require_file_manager = 2132018685;

  public static final int toast_services_failure = 2132018686;

  public static final int toast_services_start = 2132018687;

  public static final int toast_services_stop = 2132018688;

  public static final int toast_services_success = 2132018689;

  public static final int toast_success = 2132018690;

  public static final int toast_tg_app_not_found = 2132018691;

  public static final int toast_warning_pref_proxysharing_short = 2132018692;

  public static final int tor_orbot = 2132018693;

  public static final int translationby = 2132018695;

  public static final int trigger_pending_auth_dialog = 2132018696;

  public static final int trusted_certs_title = 2132018697;

  public static final int tun_error_helpful = 2132018698;

  public static final int tun_open_error = 2132018699;

  public static final int unhandled_exception = 2132018702;

  public static final int unhandled_exception_context = 2132018703;

  public static final int unknown_state = 2132018704;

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

  public static final int uploaded_data = 2132018715;

  public static final int useLZO = 2132018717;

  public static final int useTLSAuth = 2132018718;

  public static final int use_alwayson_vpn = 2132018719;

  public static final int use_default_title = 2132018720;

  public static final int use_logarithmic_scale = 2132018721;

  public static final int use_pull = 2132018722;

  public static final int use_system_proxy = 2132018723;

  public static final int use_system_proxy_summary = 2132018724;

  public static final int user_tab = 2132018725;

  public static final int userpw_file = 2132018726;

  public static final int using_proxy = 2132018727;

  /**
   * v7_preference_off (2132018728) and v7_preference_on (2132018729) come before valid_cta_text,
   * because the digit 7 has a lower code than any letter.
   */
  public static final int v7_preference_off = 2132018728;

  public static final int v7_preference_on = 2132018729;

  public static final int valid_cta_text = 2132018730;

  public static final int valid_title = 2132018731;

  public static final int version_and_later = 2132018732;

  public static final int version_info = 2132018733;

  public static final int version_name = 2132018734;

  public static final int version_upto = 2132018735;

  /**
   * version_upto holds 2132018735 and volume_byte 2132018737, so 2132018736 is unused. The four
   * volume_ fields take 2132018737 to 2132018740, and the vpn_ fields start after one more skipped
   * number, 2132018741.
   */
  public static final int volume_byte = 2132018737;

  public static final int volume_gbyte = 2132018738;

  public static final int volume_kbyte = 2132018739;

  public static final int volume_mbyte = 2132018740;

  /**
   * The 17 vpn_ fields take 2132018742 to 2132018758. vpnbehaviour (2132018759) and vpnselected
   * (2132018760) follow them because _ is lower than b and s.
   */
  public static final int vpn_allow_bypass = 2132018742;

  public static final int vpn_allow_radio = 2132018743;

  public static final int vpn_allowed_apps = 2132018744;

  public static final int vpn_connected = 2132018745;

  public static final int vpn_disallow_radio = 2132018746;

  public static final int vpn_import_hint = 2132018747;

  public static final int vpn_launch_title = 2132018748;

  public static final int vpn_list_title = 2132018749;

  public static final int vpn_not_supported = 2132018750;

  public static final int vpn_not_supported_during_lockdown = 2132018751;

  public static final int vpn_not_supported_no_permission = 2132018752;

  public static final int vpn_not_supported_title = 2132018753;

  public static final int vpn_profile_connected = 2132018754;

  public static final int vpn_shortcut = 2132018755;

  public static final int vpn_status = 2132018756;

  public static final int vpn_tethering_title = 2132018757;

  public static final int vpn_type = 2132018758;

  public static final int vpnbehaviour = 2132018759;

  public static final int vpnselected = 2132018760;

  public static final int warn_no_dns = 2132018761;

  public static final int watermark_label_prefix = 2132018762;

  public static final int weakmd = 2132018763;

  public static final int weakmd_title = 2132018764;

  public static final int x_profiles_selected = 2132018765;

  public static final int zendesk_tickets_update_sub_title = 2132018766;

  /**
   * The field here holds 2132018767, the highest value in the class and the end of the ascending
   * run. From 2132017152 to here the span is 1616 numbers, of which the 1346 fields of the run and
   * the 11 at the end take 1357, leaving 259 unused. Every value stays below the int maximum of
   * 2147483647, here by 15464880; a literal above that limit would not compile as an int.
   */
  public static final int zendesk_tickets_update_title = 2132018767;

  /**
   * The eleven fields from here to the end sit outside the ascending run, with values between
   * 2132017355 and 2132018164. Checked one by one, each takes a number the run skips, exactly at
   * the slot its name would hold in the sorted order. The six channel_ fields are declared in name
   * and description pairs, but their values put the three descriptions first, 2132017355 to
   * 2132017357, then the three names, 2132017358 to 2132017360, which is the order d before n
   * gives. Declaring them last changes no value, since each is a literal constant.
   */
  public static final int channel_name_background = 2132017358;

  public static final int channel_description_background = 2132017355;

  public static final int channel_name_status = 2132017359;

  public static final int channel_description_status = 2132017356;

  public static final int channel_name_userreq = 2132017360;

  public static final int channel_description_userreq = 2132017357;

  public static final int fast_server_name = 2132017669;

  public static final int no_available_network = 2132018063;

  public static final int log_open_log_cleared = 2132017814;

  public static final int log_open_openvpn_log_file = 2132017815;

  public static final int pref_enable_streaming_and_premium = 2132018164;

  /**
   * This private constructor is the only constructor, so code outside the class cannot create an
   * instance. With no instance fields an object would carry nothing, and callers use the class
   * only by reading its static fields.
   */
  private R$string() {}
}
