package com.d3.fs;

public final class R {
	public static final class attr {
		public static final int adSize = 2130771974;
		public static final int adSizes = 2130771975;
		public static final int adUnitId = 2130771976;
		public static final int buttonSize = 2130771971;
		public static final int circleCrop = 2130771970;
		public static final int colorScheme = 2130771972;
		public static final int imageAspectRatio = 2130771969;
		public static final int imageAspectRatioAdjust = 2130771968;
		public static final int scopeUris = 2130771973;
	}

	public static final class color {
		public static final int common_google_signin_btn_text_dark = 2131099656;
		public static final int common_google_signin_btn_text_dark_default = 2131099648;
		public static final int common_google_signin_btn_text_dark_disabled = 2131099649;
		public static final int common_google_signin_btn_text_dark_focused = 2131099650;
		public static final int common_google_signin_btn_text_dark_pressed = 2131099651;
		public static final int common_google_signin_btn_text_light = 2131099657;
		public static final int common_google_signin_btn_text_light_default = 2131099652;
		public static final int common_google_signin_btn_text_light_disabled = 2131099653;
		public static final int common_google_signin_btn_text_light_focused = 2131099654;
		public static final int common_google_signin_btn_text_light_pressed = 2131099655;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131230720;
		public static final int activity_vertical_margin = 2131230721;
	}

	public static final class drawable {
		public static final int app_icon = 2130837504;
		public static final int closeads = 2130837505;
		public static final int common_full_open_on_phone = 2130837506;
		public static final int common_google_signin_btn_icon_dark = 2130837507;
		public static final int common_google_signin_btn_icon_dark_disabled = 2130837508;
		public static final int common_google_signin_btn_icon_dark_focused = 2130837509;
		public static final int common_google_signin_btn_icon_dark_normal = 2130837510;
		public static final int common_google_signin_btn_icon_dark_pressed = 2130837511;
		public static final int common_google_signin_btn_icon_light = 2130837512;
		public static final int common_google_signin_btn_icon_light_disabled = 2130837513;
		public static final int common_google_signin_btn_icon_light_focused = 2130837514;
		public static final int common_google_signin_btn_icon_light_normal = 2130837515;
		public static final int common_google_signin_btn_icon_light_pressed = 2130837516;
		public static final int common_google_signin_btn_text_dark = 2130837517;
		public static final int common_google_signin_btn_text_dark_disabled = 2130837518;
		public static final int common_google_signin_btn_text_dark_focused = 2130837519;
		public static final int common_google_signin_btn_text_dark_normal = 2130837520;
		public static final int common_google_signin_btn_text_dark_pressed = 2130837521;
		public static final int common_google_signin_btn_text_light = 2130837522;
		public static final int common_google_signin_btn_text_light_disabled = 2130837523;
		public static final int common_google_signin_btn_text_light_focused = 2130837524;
		public static final int common_google_signin_btn_text_light_normal = 2130837525;
		public static final int common_google_signin_btn_text_light_pressed = 2130837526;
		public static final int common_ic_googleplayservices = 2130837527;
		public static final int ic_plusone_medium_off_client = 2130837528;
		public static final int ic_plusone_small_off_client = 2130837529;
		public static final int ic_plusone_standard_off_client = 2130837530;
		public static final int ic_plusone_tall_off_client = 2130837531;
		public static final int icon = 2130837532;
		public static final int idoing_close_btn = 2130837533;
		public static final int idoing_dialog_bg = 2130837534;
		public static final int idoing_dialog_item_bg = 2130837535;
		public static final int idoing_download_btn = 2130837536;
		public static final int idoing_download_btn_bg = 2130837537;
		public static final int idoing_rate_exit_bg = 2130837538;
		public static final int zt_gunstrike = 2130837539;
		public static final int zt_sniper = 2130837540;
	}

	public static final class id {
		public static final int adjust_height = 2131296256;
		public static final int adjust_width = 2131296257;
		public static final int auto = 2131296262;
		public static final int close_layout = 2131296281;
		public static final int dark = 2131296263;
		public static final int desc = 2131296271;
		public static final int downlaodMP3 = 2131296286;
		public static final int downlaodTxt = 2131296285;
		public static final int downloadMp3 = 2131296266;
		public static final int downloadTxt = 2131296265;
		public static final int game_exit = 2131296280;
		public static final int game_rate = 2131296279;
		public static final int game_show_close = 2131296277;
		public static final int game_show_download = 2131296278;
		public static final int game_show_root = 2131296275;
		public static final int gamebg = 2131296276;
		public static final int icon_only = 2131296259;
		public static final int idownload = 2131296274;
		public static final int image = 2131296267;
		public static final int img = 2131296270;
		public static final int light = 2131296264;
		public static final int list_layout = 2131296282;
		public static final int listview = 2131296283;
		public static final int none = 2131296258;
		public static final int standard = 2131296260;
		public static final int text = 2131296269;
		public static final int title = 2131296268;
		public static final int title1 = 2131296272;
		public static final int title2 = 2131296273;
		public static final int wide = 2131296261;
		public static final int wrapper = 2131296284;
	}

	public static final class integer {
		public static final int google_play_services_version = 2130968576;
	}

	public static final class layout {
		public static final int activity_main = 2130903040;
		public static final int idoing_custom_notification = 2130903041;
		public static final int idoing_game_item = 2130903042;
		public static final int idoing_game_show_dialog = 2130903043;
		public static final int idoing_game_show_dialog_exit = 2130903044;
		public static final int idoing_game_show_list_dialog = 2130903045;
		public static final int idoing_game_show_list_dialog_exit = 2130903046;
		public static final int test = 2130903047;
	}

	public static final class string {
		public static final int accept = 2131034132;
		public static final int achievement = 2131034157;
		public static final int achievement_advanced_gun_shoot = 2131034192;
		public static final int achievement_arrogant_toast_text = 2131034154;
		public static final int achievement_assassin_gun_shoot = 2131034191;
		public static final int achievement_elite_gun_shoot = 2131034190;
		public static final int achievement_humble_toast_text = 2131034155;
		public static final int achievement_leet_toast_text = 2131034156;
		public static final int achievement_primary_gun_shoot = 2131034194;
		public static final int achievement_prime_toast_text = 2131034153;
		public static final int achievement_senior_gun_shoot = 2131034193;
		public static final int achievements_not_available = 2131034149;
		public static final int action_settings = 2131034143;
		public static final int app_id = 2131034188;
		public static final int app_misconfigured = 2131034185;
		public static final int app_name = 2131034142;
		public static final int choose_difficulty = 2131034173;
		public static final int clear = 2131034171;
		public static final int common_google_play_services_enable_button = 2131034113;
		public static final int common_google_play_services_enable_text = 2131034114;
		public static final int common_google_play_services_enable_title = 2131034115;
		public static final int common_google_play_services_install_button = 2131034116;
		public static final int common_google_play_services_install_text_phone = 2131034117;
		public static final int common_google_play_services_install_text_tablet = 2131034118;
		public static final int common_google_play_services_install_title = 2131034119;
		public static final int common_google_play_services_notification_ticker = 2131034120;
		public static final int common_google_play_services_unknown_issue = 2131034112;
		public static final int common_google_play_services_unsupported_text = 2131034121;
		public static final int common_google_play_services_unsupported_title = 2131034122;
		public static final int common_google_play_services_update_button = 2131034123;
		public static final int common_google_play_services_update_text = 2131034124;
		public static final int common_google_play_services_update_title = 2131034125;
		public static final int common_google_play_services_updating_text = 2131034126;
		public static final int common_google_play_services_updating_title = 2131034127;
		public static final int common_google_play_services_wear_update_text = 2131034128;
		public static final int common_open_on_phone = 2131034129;
		public static final int common_signin_button_text = 2131034130;
		public static final int common_signin_button_text_long = 2131034131;
		public static final int create_calendar_message = 2131034133;
		public static final int create_calendar_title = 2131034134;
		public static final int debug_menu_ad_information = 2131034135;
		public static final int debug_menu_creative_preview = 2131034136;
		public static final int debug_menu_title = 2131034137;
		public static final int debug_menu_troubleshooting = 2131034138;
		public static final int decline = 2131034139;
		public static final int digit0 = 2131034161;
		public static final int digit1 = 2131034162;
		public static final int digit2 = 2131034163;
		public static final int digit3 = 2131034164;
		public static final int digit4 = 2131034165;
		public static final int digit5 = 2131034166;
		public static final int digit6 = 2131034167;
		public static final int digit7 = 2131034168;
		public static final int digit8 = 2131034169;
		public static final int digit9 = 2131034170;
		public static final int easy = 2131034174;
		public static final int easy_mode_explanation = 2131034151;
		public static final int hard = 2131034175;
		public static final int hard_mode_explanation = 2131034152;
		public static final int hello_world = 2131034144;
		public static final int initial_input = 2131034160;
		public static final int leaderboard_city_competitive_mode_rank = 2131034201;
		public static final int leaderboard_city_mixed_mode_rank = 2131034206;
		public static final int leaderboard_city_zomboe_mode_rank = 2131034196;
		public static final int leaderboard_dust2_competitive_mode_rank = 2131034203;
		public static final int leaderboard_dust2_mixed_mode_rank = 2131034209;
		public static final int leaderboard_dust2_zomboe_mode_rank = 2131034198;
		public static final int leaderboard_dust_competitive_mode_rank = 2131034202;
		public static final int leaderboard_dust_mixed_mode_rank = 2131034207;
		public static final int leaderboard_dust_zomboe_mode_rank = 2131034197;
		public static final int leaderboard_sea_competitive_mode_rank = 2131034204;
		public static final int leaderboard_sea_mixed_mode_rank = 2131034208;
		public static final int leaderboard_sea_zomboe_mode_rank = 2131034199;
		public static final int leaderboard_snow_competitive_mode_rank = 2131034200;
		public static final int leaderboard_snow_mixed_mode_rank = 2131034205;
		public static final int leaderboard_snow_zomboe_mode_rank = 2131034195;
		public static final int leaderboards_not_available = 2131034150;
		public static final int license_failed = 2131034187;
		public static final int ok = 2131034172;
		public static final int package_name = 2131034189;
		public static final int see_your_progress = 2131034176;
		public static final int show_achievements = 2131034177;
		public static final int show_leaderboards = 2131034178;
		public static final int sign_in_failed = 2131034186;
		public static final int sign_in_to_upload_this_score = 2131034183;
		public static final int sign_in_why = 2131034179;
		public static final int sign_out = 2131034181;
		public static final int signed_out_greeting = 2131034148;
		public static final int signin_other_error = 2131034184;
		public static final int signing_in = 2131034145;
		public static final int signing_out = 2131034146;
		public static final int store_picture_message = 2131034140;
		public static final int store_picture_title = 2131034141;
		public static final int title_activity_main = 2131034147;
		public static final int what_score_do_you_deserve = 2131034159;
		public static final int you_are_signed_in = 2131034180;
		public static final int you_win = 2131034182;
		public static final int your_progress_will_be_uploaded = 2131034158;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131165186;
		public static final int AppTheme = 2131165187;
		public static final int ListDialog = 2131165188;
		public static final int Theme_IAPTheme = 2131165184;
		public static final int customized_dialog = 2131165185;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = new int[] {
				0x7f010006,
				0x7f010007,
				0x7f010008
		};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] LoadingImageView = new int[] {
				0x7f010000,
				0x7f010001,
				0x7f010002
		};
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] SignInButton = new int[] {
				0x7f010003,
				0x7f010004,
				0x7f010005
		};
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
