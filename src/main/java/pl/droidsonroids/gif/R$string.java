/*
 * Maps each string resource name to the integer ID that Android text lookups take, and holds only
 * constants with no behaviour. Each value uses the 0xPPTTEEEE form with package byte 0x7f and type
 * byte 0x07, and the 256 fields span entry indexes 0x0000 to 0x00ff. Unlike the layout IDs, the
 * fields are declared by name while the entry numbers follow a different order. Neither a field's
 * position nor a name's numeric suffix can therefore be used to compute an ID, so each value has
 * to be read from its own constant. Being compile-time constants, the values are fixed into any
 * class built against them.
 */
package pl.droidsonroids.gif;

/**
 * The lowest entry is pull_to_refresh_pull_label at 0x0000 and the highest is UMUpdateCheck at
 * 0x00ff. Names beginning with capitals are declared first here, even though their IDs are among
 * the highest.
 */
public final class R$string {
    /**
     * The fourteen UM-prefixed fields take the consecutive entries 0xf2 to 0xff, but in an order
     * unrelated to their names: UMBreak_Network is 0xf2, UMUpdateTitle is 0xf3 and this one is
     * 0xfa = 250.
     */
    public static final int UMAppUpdate=0x7f0700fa;
    public static final int UMBreak_Network=0x7f0700f2;
    public static final int UMDialog_InstallAPK=0x7f0700fe;
    public static final int UMGprsCondition=0x7f0700f8;
    public static final int UMIgnore=0x7f0700fc;
    public static final int UMNewVersion=0x7f0700f4;
    public static final int UMNotNow=0x7f0700fb;
    public static final int UMTargetSize=0x7f0700f7;
    public static final int UMToast_IsUpdating=0x7f0700fd;
    public static final int UMUpdateCheck=0x7f0700ff;
    public static final int UMUpdateContent=0x7f0700f5;
    public static final int UMUpdateNow=0x7f0700f9;
    public static final int UMUpdateSize=0x7f0700f6;
    public static final int UMUpdateTitle=0x7f0700f3;
    public static final int about_desp=0x7f0700d3;
    public static final int about_us=0x7f0700b5;
    public static final int account=0x7f0700ad;
    public static final int action_settings=0x7f070041;
    /**
     * The numeric suffixes do not give consecutive IDs: msg1 to msg4 are 0x86 to 0x89, msg6 to
     * msg12 are 0x8a to 0x90, and msg5 is 0x91, after all of them. Computing add_friends_msg1 + 4
     * therefore yields 0x8a, which is msg6, not msg5, so look each one up by name. The names are
     * also declared in text order, which puts msg10 to msg12 before msg2.
     */
    public static final int add_friends_msg1=0x7f070086;
    public static final int add_friends_msg10=0x7f07008e;
    public static final int add_friends_msg11=0x7f07008f;
    public static final int add_friends_msg12=0x7f070090;
    public static final int add_friends_msg2=0x7f070087;
    public static final int add_friends_msg3=0x7f070088;
    public static final int add_friends_msg4=0x7f070089;
    public static final int add_friends_msg5=0x7f070091;
    public static final int add_friends_msg6=0x7f07008a;
    public static final int add_friends_msg7=0x7f07008b;
    public static final int add_friends_msg8=0x7f07008c;
    public static final int add_friends_msg9=0x7f07008d;
    /**
     * The three title variants follow the messages at 0x92, 0x93 and 0x94.
     */
    public static final int add_friends_title=0x7f070092;
    public static final int add_friends_title_b=0x7f070093;
    public static final int add_friends_title_c=0x7f070094;
    public static final int app_center=0x7f0700b7;
    public static final int app_downloading=0x7f070031;
    public static final int app_exit=0x7f070042;
    public static final int app_name=0x7f070040;
    public static final int btn_desp=0x7f07007c;
    public static final int cancel=0x7f070032;
    public static final int check_update=0x7f0700b6;
    public static final int college_exam=0x7f0700b1;
    public static final int content_desp=0x7f070059;
    public static final int copy_right=0x7f0700d4;
    public static final int dlg_cancel=0x7f07004d;
    public static final int dlg_ok=0x7f07004c;
    public static final int douban=0x7f07001e;
    public static final int downLoad_url=0x7f0700cf;
    public static final int download_faield=0x7f070030;
    public static final int downloading=0x7f070051;
    public static final int dropbox=0x7f070028;
    public static final int email=0x7f070019;
    public static final int email_hint=0x7f07007d;
    public static final int evernote=0x7f070020;
    public static final int facebook=0x7f070015;
    public static final int failed_to_start_incentive_page=0x7f07002f;
    public static final int feedback=0x7f0700b3;
    public static final int finish=0x7f070033;
    public static final int finish_text1=0x7f0700c1;
    public static final int finish_text2=0x7f0700c2;
    public static final int flickr=0x7f070026;
    public static final int forget_pwd=0x7f070079;
    public static final int foursquare=0x7f070023;
    public static final int google_plus_client_inavailable=0x7f07000a;
    public static final int googleplus=0x7f070022;
    public static final int gps_area=0x7f070081;
    public static final int have_choose=0x7f0700a8;
    public static final int holded=0x7f0700a6;
    public static final int immediately_update=0x7f07004f;
    public static final int incentive_title=0x7f07002e;
    public static final int input_email=0x7f070070;
    public static final int input_nickname=0x7f070071;
    public static final int input_pwd=0x7f070072;
    public static final int instagram=0x7f07002a;
    public static final int instagram_client_inavailable=0x7f07000d;
    public static final int kaixin=0x7f070018;
    public static final int last_step_desp1=0x7f07007b;
    public static final int linkedin=0x7f070021;
    public static final int list_friends=0x7f07003b;
    public static final int loading=0x7f07004b;
    public static final int login=0x7f07007a;
    public static final int login_email=0x7f070077;
    public static final int login_out=0x7f0700b8;
    public static final int login_pwd=0x7f070078;
    public static final int main_activity_class_photo=0x7f070054;
    public static final int main_activity_class_space=0x7f070055;
    public static final int main_activity_school=0x7f070053;
    public static final int main_activity_setting=0x7f070056;
    /**
     * The menu_scale fields run from 0xc5 to 0xcb in the order fit_center, fit_start, fit_end,
     * fit_xy, center, center_inside, center_crop, which is not their declared order. For example,
     * menu_scale_center is 0xc9 while menu_scale_center_crop, declared next, is 0xcb. The two zoom
     * fields sit just before them, at 0xc3 (enable) and 0xc4 (disable).
     */
    public static final int menu_scale_center=0x7f0700c9;
    public static final int menu_scale_center_crop=0x7f0700cb;
    public static final int menu_scale_center_inside=0x7f0700ca;
    public static final int menu_scale_fit_center=0x7f0700c5;
    public static final int menu_scale_fit_end=0x7f0700c7;
    public static final int menu_scale_fit_start=0x7f0700c6;
    public static final int menu_scale_fit_xy=0x7f0700c8;
    public static final int menu_zoom_disable=0x7f0700c4;
    public static final int menu_zoom_enable=0x7f0700c3;
    public static final int message=0x7f0700ae;
    public static final int modify_pass=0x7f0700b0;
    public static final int multi_share=0x7f070037;
    public static final int my_rate_default=0x7f07009e;
    public static final int name=0x7f0700af;
    public static final int neteasemicroblog=0x7f07001d;
    public static final int no_holded_tie=0x7f0700a7;
    public static final int no_net=0x7f070043;
    public static final int no_update=0x7f070050;
    public static final int not_update_anzhuang=0x7f070052;
    public static final int other_area=0x7f070080;
    public static final int pet_desc_default=0x7f0700ab;
    public static final int pet_exp_default=0x7f0700aa;
    public static final int pet_name_default=0x7f0700a9;
    public static final int pet_wish=0x7f0700ac;
    public static final int pinterest=0x7f070025;
    public static final int pinterest_client_inavailable=0x7f07000c;
    /**
     * The six pull_to_refresh_*_label fields hold the six lowest entries, 0x00 to 0x05: the pull,
     * release and refreshing labels at 0x00 to 0x02, then the from_bottom set at 0x03 to 0x05. The
     * similarly named pull_to_refresh, release_to_refresh and refreshing fields are separate
     * entries at 0x3d to 0x3f.
     */
    public static final int pull_to_refresh=0x7f07003d;
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f070003;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f070005;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f070004;
    public static final int pull_to_refresh_pull_label=0x7f070000;
    public static final int pull_to_refresh_refreshing_label=0x7f070002;
    public static final int pull_to_refresh_release_label=0x7f070001;
    public static final int qq=0x7f070024;
    public static final int qq_client_inavailable=0x7f07000b;
    public static final int question_animation=0x7f0700b9;
    public static final int question_mark_desp=0x7f0700d1;
    public static final int qzone=0x7f070011;
    /**
     * The range_ fields take 0xba to 0xc0 in the order tb, tb_desc, gk_mn, gk_mn_desc, ok,
     * end_left, end_right. So range_ok, at 0xbe, lies between the two end fields and the rest
     * rather than where its name sorts.
     */
    public static final int range_end_left=0x7f0700bf;
    public static final int range_end_right=0x7f0700c0;
    public static final int range_gk_mn=0x7f0700bc;
    public static final int range_gk_mn_desc=0x7f0700bd;
    public static final int range_ok=0x7f0700be;
    public static final int range_tb=0x7f0700ba;
    public static final int range_tb_desc=0x7f0700bb;
    public static final int recommended_msg1=0x7f07009b;
    public static final int recommended_msg2=0x7f07009c;
    public static final int refreshing=0x7f07003f;
    public static final int regist=0x7f07006f;
    public static final int regist_desp1=0x7f070073;
    public static final int regist_desp2=0x7f070074;
    public static final int regist_desp3=0x7f070075;
    public static final int regist_or_login=0x7f070076;
    public static final int release_to_refresh=0x7f07003e;
    public static final int renren=0x7f070017;
    public static final int search=0x7f070096;
    public static final int search_cancel=0x7f070098;
    public static final int search_friends_msg6=0x7f07009a;
    public static final int search_go=0x7f070099;
    public static final int search_key=0x7f070095;
    public static final int search_tip=0x7f070097;
    public static final int select_one_plat_at_least=0x7f07003a;
    public static final int share=0x7f070036;
    public static final int share_canceled=0x7f070039;
    public static final int share_completed=0x7f070038;
    public static final int share_failed=0x7f07003c;
    public static final int share_image_url=0x7f0700d0;
    public static final int share_text=0x7f0700cd;
    public static final int share_title=0x7f0700cc;
    public static final int share_to=0x7f070035;
    public static final int share_to_qzone=0x7f07002d;
    public static final int sharing=0x7f070034;
    public static final int shortmessage=0x7f07001a;
    public static final int sinaweibo=0x7f07000f;
    public static final int sohumicroblog=0x7f07001b;
    public static final int sohusuishenkan=0x7f07001c;
    /**
     * The entry order is day, day_2, all, all_2 at 0x82 to 0x85, the reverse of the declared
     * pairs: sort_by_all is 0x84 though it is declared first.
     */
    public static final int sort_by_all=0x7f070084;
    public static final int sort_by_all_2=0x7f070085;
    public static final int sort_by_day=0x7f070082;
    public static final int sort_by_day_2=0x7f070083;
    public static final int subject_search=0x7f07009d;
    public static final int tencentweibo=0x7f070010;
    public static final int test_scope=0x7f0700b2;
    /**
     * text1 is 0x57, separated from the rest by version_desp (0x58) and content_desp (0x59). From
     * text2 at 0x5a to text4_f at 0x6e, the 21 fields are consecutive in declared order, each base
     * name followed by its _a to _f variants. For example, text3_c is 0x5a + 10 = 0x64.
     */
    public static final int text1=0x7f070057;
    public static final int text2=0x7f07005a;
    public static final int text2_a=0x7f07005b;
    public static final int text2_b=0x7f07005c;
    public static final int text2_c=0x7f07005d;
    public static final int text2_d=0x7f07005e;
    public static final int text2_e=0x7f07005f;
    public static final int text2_f=0x7f070060;
    public static final int text3=0x7f070061;
    public static final int text3_a=0x7f070062;
    public static final int text3_b=0x7f070063;
    public static final int text3_c=0x7f070064;
    public static final int text3_d=0x7f070065;
    public static final int text3_e=0x7f070066;
    public static final int text3_f=0x7f070067;
    public static final int text4=0x7f070068;
    public static final int text4_a=0x7f070069;
    public static final int text4_b=0x7f07006a;
    public static final int text4_c=0x7f07006b;
    public static final int text4_d=0x7f07006c;
    public static final int text4_e=0x7f07006d;
    public static final int text4_f=0x7f07006e;
    public static final int third_desp1=0x7f07007e;
    public static final int third_desp2=0x7f07007f;
    public static final int tiku_icon_url=0x7f0700ce;
    /**
     * The timeformat_ entries run from 0x44 to 0x4a in the order just, minite_before, hour_before,
     * yesterday, day_before, date, yyyy_mm_dd, which differs from their declared order.
     * timeformat_date, declared first, is 0x49.
     */
    public static final int timeformat_date=0x7f070049;
    public static final int timeformat_day_before=0x7f070048;
    public static final int timeformat_hour_before=0x7f070046;
    public static final int timeformat_just=0x7f070044;
    public static final int timeformat_minite_before=0x7f070045;
    public static final int timeformat_yesterday=0x7f070047;
    public static final int timeformat_yyyy_mm_dd=0x7f07004a;
    public static final int total_exercise=0x7f0700a0;
    public static final int total_exercise_days=0x7f0700a4;
    public static final int total_exercise_days_default=0x7f0700a5;
    public static final int total_exercise_default=0x7f0700a1;
    public static final int total_friend_default=0x7f07009f;
    public static final int total_right=0x7f0700a2;
    public static final int total_right_default=0x7f0700a3;
    public static final int tumblr=0x7f070027;
    public static final int twitter=0x7f070016;
    /**
     * The umeng_common_ fields take entries 0xd5 to 0xe3, and the umeng_fb_ fields that follow
     * take 0xe4 to 0xf1, so with the UM-prefixed group these names fill the top of the range
     * through 0xff. Within each group the IDs again follow an order other than the names:
     * umeng_common_action_info_exist is 0xd5 while umeng_common_action_cancel is 0xd9.
     */
    public static final int umeng_common_action_cancel=0x7f0700d9;
    public static final int umeng_common_action_continue=0x7f0700d8;
    public static final int umeng_common_action_info_exist=0x7f0700d5;
    public static final int umeng_common_action_pause=0x7f0700d7;
    public static final int umeng_common_download_failed=0x7f0700df;
    public static final int umeng_common_download_finish=0x7f0700e0;
    public static final int umeng_common_download_notification_prefix=0x7f0700da;
    public static final int umeng_common_icon=0x7f0700e3;
    public static final int umeng_common_info_interrupt=0x7f0700d6;
    public static final int umeng_common_network_break_alert=0x7f0700de;
    public static final int umeng_common_patch_finish=0x7f0700e1;
    public static final int umeng_common_pause_notification_prefix=0x7f0700db;
    public static final int umeng_common_silent_download_finish=0x7f0700e2;
    public static final int umeng_common_start_download_notification=0x7f0700dc;
    public static final int umeng_common_start_patch_notification=0x7f0700dd;
    public static final int umeng_fb_back=0x7f0700e6;
    public static final int umeng_fb_contact_info=0x7f0700e9;
    public static final int umeng_fb_contact_info_hint=0x7f0700e4;
    public static final int umeng_fb_contact_title=0x7f0700e8;
    public static final int umeng_fb_contact_update_at=0x7f0700e5;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f0700f1;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f0700f0;
    public static final int umeng_fb_notification_ticker_text=0x7f0700ef;
    public static final int umeng_fb_powered_by=0x7f0700ee;
    public static final int umeng_fb_reply_content_default=0x7f0700ec;
    public static final int umeng_fb_reply_content_hint=0x7f0700ea;
    public static final int umeng_fb_reply_date_default=0x7f0700ed;
    public static final int umeng_fb_send=0x7f0700eb;
    public static final int umeng_fb_title=0x7f0700e7;
    /**
     * update_version is 0x4e, among entries 0x4c to 0x52 such as dlg_ok, dlg_cancel,
     * immediately_update and no_update. It is not near version (0xd2) or version_update (0xb4).
     */
    public static final int update_version=0x7f07004e;
    public static final int version=0x7f0700d2;
    public static final int version_desp=0x7f070058;
    public static final int version_update=0x7f0700b4;
    public static final int vkontakte=0x7f070029;
    public static final int website=0x7f070007;
    public static final int wechat=0x7f070012;
    public static final int wechat_client_inavailable=0x7f070009;
    public static final int wechatfavorite=0x7f070014;
    public static final int wechatmoments=0x7f070013;
    public static final int weibo_oauth_regiseter=0x7f070006;
    public static final int weibo_upload_content=0x7f070008;
    public static final int yixin=0x7f07002b;
    public static final int yixin_client_inavailable=0x7f07000e;
    public static final int yixinmoments=0x7f07002c;
    /**
     * This is the last declared field, yet its entry, 0x1f, is among the lowest; the highest ID,
     * 0xff, belongs to UMUpdateCheck above.
     */
    public static final int youdao=0x7f07001f;
}
