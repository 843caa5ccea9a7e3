/*
 * Binds each string resource name to a fixed int, covering pull-to-refresh labels, sharing and
 * platform names, login and registration text, time formats, update prompts, and umeng_ prefixed
 * feedback and download messages. Fields are listed by name in case-sensitive order, but their
 * values follow a separate numbering, so a field's place in the list says nothing about its
 * number. The 256 fields span 2131165184 to 2131165439. Like the other resource classes, this one
 * holds only static final constants and runs no code.
 */
package com.handmark.pulltorefresh.library;

/**
 * Each int is a compile-time constant, so a class that reads one keeps its own copy of the number
 * from when it was compiled. Renumbering a field here without rebuilding those classes leaves them
 * resolving the old value.
 */
public final class R$string {
    /**
     * Uppercase UM names sort ahead of every lowercase name, which is why they open the list.
     * Their fourteen values form one run, from 2131165426 (UMBreak_Network) to 2131165439
     * (UMUpdateCheck), in an order unrelated to the names.
     */
    public static final int UMAppUpdate = 2131165434;
    public static final int UMBreak_Network = 2131165426;
    public static final int UMDialog_InstallAPK = 2131165438;
    public static final int UMGprsCondition = 2131165432;
    public static final int UMIgnore = 2131165436;
    public static final int UMNewVersion = 2131165428;
    public static final int UMNotNow = 2131165435;
    public static final int UMTargetSize = 2131165431;
    public static final int UMToast_IsUpdating = 2131165437;
    public static final int UMUpdateCheck = 2131165439;
    public static final int UMUpdateContent = 2131165429;
    public static final int UMUpdateNow = 2131165433;
    public static final int UMUpdateSize = 2131165430;
    public static final int UMUpdateTitle = 2131165427;
    public static final int about_desp = 2131165395;
    public static final int about_us = 2131165365;
    public static final int account = 2131165357;
    public static final int action_settings = 2131165249;
    /**
     * Suffix digits sort as text, so add_friends_msg10 follows add_friends_msg1 and comes before
     * add_friends_msg2. Values do not follow the digits either: msg1 to msg4 are 2131165318 to
     * 2131165321, msg6 to msg12 continue at 2131165322 to 2131165328, and msg5 is 2131165329,
     * after msg12.
     */
    public static final int add_friends_msg1 = 2131165318;
    public static final int add_friends_msg10 = 2131165326;
    public static final int add_friends_msg11 = 2131165327;
    public static final int add_friends_msg12 = 2131165328;
    public static final int add_friends_msg2 = 2131165319;
    public static final int add_friends_msg3 = 2131165320;
    public static final int add_friends_msg4 = 2131165321;
    public static final int add_friends_msg5 = 2131165329;
    public static final int add_friends_msg6 = 2131165322;
    public static final int add_friends_msg7 = 2131165323;
    public static final int add_friends_msg8 = 2131165324;
    public static final int add_friends_msg9 = 2131165325;
    /**
     * The three title variants hold 2131165330, 2131165331 and 2131165332, directly above msg5's
     * 2131165329.
     */
    public static final int add_friends_title = 2131165330;
    public static final int add_friends_title_b = 2131165331;
    public static final int add_friends_title_c = 2131165332;
    public static final int app_center = 2131165367;
    public static final int app_downloading = 2131165233;
    public static final int app_exit = 2131165250;
    public static final int app_name = 2131165248;
    public static final int btn_desp = 2131165308;
    public static final int cancel = 2131165234;
    public static final int check_update = 2131165366;
    public static final int college_exam = 2131165361;
    public static final int content_desp = 2131165273;
    public static final int copy_right = 2131165396;
    /**
     * dlg_ok (2131165260) is numbered below dlg_cancel (2131165261) even though it is listed after
     * it, another case where listing order and value order differ.
     */
    public static final int dlg_cancel = 2131165261;
    public static final int dlg_ok = 2131165260;
    public static final int douban = 2131165214;
    public static final int downLoad_url = 2131165391;
    public static final int download_faield = 2131165232;
    public static final int downloading = 2131165265;
    public static final int dropbox = 2131165224;
    public static final int email = 2131165209;
    public static final int email_hint = 2131165309;
    public static final int evernote = 2131165216;
    public static final int facebook = 2131165205;
    public static final int failed_to_start_incentive_page = 2131165231;
    public static final int feedback = 2131165363;
    public static final int finish = 2131165235;
    public static final int finish_text1 = 2131165377;
    public static final int finish_text2 = 2131165378;
    public static final int flickr = 2131165222;
    public static final int forget_pwd = 2131165305;
    public static final int foursquare = 2131165219;
    /**
     * The six *_client_inavailable strings hold 2131165193 to 2131165198, in the order wechat,
     * google_plus, qq, pinterest, instagram, yixin. This is a run apart from the plain platform
     * names listed around them.
     */
    public static final int google_plus_client_inavailable = 2131165194;
    public static final int googleplus = 2131165218;
    public static final int gps_area = 2131165313;
    public static final int have_choose = 2131165352;
    public static final int holded = 2131165350;
    public static final int immediately_update = 2131165263;
    public static final int incentive_title = 2131165230;
    public static final int input_email = 2131165296;
    public static final int input_nickname = 2131165297;
    public static final int input_pwd = 2131165298;
    public static final int instagram = 2131165226;
    public static final int instagram_client_inavailable = 2131165197;
    public static final int kaixin = 2131165208;
    public static final int last_step_desp1 = 2131165307;
    public static final int linkedin = 2131165217;
    public static final int list_friends = 2131165243;
    public static final int loading = 2131165259;
    public static final int login = 2131165306;
    public static final int login_email = 2131165303;
    public static final int login_out = 2131165368;
    public static final int login_pwd = 2131165304;
    public static final int main_activity_class_photo = 2131165268;
    public static final int main_activity_class_space = 2131165269;
    public static final int main_activity_school = 2131165267;
    public static final int main_activity_setting = 2131165270;
    /**
     * The menu_zoom_ and menu_scale_ strings form one run. zoom_enable is 2131165379 and
     * zoom_disable 2131165380, then fit_center, fit_start, fit_end, fit_xy, center, center_inside
     * and center_crop take 2131165381 to 2131165387.
     */
    public static final int menu_scale_center = 2131165385;
    public static final int menu_scale_center_crop = 2131165387;
    public static final int menu_scale_center_inside = 2131165386;
    public static final int menu_scale_fit_center = 2131165381;
    public static final int menu_scale_fit_end = 2131165383;
    public static final int menu_scale_fit_start = 2131165382;
    public static final int menu_scale_fit_xy = 2131165384;
    public static final int menu_zoom_disable = 2131165380;
    public static final int menu_zoom_enable = 2131165379;
    public static final int message = 2131165358;
    public static final int modify_pass = 2131165360;
    public static final int multi_share = 2131165239;
    public static final int my_rate_default = 2131165342;
    public static final int name = 2131165359;
    public static final int neteasemicroblog = 2131165213;
    public static final int no_holded_tie = 2131165351;
    public static final int no_net = 2131165251;
    public static final int no_update = 2131165264;
    public static final int not_update_anzhuang = 2131165266;
    public static final int other_area = 2131165312;
    public static final int pet_desc_default = 2131165355;
    public static final int pet_exp_default = 2131165354;
    /**
     * pet_name_default, pet_exp_default, pet_desc_default and pet_wish take 2131165353 to
     * 2131165356 in that order, the reverse of how the first three are listed.
     */
    public static final int pet_name_default = 2131165353;
    public static final int pet_wish = 2131165356;
    public static final int pinterest = 2131165221;
    public static final int pinterest_client_inavailable = 2131165196;
    /**
     * Two separate trios of refresh text exist. The pull_to_refresh_* labels are the lowest values
     * in the class: pull, release and refreshing at 2131165184 to 2131165186, then the from_bottom
     * versions of the same three at 2131165187 to 2131165189. This field, release_to_refresh and
     * refreshing form the other trio at 2131165245 to 2131165247.
     */
    public static final int pull_to_refresh = 2131165245;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165187;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165189;
    public static final int pull_to_refresh_from_bottom_release_label = 2131165188;
    public static final int pull_to_refresh_pull_label = 2131165184;
    public static final int pull_to_refresh_refreshing_label = 2131165186;
    public static final int pull_to_refresh_release_label = 2131165185;
    public static final int qq = 2131165220;
    public static final int qq_client_inavailable = 2131165195;
    public static final int question_animation = 2131165369;
    public static final int question_mark_desp = 2131165393;
    public static final int qzone = 2131165201;
    /**
     * The range_ values run tb, tb_desc, gk_mn, gk_mn_desc, ok, end_left, end_right across
     * 2131165370 to 2131165376, so each _desc sits one above the string whose name it extends.
     */
    public static final int range_end_left = 2131165375;
    public static final int range_end_right = 2131165376;
    public static final int range_gk_mn = 2131165372;
    public static final int range_gk_mn_desc = 2131165373;
    public static final int range_ok = 2131165374;
    public static final int range_tb = 2131165370;
    public static final int range_tb_desc = 2131165371;
    public static final int recommended_msg1 = 2131165339;
    public static final int recommended_msg2 = 2131165340;
    public static final int refreshing = 2131165247;
    public static final int regist = 2131165295;
    public static final int regist_desp1 = 2131165299;
    public static final int regist_desp2 = 2131165300;
    public static final int regist_desp3 = 2131165301;
    public static final int regist_or_login = 2131165302;
    public static final int release_to_refresh = 2131165246;
    public static final int renren = 2131165207;
    public static final int search = 2131165334;
    public static final int search_cancel = 2131165336;
    public static final int search_friends_msg6 = 2131165338;
    public static final int search_go = 2131165337;
    public static final int search_key = 2131165333;
    public static final int search_tip = 2131165335;
    public static final int select_one_plat_at_least = 2131165242;
    public static final int share = 2131165238;
    public static final int share_canceled = 2131165241;
    public static final int share_completed = 2131165240;
    public static final int share_failed = 2131165244;
    public static final int share_image_url = 2131165392;
    public static final int share_text = 2131165389;
    public static final int share_title = 2131165388;
    public static final int share_to = 2131165237;
    public static final int share_to_qzone = 2131165229;
    public static final int sharing = 2131165236;
    public static final int shortmessage = 2131165210;
    public static final int sinaweibo = 2131165199;
    public static final int sohumicroblog = 2131165211;
    public static final int sohusuishenkan = 2131165212;
    /**
     * sort_by_day and sort_by_day_2 are 2131165314 and 2131165315, ahead of sort_by_all and
     * sort_by_all_2 at 2131165316 and 2131165317, the reverse of their listing.
     */
    public static final int sort_by_all = 2131165316;
    public static final int sort_by_all_2 = 2131165317;
    public static final int sort_by_day = 2131165314;
    public static final int sort_by_day_2 = 2131165315;
    public static final int subject_search = 2131165341;
    public static final int tencentweibo = 2131165200;
    public static final int test_scope = 2131165362;
    /**
     * text1 is 2131165271. text2, text3 and text4 each take seven adjacent values, the bare name
     * followed by its _a to _f variants. So text2 is 2131165274, text2_f is 2131165280, text3
     * starts at 2131165281, and text4_f ends at 2131165294.
     */
    public static final int text1 = 2131165271;
    public static final int text2 = 2131165274;
    public static final int text2_a = 2131165275;
    public static final int text2_b = 2131165276;
    public static final int text2_c = 2131165277;
    public static final int text2_d = 2131165278;
    public static final int text2_e = 2131165279;
    public static final int text2_f = 2131165280;
    public static final int text3 = 2131165281;
    public static final int text3_a = 2131165282;
    public static final int text3_b = 2131165283;
    public static final int text3_c = 2131165284;
    public static final int text3_d = 2131165285;
    public static final int text3_e = 2131165286;
    public static final int text3_f = 2131165287;
    public static final int text4 = 2131165288;
    public static final int text4_a = 2131165289;
    public static final int text4_b = 2131165290;
    public static final int text4_c = 2131165291;
    public static final int text4_d = 2131165292;
    public static final int text4_e = 2131165293;
    public static final int text4_f = 2131165294;
    public static final int third_desp1 = 2131165310;
    public static final int third_desp2 = 2131165311;
    public static final int tiku_icon_url = 2131165390;
    /**
     * By value, the timeformat_ strings run just 2131165252, minite_before 2131165253, hour_before
     * 2131165254, yesterday 2131165255, day_before 2131165256, date 2131165257 and yyyy_mm_dd
     * 2131165258, an order the alphabetical listing hides.
     */
    public static final int timeformat_date = 2131165257;
    public static final int timeformat_day_before = 2131165256;
    public static final int timeformat_hour_before = 2131165254;
    public static final int timeformat_just = 2131165252;
    public static final int timeformat_minite_before = 2131165253;
    public static final int timeformat_yesterday = 2131165255;
    public static final int timeformat_yyyy_mm_dd = 2131165258;
    /**
     * Each plain total_ string is followed in value by its _default partner: total_exercise
     * 2131165344 and 2131165345, total_right 2131165346 and 2131165347, total_exercise_days
     * 2131165348 and 2131165349. total_friend_default, at 2131165343, has no plain partner.
     */
    public static final int total_exercise = 2131165344;
    public static final int total_exercise_days = 2131165348;
    public static final int total_exercise_days_default = 2131165349;
    public static final int total_exercise_default = 2131165345;
    public static final int total_friend_default = 2131165343;
    public static final int total_right = 2131165346;
    public static final int total_right_default = 2131165347;
    public static final int tumblr = 2131165223;
    public static final int twitter = 2131165206;
    /**
     * The fifteen umeng_common_ strings take 2131165397 to 2131165411 and the fourteen umeng_fb_
     * strings take 2131165412 to 2131165425. The UM block follows at 2131165426, so these three
     * groups fill the top 43 values.
     */
    public static final int umeng_common_action_cancel = 2131165401;
    public static final int umeng_common_action_continue = 2131165400;
    public static final int umeng_common_action_info_exist = 2131165397;
    public static final int umeng_common_action_pause = 2131165399;
    public static final int umeng_common_download_failed = 2131165407;
    public static final int umeng_common_download_finish = 2131165408;
    public static final int umeng_common_download_notification_prefix = 2131165402;
    public static final int umeng_common_icon = 2131165411;
    public static final int umeng_common_info_interrupt = 2131165398;
    public static final int umeng_common_network_break_alert = 2131165406;
    public static final int umeng_common_patch_finish = 2131165409;
    public static final int umeng_common_pause_notification_prefix = 2131165403;
    public static final int umeng_common_silent_download_finish = 2131165410;
    public static final int umeng_common_start_download_notification = 2131165404;
    public static final int umeng_common_start_patch_notification = 2131165405;
    public static final int umeng_fb_back = 2131165414;
    public static final int umeng_fb_contact_info = 2131165417;
    public static final int umeng_fb_contact_info_hint = 2131165412;
    public static final int umeng_fb_contact_title = 2131165416;
    public static final int umeng_fb_contact_update_at = 2131165413;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131165425;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131165424;
    public static final int umeng_fb_notification_ticker_text = 2131165423;
    public static final int umeng_fb_powered_by = 2131165422;
    public static final int umeng_fb_reply_content_default = 2131165420;
    public static final int umeng_fb_reply_content_hint = 2131165418;
    public static final int umeng_fb_reply_date_default = 2131165421;
    public static final int umeng_fb_send = 2131165419;
    public static final int umeng_fb_title = 2131165415;
    /**
     * update_version, immediately_update, no_update, downloading and not_update_anzhuang are
     * consecutive, 2131165262 to 2131165266.
     */
    public static final int update_version = 2131165262;
    public static final int version = 2131165394;
    public static final int version_desp = 2131165272;
    public static final int version_update = 2131165364;
    public static final int vkontakte = 2131165225;
    public static final int website = 2131165191;
    public static final int wechat = 2131165202;
    public static final int wechat_client_inavailable = 2131165193;
    public static final int wechatfavorite = 2131165204;
    public static final int wechatmoments = 2131165203;
    public static final int weibo_oauth_regiseter = 2131165190;
    public static final int weibo_upload_content = 2131165192;
    public static final int yixin = 2131165227;
    public static final int yixin_client_inavailable = 2131165198;
    public static final int yixinmoments = 2131165228;
    public static final int youdao = 2131165215;

    /**
     * The empty public constructor is the only non-static member, so instances carry no data.
     */
    public R$string() {
    }
}
