/*
 * Holds named int constants and nothing else: no methods and no mutable state. Each field is
 * public static final with a literal initializer, so it is a compile-time constant. The compiler
 * copies its value into every class that reads it, and a changed value reaches already compiled
 * readers only when they are rebuilt. Because the values are constants, readers can also use them
 * as case labels in a switch. Neither the listing order nor a digit at the end of a name tells you
 * a field's value, so read each value as written.
 */
package com.handmark.pulltorefresh.library;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, which leaves Java's
 * implicit public no-argument one. An instance would carry nothing, since every member is static.
 */
public final class R$id {

	/**
	 * KEEP and NOT_KEEP sit apart from the alphabetical run that follows. Their values are
	 * 2131034134 and 2131034133, so the one listed second has the lower value.
	 */
	public static final int KEEP 			= 2131034134;
	public static final int NOT_KEEP 		= 2131034133;

	/**
	 * From here on the names follow plain character-code order, so the capitalised FILL,
	 * ProgressTextView and STROKE come before every lowercase name. Values do not follow that
	 * order: FILL is 2131034132, STROKE one less at 2131034131, and ProgressTextView 2131034156.
	 */
	public static final int FILL = 2131034132;
	public static final int ProgressTextView = 2131034156;
	public static final int STROKE = 2131034131;
	/**
	 * about_us (2131034523) is adjacent in value to rights_reserved (2131034524), btn_submit
	 * (2131034525) and wv_webView (2131034526), even though these names are scattered through the
	 * alphabetical listing.
	 */
	public static final int about_us = 2131034523;
	public static final int action_settings = 2131034596;
	public static final int add_friend = 2131034165;
	public static final int add_friend_msg1 = 2131034229;
	public static final int add_friend_msg2 = 2131034230;
	public static final int add_friend_msg3 = 2131034233;
	public static final int add_friend_msg4 = 2131034237;
	public static final int add_friend_msg5 = 2131034246;
	public static final int add_friend_msg9 = 2131034241;
	public static final int add_friends_msg4 = 2131034243;
	/**
	 * The add_ image fields do not step evenly. add_xueba_iv is 2131034232, add_weixin_iv
	 * 2131034236 and add_weibo_iv 2131034240, a gap of four each time. add_xueba_pk, at
	 * 2131034245, breaks that pattern.
	 */
	public static final int add_weibo_iv = 2131034240;
	public static final int add_weixin_iv = 2131034236;
	public static final int add_xueba_iv = 2131034232;
	public static final int add_xueba_pk = 2131034245;
	public static final int all_analysis = 2131034271;
	public static final int app_content = 2131034343;
	public static final int app_icon = 2131034341;
	public static final int app_list = 2131034137;
	public static final int app_title = 2131034342;
	public static final int area_desc = 2131034249;
	public static final int back = 2131034181;
	/**
	 * both (2131034120) sits in a run of six consecutive values together with manualOnly and the
	 * four pull fields listed further down.
	 */
	public static final int both = 2131034120;
	public static final int bottom_box = 2131034355;
	/**
	 * btnCancel and btnSubmit hold 2131034414 and 2131034415. btn_submit is a separate identifier
	 * with its own value, 2131034525, so picking the wrong spelling silently yields a different
	 * id.
	 */
	public static final int btnCancel = 2131034414;
	public static final int btnSubmit = 2131034415;
	public static final int btn_adjust_range = 2131034452;
	public static final int btn_back = 2131034384;
	public static final int btn_choose_question = 2131034427;
	public static final int btn_collect = 2131034422;
	public static final int btn_login = 2131034353;
	public static final int btn_login_out = 2131034216;
	/**
	 * btn_next (2131034430) comes after btn_next_txt (2131034429), whereas btn_pre (2131034425)
	 * comes before btn_pre_txt (2131034426). A button's value therefore says nothing fixed about
	 * where its text field sits.
	 */
	public static final int btn_next = 2131034430;
	public static final int btn_next_txt = 2131034429;
	public static final int btn_ok = 2131034579;
	public static final int btn_pre = 2131034425;
	public static final int btn_pre_txt = 2131034426;
	public static final int btn_question = 2131034317;
	public static final int btn_re_question = 2131034453;
	public static final int btn_regist = 2131034482;
	public static final int btn_share = 2131034594;
	public static final int btn_submit = 2131034525;
	public static final int btn_sure = 2131034400;
	public static final int btn_watch_analysis = 2131034403;
	public static final int btn_watch_question = 2131034393;
	public static final int category_name_tv = 2131034511;
	public static final int change_animal = 2131034178;
	public static final int circle = 2131034514;
	/**
	 * The loading layout and its pb entry hold 2131034154 and 2131034155. They fall between
	 * msg_detail_vf (2131034153) and ProgressTextView (2131034156), with msg_detail_wv next at
	 * 2131034157.
	 */
	public static final int class_space_detail_loading_layout = 2131034154;
	public static final int class_space_detail_pb = 2131034155;
	public static final int container_question = 2131034391;
	public static final int content = 2131034547;
	public static final int content_frame = 2131034310;
	public static final int default_area_list = 2131034527;
	public static final int devider = 2131034337;
	/**
	 * disable_anim (2131034209) and enable_anim (2131034207) are separate from
	 * setting_disable_anim (2131034208) and setting_enable_anim (2131034206). The four values
	 * interleave, so the setting_ prefix marks a different identifier, not the same value.
	 */
	public static final int disable_anim = 2131034209;
	public static final int disabled = 2131034117;
	public static final int divider = 2131034512;
	public static final int editText_reason = 2131034413;
	public static final int enable_anim = 2131034207;
	public static final int et_shareContent = 2131034592;
	public static final int exercise_day = 2131034306;
	public static final int exercise_desc = 2131034307;
	public static final int exercise_detail_main_linearlayout = 2131034301;
	public static final int exercise_linearLayout = 2131034305;
	public static final int exercise_list_by_date = 2131034304;
	public static final int finish_count_tv = 2131034326;
	public static final int finished = 2131034170;
	public static final int fl_fl1 = 2131034295;
	public static final int fl_inner = 2131034447;
	public static final int flip = 2131034125;
	public static final int flipper = 2131034160;
	public static final int forget_pwd = 2131034354;
	public static final int fullscreen = 2131034115;
	public static final int gifView = 2131034418;
	/**
	 * go and go_ differ only by a trailing underscore but hold different values, 2131034309 and
	 * 2131034247.
	 */
	public static final int go = 2131034309;
	public static final int go_ = 2131034247;
	public static final int go_layout = 2131034308;
	public static final int go_practice_iv = 2131034324;
	public static final int go_practice_layout = 2131034323;
	public static final int go_search_quesion_by_id_btn = 2131034541;
	/**
	 * gridView_questions (2131034386) and gridview (2131034126) are unrelated values despite
	 * sharing a stem.
	 */
	public static final int gridView_questions = 2131034386;
	public static final int gridview = 2131034126;
	public static final int guangzhu_btn_layout = 2131034486;
	public static final int guanzhu_btn = 2131034487;
	public static final int guide_arrow = 2131034411;
	public static final int guide_box = 2131034410;
	public static final int guide_button = 2131034412;
	public static final int header = 2131034543;
	public static final int header_area = 2131034467;
	public static final int hold_konw_gridview = 2131034176;
	public static final int horizontal = 2131034129;
	public static final int image_view_vp = 2131034315;
	public static final int image_which = 2131034316;
	public static final int img_collect_exercise = 2131034533;
	public static final int img_exercise_tag = 2131034531;
	public static final int img_exercise_tag2 = 2131034535;
	public static final int img_exercise_tag3 = 2131034539;
	public static final int img_history_exercise = 2131034537;
	public static final int img_inspirition = 2131034540;
	public static final int img_wrong_questions = 2131034529;
	public static final int info_box = 2131034136;
	public static final int input_email = 2131034349;
	public static final int input_nickname = 2131034481;
	public static final int input_pwd = 2131034352;
	public static final int invitation_btn = 2131034475;
	public static final int invitation_info = 2131034476;
	public static final int item_sub_point = 2131034331;
	/**
	 * iv1 through iv9 occupy 2131034275 to 2131034283, but not in suffix order. iv2 holds the
	 * lowest value, then iv1, iv3, iv5, iv8, iv4, iv7, iv6, and iv9 the highest. Computing one of
	 * these from another by adding its suffix gives the wrong field.
	 */
	public static final int iv = 2131034248;
	public static final int iv1 = 2131034276;
	public static final int iv2 = 2131034275;
	public static final int iv3 = 2131034277;
	public static final int iv4 = 2131034280;
	public static final int iv5 = 2131034278;
	public static final int iv6 = 2131034282;
	public static final int iv7 = 2131034281;
	public static final int iv8 = 2131034279;
	public static final int iv9 = 2131034283;
	public static final int iv_clear_email = 2131034348;
	public static final int iv_clear_nickname = 2131034480;
	public static final int iv_clear_pwd = 2131034351;
	public static final int iv_clock = 2131034434;
	public static final int iv_exit = 2131034446;
	public static final int iv_icon_left = 2131034291;
	public static final int iv_icon_right = 2131034297;
	/**
	 * iv_image1, iv_image2 and iv_image3 step by two (2131034371, 2131034373, 2131034375). The
	 * gaps are filled by segment1, segment2 and segment3 at 2131034370, 2131034372 and 2131034374.
	 * In value order the two families alternate, segment first.
	 */
	public static final int iv_image1 = 2131034371;
	public static final int iv_image2 = 2131034373;
	public static final int iv_image3 = 2131034375;
	public static final int iv_image_break_result = 2131034258;
	public static final int iv_moon = 2131034443;
	public static final int iv_newpet = 2131034580;
	public static final int iv_nextPager = 2131034589;
	public static final int iv_pager = 2131034440;
	public static final int iv_pet_frame = 2131034578;
	/**
	 * iv_point1 to iv_point4 are consecutive, 2131034363 to 2131034366, and match their suffixes.
	 * That agreement is local to this group: the iv1 to iv9 group above shows that suffixes do not
	 * predict values in general.
	 */
	public static final int iv_point1 = 2131034363;
	public static final int iv_point2 = 2131034364;
	public static final int iv_point3 = 2131034365;
	public static final int iv_point4 = 2131034366;
	public static final int iv_prePager = 2131034587;
	public static final int iv_qq = 2131034495;
	public static final int iv_question_mark = 2131034288;
	public static final int iv_star = 2131034437;
	public static final int iv_weibo = 2131034499;
	public static final int iv_weixin = 2131034496;
	public static final int iv_weixin_friend = 2131034497;
	public static final int knowledge_img = 2131034313;
	public static final int knowledge_name = 2131034314;
	public static final int knowledge_points_lv = 2131034327;
	public static final int knowledge_tv = 2131034489;
	public static final int layout_analysis = 2131034404;
	public static final int layout_back_to_material = 2131034396;
	public static final int layout_back_to_material_txt = 2131034397;
	public static final int layout_btn_watch_analysis = 2131034402;
	public static final int layout_collect_exercise = 2131034532;
	public static final int layout_fish = 2131034388;
	public static final int layout_history_exercise = 2131034536;
	public static final int layout_next_solution = 2131034428;
	public static final int layout_pre_next = 2131034423;
	public static final int layout_pre_solution = 2131034424;
	public static final int layout_relative_knowledge = 2131034408;
	public static final int layout_solution = 2131034401;
	public static final int layout_sure = 2131034399;
	public static final int layout_wrong_questions = 2131034528;
	/**
	 * left is 2131034112 and right 2131034113, one apart. margin (2131034114) and fullscreen
	 * (2131034115) continue the run.
	 */
	public static final int left = 2131034112;
	public static final int left_btn = 2131034490;
	public static final int left_frame = 2131034311;
	public static final int left_scroll_tip = 2131034394;
	/**
	 * level_one (2131034158) follows msg_detail_wv (2131034157), and pet_anim (2131034159) follows
	 * it. Adjacent values here do not line up with adjacent names.
	 */
	public static final int level_one = 2131034158;
	public static final int line = 2131034293;
	public static final int line1 = 2131034198;
	public static final int line2 = 2131034202;
	public static final int line_left = 2131034356;
	public static final int line_right = 2131034358;
	public static final int listView_history_exercise = 2131034542;
	public static final int ll = 2131034474;
	public static final int ll_bottom = 2131034361;
	public static final int ll_break = 2131034257;
	public static final int ll_clock = 2131034433;
	public static final int ll_collect = 2131034436;
	public static final int ll_content = 2131034255;
	public static final int ll_exit = 2131034445;
	public static final int ll_input = 2131034346;
	public static final int ll_left = 2131034289;
	public static final int ll_moon = 2131034442;
	public static final int ll_page = 2131034439;
	public static final int ll_right = 2131034294;
	public static final int ll_text = 2131034483;
	public static final int ll_textdesp = 2131034590;
	public static final int load_bottom = 2131034345;
	public static final int load_image = 2131034252;
	public static final int load_title = 2131034344;
	public static final int loading = 2131034228;
	public static final int loading_anim_gif = 2131034299;
	public static final int loading_tips_tv = 2131034300;
	public static final int location_area_list = 2131034251;
	/**
	 * lock_level (2131034146) falls inside the pet_ block. That block runs from pet_box at
	 * 2131034140 through pet_wish at 2131034151, and root sits just below at 2131034139.
	 */
	public static final int lock_level = 2131034146;
	public static final int login = 2131034367;
	public static final int login_qq = 2131034359;
	public static final int login_weibo = 2131034360;
	public static final int main = 2131034432;
	public static final int manualOnly = 2131034121;
	public static final int margin = 2131034114;
	/**
	 * The menu_ fields take 2131034597 to 2131034604. menu_zoom_toggle is lowest, and in value
	 * order the rest run fit_center, fit_start, fit_end, fit_xy, then the three scale_ entries.
	 * fit_end is listed before fit_start but holds the higher value.
	 */
	public static final int menu_scale_fit_center = 2131034598;
	public static final int menu_scale_fit_end = 2131034600;
	public static final int menu_scale_fit_start = 2131034599;
	public static final int menu_scale_fit_xy = 2131034601;
	public static final int menu_scale_scale_center = 2131034602;
	public static final int menu_scale_scale_center_crop = 2131034603;
	public static final int menu_scale_scale_center_inside = 2131034604;
	public static final int menu_zoom_toggle = 2131034597;
	public static final int middle_btn = 2131034491;
	public static final int middle_data = 2131034171;
	public static final int middle_line = 2131034173;
	public static final int month_desc = 2131034302;
	public static final int msg_content = 2131034318;
	public static final int msg_detail_vf = 2131034153;
	public static final int msg_detail_wv = 2131034157;
	/**
	 * The my_alert_dialog_ fields are consecutive, 2131034377 to 2131034381, in the order title,
	 * content, cancel_layout, cancel_ok_divider, ok_layout. This differs from their alphabetical
	 * listing.
	 */
	public static final int my_alert_dialog_cancel_layout = 2131034379;
	public static final int my_alert_dialog_cancel_ok_divider = 2131034380;
	public static final int my_alert_dialog_content = 2131034378;
	public static final int my_alert_dialog_ok_layout = 2131034381;
	public static final int my_alert_dialog_title = 2131034377;
	public static final int my_rate = 2131034163;
	public static final int no_tie = 2131034177;
	public static final int option_button = 2131034416;
	public static final int pager = 2131034591;
	public static final int pb_exp = 2131034284;
	public static final int pb_left = 2131034290;
	public static final int pb_right = 2131034296;
	public static final int personal_static = 2131034167;
	public static final int pet_anim = 2131034159;
	public static final int pet_box = 2131034140;
	public static final int pet_choose_btn = 2131034145;
	public static final int pet_choose_btn_vp = 2131034144;
	public static final int pet_circle = 2131034259;
	public static final int pet_desc = 2131034150;
	public static final int pet_gif = 2131034260;
	public static final int pet_item = 2131034431;
	public static final int pet_left_arrow = 2131034141;
	public static final int pet_line = 2131034149;
	public static final int pet_name = 2131034148;
	public static final int pet_right_arrow = 2131034142;
	public static final int pet_title = 2131034147;
	public static final int pet_viewpager = 2131034143;
	public static final int pet_wish = 2131034151;
	public static final int photo_iv = 2131034389;
	public static final int point_name_finish_count_tv = 2131034336;
	public static final int point_name_tv = 2131034335;
	public static final int points = 2131034362;
	public static final int progress_bar = 2131034169;
	public static final int progress_bar1_root_layout = 2131034507;
	/**
	 * pullFromStart 2131034118, pullFromEnd 2131034119, both 2131034120, manualOnly 2131034121,
	 * pullDownFromTop 2131034122 and pullUpFromBottom 2131034123 form one consecutive run. Their
	 * spread across the listing hides that they sit together.
	 */
	public static final int pullDownFromTop = 2131034122;
	public static final int pullFromEnd = 2131034119;
	public static final int pullFromStart = 2131034118;
	public static final int pullUpFromBottom = 2131034123;
	/**
	 * The pull_to_refresh_ fields run 2131034448 to 2131034451 as image, progress, text, sub_text.
	 * text therefore holds a lower value than sub_text, although it is listed after it. fl_inner
	 * sits just below, at 2131034447.
	 */
	public static final int pull_to_refresh_image = 2131034448;
	public static final int pull_to_refresh_progress = 2131034449;
	public static final int pull_to_refresh_sub_text = 2131034451;
	public static final int pull_to_refresh_text = 2131034450;
	public static final int qq = 2131034231;
	public static final int qq_box = 2131034494;
	public static final int qq_friend_image = 2131034234;
	public static final int question = 2131034175;
	public static final int question_desc = 2131034421;
	public static final int question_panel = 2131034419;
	/**
	 * The range_ fields fill 2131034454 to 2131034461. Each layout is followed by its uncheck and
	 * then its checked entry: tb at 454, 455, 456 and gk_mn at 457, 458, 459. range_ok_bt and
	 * range_setting_iv take 460 and 461.
	 */
	public static final int range_gk_mn_checked_iv = 2131034459;
	public static final int range_gk_mn_layout = 2131034457;
	public static final int range_gk_mn_uncheck_iv = 2131034458;
	public static final int range_ok_bt = 2131034460;
	public static final int range_setting_iv = 2131034461;
	public static final int range_tb_checked_iv = 2131034456;
	public static final int range_tb_layout = 2131034454;
	public static final int range_tb_uncheck_iv = 2131034455;
	/**
	 * The rank_ fields span 2131034462 to 2131034473, but rank_msg_info and rank_msg_info_2 come
	 * first there. right_part (2131034465) and rl_item (2131034464) sit inside the span although
	 * their names lack the prefix.
	 */
	public static final int rank_cricle = 2131034468;
	public static final int rank_index = 2131034466;
	public static final int rank_msg_info = 2131034462;
	public static final int rank_msg_info_2 = 2131034463;
	public static final int rank_people_header = 2131034469;
	public static final int rank_people_list = 2131034473;
	public static final int rank_people_name = 2131034470;
	public static final int rank_people_type = 2131034471;
	public static final int rank_score = 2131034472;
	public static final int rate_bar = 2131034161;
	public static final int recommend_people_list = 2131034595;
	public static final int red_dot = 2131034179;
	public static final int region_catalog_lv = 2131034254;
	public static final int regist = 2131034368;
	public static final int regist_desp2 = 2131034357;
	public static final int remove_friend = 2131034166;
	public static final int result_list = 2131034152;
	public static final int right = 2131034113;
	public static final int right_btn = 2131034545;
	public static final int right_part = 2131034465;
	public static final int right_rate = 2131034172;
	public static final int rights_reserved = 2131034524;
	public static final int rl_clear = 2131034584;
	public static final int rl_hide = 2131034583;
	public static final int rl_input_email = 2131034347;
	public static final int rl_input_nickname = 2131034479;
	public static final int rl_input_pwd = 2131034350;
	public static final int rl_item = 2131034464;
	public static final int rl_nextPager = 2131034588;
	public static final int rl_prePager = 2131034586;
	public static final int rl_right = 2131034274;
	public static final int rl_title_bar = 2131034546;
	public static final int rl_undo = 2131034585;
	public static final int root = 2131034139;
	public static final int root_knowledge_poits_lv = 2131034222;
	public static final int root_point_grasp_pb = 2131034321;
	public static final int root_point_icon_iv = 2131034322;
	public static final int root_point_name_tv = 2131034325;
	public static final int root_subject_layout = 2131034319;
	public static final int rotate = 2131034124;
	public static final int screen_shoot_iv = 2131034485;
	/**
	 * scrollView (2131034390) and scrollview (2131034128) are distinct because Java identifiers
	 * are case-sensitive. A change in capitalisation selects a different value, not a compile
	 * error.
	 */
	public static final int scrollView = 2131034390;
	public static final int scrollview = 2131034128;
	public static final int search = 2131034376;
	/**
	 * The search_ fields for the icon, edit, delete, cancel and listview run 2131034183 to
	 * 2131034187, with the two search_question_by_id_ fields right after at 2131034188 and
	 * 2131034189. search_people_list, search_subject_listview and search_word_input lie far
	 * outside that run.
	 */
	public static final int search_cancel = 2131034186;
	public static final int search_delete = 2131034185;
	public static final int search_edit = 2131034184;
	public static final int search_icon = 2131034183;
	public static final int search_listview = 2131034187;
	public static final int search_people_list = 2131034478;
	public static final int search_question_by_id_input_et = 2131034188;
	public static final int search_question_by_id_submit_btn = 2131034189;
	public static final int search_subject_listview = 2131034493;
	public static final int search_word_input = 2131034492;
	public static final int segment1 = 2131034370;
	public static final int segment2 = 2131034372;
	public static final int segment3 = 2131034374;
	public static final int selected_view = 2131034116;
	public static final int set_scroll = 2131034190;
	public static final int setting_about_layout = 2131034211;
	/**
	 * The setting_ fields and the plain line1 and line2 interleave between 2131034191 and
	 * 2131034215. line1 is 2131034198 and line2 2131034202, and set_scroll opens the run at
	 * 2131034190. btn_login_out closes it at 2131034216.
	 */
	public static final int setting_account_tv = 2131034195;
	public static final int setting_app_center = 2131034215;
	public static final int setting_arrow_message = 2131034192;
	public static final int setting_arrow_subject = 2131034200;
	public static final int setting_arrow_subject1 = 2131034204;
	public static final int setting_arrow_version = 2131034213;
	public static final int setting_check_update = 2131034212;
	public static final int setting_child_account_layout = 2131034194;
	public static final int setting_child_name_layout = 2131034196;
	public static final int setting_choose_range_layout = 2131034203;
	public static final int setting_choose_range_tv = 2131034205;
	public static final int setting_choose_region_catalog = 2131034199;
	public static final int setting_commit_layout = 2131034210;
	public static final int setting_disable_anim = 2131034208;
	public static final int setting_enable_anim = 2131034206;
	public static final int setting_message = 2131034191;
	public static final int setting_message_tv = 2131034193;
	public static final int setting_name_tv = 2131034197;
	public static final int setting_subject_tv = 2131034201;
	public static final int setting_update_tie = 2131034214;
	public static final int share = 2131034182;
	public static final int show1 = 2131034262;
	public static final int show2 = 2131034268;
	public static final int show3 = 2131034286;
	public static final int show_image = 2131034382;
	public static final int show_knowledge_points_background_iv = 2131034329;
	public static final int show_knowledge_points_iv = 2131034330;
	public static final int show_knowledge_points_layout = 2131034328;
	public static final int show_text = 2131034383;
	public static final int slidingmenumain = 2131034501;
	public static final int solution_panel = 2131034406;
	public static final int splash_viewpager = 2131034369;
	/**
	 * statistic_number_name and statistic_number_value (2131034502, 2131034503) come before
	 * statistic_right (2131034504), which comes before the two percent fields (2131034505,
	 * 2131034506). The strip and progress layout fields continue from 2131034507 to 2131034510.
	 */
	public static final int statistic_number_name = 2131034502;
	public static final int statistic_number_value = 2131034503;
	public static final int statistic_percent_name = 2131034505;
	public static final int statistic_percent_value = 2131034506;
	public static final int statistic_right = 2131034504;
	public static final int strip_progress_bar1_layout = 2131034508;
	public static final int strip_progress_bar2_layout = 2131034509;
	public static final int strip_progress_text_tv = 2131034510;
	public static final int subject_grasp_layout = 2131034320;
	public static final int subject_grasp_pb = 2131034312;
	public static final int subject_linearLayout = 2131034488;
	public static final int subject_main_info_sv = 2131034221;
	/**
	 * The subject_menu_ fields run 2131034513 to 2131034522, starting with subject_menu_top and
	 * ending with subject_menu_category_lv. circle (2131034514) sits inside that range.
	 */
	public static final int subject_menu_bottom_layout = 2131034517;
	public static final int subject_menu_category_lv = 2131034522;
	public static final int subject_menu_icon_iv = 2131034218;
	public static final int subject_menu_pet_iv = 2131034515;
	public static final int subject_menu_rank_iv = 2131034520;
	public static final int subject_menu_red_doc_iv = 2131034516;
	public static final int subject_menu_setting_iv = 2131034518;
	public static final int subject_menu_setting_point_iv = 2131034519;
	public static final int subject_menu_share_iv = 2131034521;
	public static final int subject_menu_top = 2131034513;
	public static final int subject_overall_go_practice_iv = 2131034225;
	public static final int subject_overall_layout = 2131034223;
	public static final int subject_overall_name_tv = 2131034224;
	public static final int subject_progress_content_layout = 2131034334;
	public static final int subject_progress_layout = 2131034332;
	public static final int subject_progress_rpb = 2131034333;
	public static final int subject_title = 2131034219;
	public static final int subject_title_bar_layout = 2131034217;
	public static final int sv_scroller = 2131034273;
	public static final int sv_scrollview = 2131034256;
	public static final int textView1 = 2131034253;
	public static final int textView2 = 2131034250;
	public static final int title = 2131034544;
	public static final int tizi = 2131034162;
	public static final int tl_table = 2131034270;
	public static final int top = 2131034226;
	public static final int top_bar = 2131034180;
	public static final int total_friend = 2131034164;
	public static final int total_used_day = 2131034174;
	public static final int touch_view = 2131034227;
	public static final int tv = 2131034500;
	public static final int tv_addExp = 2131034285;
	public static final int tv_charLen = 2131034593;
	/**
	 * ll_clock, iv_clock and tv_clock_text take 2131034433 to 2131034435. The star, pager, moon
	 * and exit groups follow in threes (ll_exit and iv_exit in two) up to 2131034446. A tv_ field
	 * is placed after its iv_ field only inside these groups.
	 */
	public static final int tv_clock_text = 2131034435;
	public static final int tv_desp = 2131034261;
	public static final int tv_doQuestion = 2131034265;
	public static final int tv_doright = 2131034266;
	public static final int tv_improve1 = 2131034287;
	public static final int tv_kaodian = 2131034263;
	public static final int tv_left = 2131034292;
	public static final int tv_moon_text = 2131034444;
	public static final int tv_ok = 2131034138;
	public static final int tv_pager_text = 2131034441;
	public static final int tv_practise_point = 2131034264;
	public static final int tv_question_browser = 2131034269;
	public static final int tv_qusetionNum = 2131034267;
	public static final int tv_right = 2131034298;
	public static final int tv_serviceDetail = 2131034484;
	public static final int tv_star_text = 2131034438;
	public static final int tv_subject_my_exercise = 2131034220;
	public static final int tv_week_desp = 2131034477;
	public static final int txt_analysis = 2131034340;
	public static final int txt_answer = 2131034405;
	/**
	 * txt_error_count (2131034530), txt_collect_count (2131034534) and txt_practice_count
	 * (2131034538) each sit one above their img_ field: img_wrong_questions, img_collect_exercise
	 * and img_history_exercise. Each of those in turn sits one above its layout_ field.
	 */
	public static final int txt_collect_count = 2131034534;
	public static final int txt_date = 2131034339;
	public static final int txt_error_count = 2131034530;
	public static final int txt_practice_count = 2131034538;
	public static final int txt_report_wrong_question = 2131034409;
	public static final int txt_statistics = 2131034407;
	public static final int txt_subject = 2131034338;
	public static final int txt_title = 2131034385;
	public static final int txt_title_material = 2131034392;
	public static final int ubb_content = 2131034420;
	public static final int ubb_option = 2131034417;
	/**
	 * The thirty umeng_ fields form three consecutive runs: umeng_common_ at 2131034548 to
	 * 2131034555, umeng_fb_ at 2131034556 to 2131034570, and umeng_update_ at 2131034571 to
	 * 2131034577. Within each run, value order differs from the alphabetical listing.
	 */
	public static final int umeng_common_icon_view = 2131034548;
	public static final int umeng_common_notification = 2131034552;
	public static final int umeng_common_notification_controller = 2131034549;
	public static final int umeng_common_progress_bar = 2131034555;
	public static final int umeng_common_progress_text = 2131034554;
	public static final int umeng_common_rich_notification_cancel = 2131034551;
	public static final int umeng_common_rich_notification_continue = 2131034550;
	public static final int umeng_common_title = 2131034553;
	public static final int umeng_fb_back = 2131034557;
	public static final int umeng_fb_contact_header = 2131034556;
	public static final int umeng_fb_contact_info = 2131034559;
	public static final int umeng_fb_contact_update_at = 2131034560;
	public static final int umeng_fb_conversation_contact_entry = 2131034562;
	public static final int umeng_fb_conversation_header = 2131034561;
	public static final int umeng_fb_conversation_list_wrapper = 2131034563;
	public static final int umeng_fb_conversation_umeng_logo = 2131034568;
	public static final int umeng_fb_list_reply_header = 2131034569;
	public static final int umeng_fb_reply_content = 2131034567;
	public static final int umeng_fb_reply_content_wrapper = 2131034565;
	public static final int umeng_fb_reply_date = 2131034570;
	public static final int umeng_fb_reply_list = 2131034564;
	public static final int umeng_fb_save = 2131034558;
	public static final int umeng_fb_send = 2131034566;
	public static final int umeng_update_content = 2131034573;
	public static final int umeng_update_id_cancel = 2131034576;
	public static final int umeng_update_id_check = 2131034574;
	public static final int umeng_update_id_close = 2131034572;
	public static final int umeng_update_id_ignore = 2131034577;
	public static final int umeng_update_id_ok = 2131034575;
	public static final int umeng_update_wifi_indicator = 2131034571;
	/**
	 * update_progress (2131034581) and update_progress_text (2131034582) come just after iv_newpet
	 * (2131034580). They are separate from the umeng_update_ run, which ends at 2131034577.
	 */
	public static final int update_progress = 2131034581;
	public static final int update_progress_text = 2131034582;
	public static final int user_name = 2131034168;
	public static final int version = 2131034135;
	public static final int vertical = 2131034130;
	/**
	 * viewPager_material (2131034395) and viewPager_question (2131034387) are eight apart.
	 * txt_title_material (2131034392) and left_scroll_tip (2131034394) lie between them.
	 */
	public static final int viewPager_material = 2131034395;
	public static final int viewPager_question = 2131034387;
	public static final int view_line_shadow = 2131034398;
	public static final int webview = 2131034127;
	public static final int weibo = 2131034239;
	public static final int weibo_box = 2131034498;
	public static final int weibo_friend_image = 2131034242;
	public static final int weixin = 2131034235;
	public static final int weixin_friend_image = 2131034238;
	public static final int wrong_analysis = 2131034272;
	/**
	 * wv_webView (2131034526) and webview (2131034127) are unrelated values despite the similar
	 * names.
	 */
	public static final int wv_webView = 2131034526;
	public static final int xueba_tuijian = 2131034244;
	/**
	 * year_desc (2131034303) is one above month_desc (2131034302). exercise_list_by_date
	 * (2131034304) follows, so alphabetical position and value order diverge here too.
	 */
	public static final int year_desc = 2131034303;
}
