package com.tapjoy.tapjoyPlugin;

/**
 *  Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int adSize=0x7f010006;
        public static final int adSizes=0x7f010007;
        public static final int adUnitId=0x7f010008;
        public static final int buttonSize=0x7f010003;
        public static final int circleCrop=0x7f010002;
        public static final int colorScheme=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int imageAspectRatio=0x7f010001;
        public static final int scopeUris=0x7f010005;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f060008;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060000;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060001;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060002;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060003;
        public static final int common_google_signin_btn_text_light = 0x7f060009;
        public static final int common_google_signin_btn_text_light_default = 0x7f060004;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060005;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060006;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080000;
        public static final int activity_vertical_margin = 0x7f080001;
    }
    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int closeads = 0x7f020001;
        public static final int common_full_open_on_phone = 0x7f020002;
        public static final int common_google_signin_btn_icon_dark = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020006;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020007;
        public static final int common_google_signin_btn_icon_light = 0x7f020008;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020009;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000b;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000c;
        public static final int common_google_signin_btn_text_dark = 0x7f02000d;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020010;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020011;
        public static final int common_google_signin_btn_text_light = 0x7f020012;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020013;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020014;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020015;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020016;
        public static final int common_ic_googleplayservices = 0x7f020017;
        public static final int ic_plusone_medium_off_client = 0x7f020018;
        public static final int ic_plusone_small_off_client = 0x7f020019;
        public static final int ic_plusone_standard_off_client = 0x7f02001a;
        public static final int ic_plusone_tall_off_client = 0x7f02001b;
        public static final int icon = 0x7f02001c;
        public static final int idoing_close_btn = 0x7f02001d;
        public static final int idoing_dialog_bg = 0x7f02001e;
        public static final int idoing_dialog_item_bg = 0x7f02001f;
        public static final int idoing_download_btn = 0x7f020020;
        public static final int idoing_download_btn_bg = 0x7f020021;
        public static final int idoing_rate_exit_bg = 0x7f020022;
        public static final int zt_gunstrike = 0x7f020023;
        public static final int zt_sniper = 0x7f020024;
    }
    public static final class id {
        public static final int adjust_height = 0x7f090000;
        public static final int adjust_width = 0x7f090001;
        public static final int auto = 0x7f090006;
        public static final int dark = 0x7f090007;
        public static final int downloadMp3 = 0x7f09000a;
        public static final int downloadTxt = 0x7f090009;
        public static final int image = 0x7f09000b;
        public static final int light = 0x7f090008;
        public static final int icon_only = 0x7f090003;
        public static final int standard = 0x7f090004;
        public static final int wide = 0x7f090005;
        public static final int none = 0x7f090002;
        public static final int text = 0x7f09000d;
        public static final int title = 0x7f09000c;
        public static final int img = 0x7f09000e;
        public static final int desc = 0x7f09000f;
        public static final int title1 = 0x7f090010;
        public static final int title2 = 0x7f090011;
        public static final int idownload = 0x7f090012;
        public static final int game_show_root = 0x7f090013;
        public static final int gamebg = 0x7f090014;
        public static final int game_show_close = 0x7f090015;
        public static final int game_show_download = 0x7f090016;
        public static final int game_rate = 0x7f090017;
        public static final int game_exit = 0x7f090018;
        public static final int close_layout = 0x7f090019;
        public static final int list_layout = 0x7f09001a;
        public static final int listview = 0x7f09001b;
        public static final int wrapper = 0x7f09001c;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f040000;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int idoing_custom_notification = 0x7f030001;
        public static final int idoing_game_item = 0x7f030002;
        public static final int idoing_game_show_dialog = 0x7f030003;
        public static final int idoing_game_show_dialog_exit = 0x7f030004;
        public static final int idoing_game_show_list_dialog = 0x7f030005;
        public static final int idoing_game_show_list_dialog_exit = 0x7f030006;
    }
    public static final class string {
        public static final int accept = 0x7f050014;
        public static final int achievement = 0x7f05002d;
        public static final int achievement_advanced_gun_shoot = 0x7f050050;
        public static final int achievement_arrogant_toast_text = 0x7f05002a;
        public static final int achievement_assassin_gun_shoot = 0x7f05004f;
        public static final int achievement_elite_gun_shoot = 0x7f05004e;
        public static final int achievement_humble_toast_text = 0x7f05002b;
        public static final int achievement_leet_toast_text = 0x7f05002c;
        public static final int achievement_primary_gun_shoot = 0x7f050052;
        public static final int achievement_prime_toast_text = 0x7f050029;
        public static final int achievement_senior_gun_shoot = 0x7f050051;
        public static final int achievements_not_available = 0x7f050025;
        public static final int action_settings = 0x7f05001f;
        public static final int app_id = 0x7f05004c;
        public static final int app_misconfigured = 0x7f050049;
        public static final int app_name = 0x7f05001e;
        public static final int choose_difficulty = 0x7f05003d;
        public static final int clear = 0x7f05003b;
        public static final int common_google_play_services_enable_button = 0x7f050001;
        public static final int common_google_play_services_enable_text = 0x7f050002;
        public static final int common_google_play_services_enable_title = 0x7f050003;
        public static final int common_google_play_services_install_button = 0x7f050004;
        public static final int common_google_play_services_install_text_phone = 0x7f050005;
        public static final int common_google_play_services_install_text_tablet = 0x7f050006;
        public static final int common_google_play_services_install_title = 0x7f050007;
        public static final int common_google_play_services_notification_ticker = 0x7f050008;
        public static final int common_google_play_services_unknown_issue = 0x7f050000;
        public static final int common_google_play_services_unsupported_text = 0x7f050009;
        public static final int common_google_play_services_unsupported_title = 0x7f05000a;
        public static final int common_google_play_services_update_button = 0x7f05000b;
        public static final int common_google_play_services_update_text = 0x7f05000c;
        public static final int common_google_play_services_update_title = 0x7f05000d;
        public static final int common_google_play_services_updating_text = 0x7f05000e;
        public static final int common_google_play_services_updating_title = 0x7f05000f;
        public static final int common_google_play_services_wear_update_text = 0x7f050010;
        public static final int common_open_on_phone = 0x7f050011;
        public static final int common_signin_button_text = 0x7f050012;
        public static final int common_signin_button_text_long = 0x7f050013;
        public static final int create_calendar_message = 0x7f050015;
        public static final int create_calendar_title = 0x7f050016;
        public static final int debug_menu_ad_information = 0x7f050017;
        public static final int debug_menu_creative_preview = 0x7f050018;
        public static final int debug_menu_title = 0x7f050019;
        public static final int debug_menu_troubleshooting = 0x7f05001a;
        public static final int decline = 0x7f05001b;
        public static final int digit0 = 0x7f050031;
        public static final int digit1 = 0x7f050032;
        public static final int digit2 = 0x7f050033;
        public static final int digit3 = 0x7f050034;
        public static final int digit4 = 0x7f050035;
        public static final int digit5 = 0x7f050036;
        public static final int digit6 = 0x7f050037;
        public static final int digit7 = 0x7f050038;
        public static final int digit8 = 0x7f050039;
        public static final int digit9 = 0x7f05003a;
        public static final int easy = 0x7f05003e;
        public static final int easy_mode_explanation = 0x7f050027;
        public static final int hard = 0x7f05003f;
        public static final int hard_mode_explanation = 0x7f050028;
        public static final int hello_world = 0x7f050020;
        public static final int initial_input = 0x7f050030;
        public static final int leaderboard_city_competitive_mode_rank = 0x7f050059;
        public static final int leaderboard_city_mixed_mode_rank = 0x7f05005e;
        public static final int leaderboard_city_zomboe_mode_rank = 0x7f050054;
        public static final int leaderboard_dust2_competitive_mode_rank = 0x7f05005b;
        public static final int leaderboard_dust2_mixed_mode_rank = 0x7f050061;
        public static final int leaderboard_dust2_zomboe_mode_rank = 0x7f050056;
        public static final int leaderboard_dust_competitive_mode_rank = 0x7f05005a;
        public static final int leaderboard_dust_mixed_mode_rank = 0x7f05005f;
        public static final int leaderboard_dust_zomboe_mode_rank = 0x7f050055;
        public static final int leaderboard_sea_competitive_mode_rank = 0x7f05005c;
        public static final int leaderboard_sea_mixed_mode_rank = 0x7f050060;
        public static final int leaderboard_sea_zomboe_mode_rank = 0x7f050057;
        public static final int leaderboard_snow_competitive_mode_rank = 0x7f050058;
        public static final int leaderboard_snow_mixed_mode_rank = 0x7f05005d;
        public static final int leaderboard_snow_zomboe_mode_rank = 0x7f050053;
        public static final int leaderboards_not_available = 0x7f050026;
        public static final int license_failed = 0x7f05004b;
        public static final int ok = 0x7f05003c;
        public static final int package_name = 0x7f05004d;
        public static final int see_your_progress = 0x7f050040;
        public static final int show_achievements = 0x7f050041;
        public static final int show_leaderboards = 0x7f050042;
        public static final int sign_in_failed = 0x7f05004a;
        public static final int sign_in_to_upload_this_score = 0x7f050047;
        public static final int sign_in_why = 0x7f050043;
        public static final int sign_out = 0x7f050045;
        public static final int signin_other_error = 0x7f050048;
        public static final int you_are_signed_in = 0x7f050044;
        public static final int you_win = 0x7f050046;
        public static final int store_picture_message = 0x7f05001c;
        public static final int store_picture_title = 0x7f05001d;
        public static final int signing_in = 0x7f050021;
        public static final int signing_out = 0x7f050022;
        public static final int title_activity_main = 0x7f050023;
        public static final int signed_out_greeting = 0x7f050024;
        public static final int what_score_do_you_deserve = 0x7f05002f;
        public static final int your_progress_will_be_uploaded = 0x7f05002e;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070002;
        public static final int AppTheme = 0x7f070003;
        public static final int Theme_IAPTheme = 0x7f070000;
        public static final int customized_dialog = 0x7f070001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
