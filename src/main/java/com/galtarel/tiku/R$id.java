/*
 * Maps names to fixed int identifiers, one public static final int per name, with every value in
 * the 0x7f05xxxx range. There are no methods, fields of other kinds or mutable state, so other
 * code can only read these constants. Because each is a compile-time constant, Java copies its
 * value into any class that references it. If a value here changes, classes built against the old
 * value keep it until they are rebuilt too. Fields are sorted by name, not by value, so
 * neighbouring lines rarely hold neighbouring numbers.
 */
package com.galtarel.tiku;

/**
 * Declared final with only static members, so nothing here depends on an instance. In the Android
 * resource id layout 0xPPTTEEEE, every value shares the package byte 0x7f and the type byte 0x05,
 * and only the low 16 bits differ. The top byte 0x7f is below 0x80, so every value is a positive
 * int. For example, FILL is 0x7f050014, which logs print as 2131034132.
 */
public final class R$id {
	/**
	 * Upper-case names sort before lower-case ones in this listing, which is why these come first.
	 * Their values sit in the lowest block, 0x7f050000 through 0x7f050016, together with left,
	 * right, margin and the pull* names further down.
	 */
	public static final int FILL = 0x7f050014;
	/**
	 * KEEP is 0x...16 and NOT_KEEP is 0x...15, so the numeric order is the reverse of what the
	 * name order suggests. Compare such pairs by constant name, never by relative size.
	 */
	public static final int KEEP = 0x7f050016;
	public static final int NOT_KEEP = 0x7f050015;
	/**
	 * Mixed-case name that sorts between NOT_KEEP and STROKE because 'P' falls between 'N' and
	 * 'S'. Its value 0x7f05002c lies outside the lowest block of upper-case constants.
	 */
	public static final int ProgressTextView = 0x7f05002c;
	public static final int STROKE = 0x7f050013;
	public static final int about_us = 0x7f05019b;
	public static final int action_settings = 0x7f0501e4;
	public static final int add_friend = 0x7f050035;
	/**
	 * The add_friend_msg numbers 1, 2, 3, 4, 5 and 9 map to 0x75, 0x76, 0x79, 0x7d, 0x86 and 0x81
	 * in the low bytes. The suffixes are not consecutive and the values are not in suffix order,
	 * so no suffix can be turned into an id by arithmetic.
	 */
	public static final int add_friend_msg1 = 0x7f050075;
	public static final int add_friend_msg2 = 0x7f050076;
	public static final int add_friend_msg3 = 0x7f050079;
	public static final int add_friend_msg4 = 0x7f05007d;
	public static final int add_friend_msg5 = 0x7f050086;
	public static final int add_friend_msg9 = 0x7f050081;
	/**
	 * add_friends_msg4 (0x...83) and add_friend_msg4 (0x...7d) differ by one letter and are
	 * separate constants with separate values. Choosing the wrong one still compiles and silently
	 * refers to the other id.
	 */
	public static final int add_friends_msg4 = 0x7f050083;
	public static final int add_weibo_iv = 0x7f050080;
	public static final int add_weixin_iv = 0x7f05007c;
	public static final int add_xueba_iv = 0x7f050078;
	public static final int add_xueba_pk = 0x7f050085;
	/**
	 * all_analysis (0x...9f) and wrong_analysis (0x...a0) are adjacent in value even though the
	 * alphabetical listing puts them far apart.
	 */
	public static final int all_analysis = 0x7f05009f;
	public static final int app_content = 0x7f0500e7;
	public static final int app_icon = 0x7f0500e5;
	public static final int app_list = 0x7f050019;
	public static final int app_title = 0x7f0500e6;
	public static final int area_desc = 0x7f050089;
	public static final int back = 0x7f050045;
	/**
	 * Part of the contiguous low block: pullFromStart 0x06, pullFromEnd 0x07, both 0x08,
	 * manualOnly 0x09, pullDownFromTop 0x0a and pullUpFromBottom 0x0b, in that numeric order.
	 */
	public static final int both = 0x7f050008;
	public static final int bottom_box = 0x7f0500f3;
	public static final int btnCancel = 0x7f05012e;
	public static final int btnSubmit = 0x7f05012f;
	public static final int btn_adjust_range = 0x7f050154;
	public static final int btn_back = 0x7f050110;
	public static final int btn_choose_question = 0x7f05013b;
	public static final int btn_collect = 0x7f050136;
	public static final int btn_login = 0x7f0500f1;
	public static final int btn_login_out = 0x7f050068;
	public static final int btn_next = 0x7f05013e;
	public static final int btn_next_txt = 0x7f05013d;
	public static final int btn_ok = 0x7f0501d3;
	public static final int btn_pre = 0x7f050139;
	public static final int btn_pre_txt = 0x7f05013a;
	public static final int btn_question = 0x7f0500cd;
	public static final int btn_re_question = 0x7f050155;
	public static final int btn_regist = 0x7f050172;
	public static final int btn_share = 0x7f0501e2;
	public static final int btn_submit = 0x7f05019d;
	public static final int btn_sure = 0x7f050120;
	public static final int btn_watch_analysis = 0x7f050123;
	public static final int btn_watch_question = 0x7f050119;
	/**
	 * category_name_tv (0x...18f) and divider (0x...190) sit just below the subject_menu_ run that
	 * starts at subject_menu_top (0x...191). Values group by position in the source resources, not
	 * by name.
	 */
	public static final int category_name_tv = 0x7f05018f;
	public static final int change_animal = 0x7f050042;
	public static final int circle = 0x7f050192;
	public static final int class_space_detail_loading_layout = 0x7f05002a;
	public static final int class_space_detail_pb = 0x7f05002b;
	public static final int container_question = 0x7f050117;
	public static final int content = 0x7f0501b3;
	public static final int content_frame = 0x7f0500c6;
	public static final int default_area_list = 0x7f05019f;
	/**
	 * devider (0x...e1) and divider (0x...190) are spelled differently and are two unrelated
	 * constants. Rename neither unless every reference is updated, because each name resolves only
	 * to its own value.
	 */
	public static final int devider = 0x7f0500e1;
	public static final int disable_anim = 0x7f050061;
	public static final int disabled = 0x7f050005;
	public static final int divider = 0x7f050190;
	public static final int editText_reason = 0x7f05012d;
	public static final int enable_anim = 0x7f05005f;
	public static final int et_shareContent = 0x7f0501e0;
	public static final int exercise_day = 0x7f0500c2;
	public static final int exercise_desc = 0x7f0500c3;
	public static final int exercise_detail_main_linearlayout = 0x7f0500bd;
	public static final int exercise_linearLayout = 0x7f0500c1;
	public static final int exercise_list_by_date = 0x7f0500c0;
	public static final int finish_count_tv = 0x7f0500d6;
	public static final int finished = 0x7f05003a;
	public static final int fl_fl1 = 0x7f0500b7;
	public static final int fl_inner = 0x7f05014f;
	public static final int flip = 0x7f05000d;
	public static final int flipper = 0x7f050030;
	public static final int forget_pwd = 0x7f0500f2;
	public static final int fullscreen = 0x7f050003;
	public static final int gifView = 0x7f050132;
	/**
	 * go (0x...c5) and go_ (0x...87) are distinct identifiers. The trailing underscore is part of
	 * the name, and the two values are far apart.
	 */
	public static final int go = 0x7f0500c5;
	public static final int go_ = 0x7f050087;
	public static final int go_layout = 0x7f0500c4;
	public static final int go_practice_iv = 0x7f0500d4;
	public static final int go_practice_layout = 0x7f0500d3;
	public static final int go_search_quesion_by_id_btn = 0x7f0501ad;
	/**
	 * gridView_questions (0x...112) and gridview (0x...0e) differ in case and suffix. Java names
	 * are case-sensitive, so they never clash or alias.
	 */
	public static final int gridView_questions = 0x7f050112;
	public static final int gridview = 0x7f05000e;
	public static final int guangzhu_btn_layout = 0x7f050176;
	public static final int guanzhu_btn = 0x7f050177;
	public static final int guide_arrow = 0x7f05012b;
	public static final int guide_box = 0x7f05012a;
	public static final int guide_button = 0x7f05012c;
	public static final int header = 0x7f0501af;
	public static final int header_area = 0x7f050163;
	public static final int hold_konw_gridview = 0x7f050040;
	public static final int horizontal = 0x7f050011;
	public static final int image_view_vp = 0x7f0500cb;
	public static final int image_which = 0x7f0500cc;
	public static final int img_collect_exercise = 0x7f0501a5;
	public static final int img_exercise_tag = 0x7f0501a3;
	public static final int img_exercise_tag2 = 0x7f0501a7;
	public static final int img_exercise_tag3 = 0x7f0501ab;
	public static final int img_history_exercise = 0x7f0501a9;
	public static final int img_inspirition = 0x7f0501ac;
	public static final int img_wrong_questions = 0x7f0501a1;
	public static final int info_box = 0x7f050018;
	public static final int input_email = 0x7f0500ed;
	public static final int input_nickname = 0x7f050171;
	public static final int input_pwd = 0x7f0500f0;
	public static final int invitation_btn = 0x7f05016b;
	public static final int invitation_info = 0x7f05016c;
	public static final int item_sub_point = 0x7f0500db;
	/**
	 * iv1 through iv9 map to 0xa4, 0xa3, 0xa5, 0xa8, 0xa6, 0xaa, 0xa9, 0xa7 and 0xab in the low
	 * bytes. Adding k to iv1 does not give iv(1+k): iv1 + 1 is 0x...a5, which is iv3, not iv2.
	 * Index into an explicit array of these constants instead.
	 */
	public static final int iv = 0x7f050088;
	public static final int iv1 = 0x7f0500a4;
	public static final int iv2 = 0x7f0500a3;
	public static final int iv3 = 0x7f0500a5;
	public static final int iv4 = 0x7f0500a8;
	public static final int iv5 = 0x7f0500a6;
	public static final int iv6 = 0x7f0500aa;
	public static final int iv7 = 0x7f0500a9;
	public static final int iv8 = 0x7f0500a7;
	public static final int iv9 = 0x7f0500ab;
	public static final int iv_clear_email = 0x7f0500ec;
	public static final int iv_clear_nickname = 0x7f050170;
	public static final int iv_clear_pwd = 0x7f0500ef;
	public static final int iv_clock = 0x7f050142;
	public static final int iv_exit = 0x7f05014e;
	public static final int iv_icon_left = 0x7f0500b3;
	public static final int iv_icon_right = 0x7f0500b9;
	/**
	 * iv_image1, iv_image2 and iv_image3 are 0x...103, 0x...105 and 0x...107. Each alternates with
	 * segment1, segment2 and segment3 at 0x...102, 0x...104 and 0x...106, so same-name siblings
	 * here step by 2, not 1.
	 */
	public static final int iv_image1 = 0x7f050103;
	public static final int iv_image2 = 0x7f050105;
	public static final int iv_image3 = 0x7f050107;
	public static final int iv_image_break_result = 0x7f050092;
	public static final int iv_moon = 0x7f05014b;
	public static final int iv_newpet = 0x7f0501d4;
	public static final int iv_nextPager = 0x7f0501dd;
	public static final int iv_pager = 0x7f050148;
	public static final int iv_pet_frame = 0x7f0501d2;
	/**
	 * iv_point1 through iv_point4 are consecutive, 0x...fb through 0x...fe. Do not assume the same
	 * of other numbered groups, such as iv1 to iv9 above.
	 */
	public static final int iv_point1 = 0x7f0500fb;
	public static final int iv_point2 = 0x7f0500fc;
	public static final int iv_point3 = 0x7f0500fd;
	public static final int iv_point4 = 0x7f0500fe;
	public static final int iv_prePager = 0x7f0501db;
	public static final int iv_qq = 0x7f05017f;
	public static final int iv_question_mark = 0x7f0500b0;
	public static final int iv_star = 0x7f050145;
	public static final int iv_weibo = 0x7f050183;
	public static final int iv_weixin = 0x7f050180;
	public static final int iv_weixin_friend = 0x7f050181;
	public static final int knowledge_img = 0x7f0500c9;
	public static final int knowledge_name = 0x7f0500ca;
	public static final int knowledge_points_lv = 0x7f0500d7;
	public static final int knowledge_tv = 0x7f050179;
	public static final int layout_analysis = 0x7f050124;
	public static final int layout_back_to_material = 0x7f05011c;
	public static final int layout_back_to_material_txt = 0x7f05011d;
	public static final int layout_btn_watch_analysis = 0x7f050122;
	public static final int layout_collect_exercise = 0x7f0501a4;
	public static final int layout_fish = 0x7f050114;
	public static final int layout_history_exercise = 0x7f0501a8;
	public static final int layout_next_solution = 0x7f05013c;
	public static final int layout_pre_next = 0x7f050137;
	public static final int layout_pre_solution = 0x7f050138;
	public static final int layout_relative_knowledge = 0x7f050128;
	public static final int layout_solution = 0x7f050121;
	public static final int layout_sure = 0x7f05011f;
	public static final int layout_wrong_questions = 0x7f0501a0;
	/**
	 * left is the smallest value in the class, 0x7f050000, and right is 0x7f050001. They are next
	 * to each other numerically but separated by many lines in the listing.
	 */
	public static final int left = 0x7f050000;
	public static final int left_btn = 0x7f05017a;
	public static final int left_frame = 0x7f0500c7;
	public static final int left_scroll_tip = 0x7f05011a;
	public static final int level_one = 0x7f05002e;
	public static final int line = 0x7f0500b5;
	/**
	 * line1 (0x...56) and line2 (0x...5a) are four apart. Between them, the setting_ constants
	 * setting_account_tv, setting_child_name_layout, setting_name_tv and
	 * setting_choose_region_catalog fill 0x...53 through 0x...57, alongside setting_arrow_subject
	 * at 0x...58.
	 */
	public static final int line1 = 0x7f050056;
	public static final int line2 = 0x7f05005a;
	public static final int line_left = 0x7f0500f4;
	public static final int line_right = 0x7f0500f6;
	public static final int listView_history_exercise = 0x7f0501ae;
	public static final int ll = 0x7f05016a;
	public static final int ll_bottom = 0x7f0500f9;
	public static final int ll_break = 0x7f050091;
	public static final int ll_clock = 0x7f050141;
	public static final int ll_collect = 0x7f050144;
	public static final int ll_content = 0x7f05008f;
	public static final int ll_exit = 0x7f05014d;
	public static final int ll_input = 0x7f0500ea;
	public static final int ll_left = 0x7f0500b1;
	public static final int ll_moon = 0x7f05014a;
	public static final int ll_page = 0x7f050147;
	public static final int ll_right = 0x7f0500b6;
	public static final int ll_text = 0x7f050173;
	public static final int ll_textdesp = 0x7f0501de;
	public static final int load_bottom = 0x7f0500e9;
	public static final int load_image = 0x7f05008c;
	public static final int load_title = 0x7f0500e8;
	public static final int loading = 0x7f050074;
	public static final int loading_anim_gif = 0x7f0500bb;
	public static final int loading_tips_tv = 0x7f0500bc;
	public static final int location_area_list = 0x7f05008b;
	public static final int lock_level = 0x7f050022;
	public static final int login = 0x7f0500ff;
	public static final int login_qq = 0x7f0500f7;
	public static final int login_weibo = 0x7f0500f8;
	public static final int main = 0x7f050140;
	public static final int manualOnly = 0x7f050009;
	public static final int margin = 0x7f050002;
	/**
	 * menu_scale_fit_center, menu_scale_fit_start, menu_scale_fit_end, menu_scale_fit_xy,
	 * menu_scale_scale_center, menu_scale_scale_center_crop and menu_scale_scale_center_inside run
	 * 0x...1e6 to 0x...1ec in that order. With action_settings at 0x...1e4 and menu_zoom_toggle at
	 * 0x...1e5 they form the top of the range, and 0x7f0501ec is the largest value in the class.
	 */
	public static final int menu_scale_fit_center = 0x7f0501e6;
	public static final int menu_scale_fit_end = 0x7f0501e8;
	public static final int menu_scale_fit_start = 0x7f0501e7;
	public static final int menu_scale_fit_xy = 0x7f0501e9;
	public static final int menu_scale_scale_center = 0x7f0501ea;
	public static final int menu_scale_scale_center_crop = 0x7f0501eb;
	public static final int menu_scale_scale_center_inside = 0x7f0501ec;
	public static final int menu_zoom_toggle = 0x7f0501e5;
	public static final int middle_btn = 0x7f05017b;
	public static final int middle_data = 0x7f05003b;
	public static final int middle_line = 0x7f05003d;
	public static final int month_desc = 0x7f0500be;
	public static final int msg_content = 0x7f0500ce;
	public static final int msg_detail_vf = 0x7f050029;
	public static final int msg_detail_wv = 0x7f05002d;
	/**
	 * The my_alert_dialog_ values run title 0x...109, content 0x...10a, cancel_layout 0x...10b,
	 * cancel_ok_divider 0x...10c and ok_layout 0x...10d. That is their source order, which differs
	 * from the alphabetical order of these lines.
	 */
	public static final int my_alert_dialog_cancel_layout = 0x7f05010b;
	public static final int my_alert_dialog_cancel_ok_divider = 0x7f05010c;
	public static final int my_alert_dialog_content = 0x7f05010a;
	public static final int my_alert_dialog_ok_layout = 0x7f05010d;
	public static final int my_alert_dialog_title = 0x7f050109;
	public static final int my_rate = 0x7f050033;
	public static final int no_tie = 0x7f050041;
	public static final int option_button = 0x7f050130;
	public static final int pager = 0x7f0501df;
	public static final int pb_exp = 0x7f0500ac;
	public static final int pb_left = 0x7f0500b2;
	public static final int pb_right = 0x7f0500b8;
	public static final int personal_static = 0x7f050037;
	public static final int pet_anim = 0x7f05002f;
	/**
	 * The pet_ constants fill 0x...1c through 0x...27, with lock_level at 0x...22 between
	 * pet_choose_btn (0x...21) and pet_title (0x...23). A name prefix therefore does not mark the
	 * ends of a value range.
	 */
	public static final int pet_box = 0x7f05001c;
	public static final int pet_choose_btn = 0x7f050021;
	public static final int pet_choose_btn_vp = 0x7f050020;
	public static final int pet_circle = 0x7f050093;
	public static final int pet_desc = 0x7f050026;
	public static final int pet_gif = 0x7f050094;
	public static final int pet_item = 0x7f05013f;
	public static final int pet_left_arrow = 0x7f05001d;
	public static final int pet_line = 0x7f050025;
	public static final int pet_name = 0x7f050024;
	public static final int pet_right_arrow = 0x7f05001e;
	public static final int pet_title = 0x7f050023;
	public static final int pet_viewpager = 0x7f05001f;
	public static final int pet_wish = 0x7f050027;
	public static final int photo_iv = 0x7f050115;
	public static final int point_name_finish_count_tv = 0x7f0500e0;
	public static final int point_name_tv = 0x7f0500df;
	public static final int points = 0x7f0500fa;
	public static final int progress_bar = 0x7f050039;
	public static final int progress_bar1_root_layout = 0x7f05018b;
	public static final int pullDownFromTop = 0x7f05000a;
	public static final int pullFromEnd = 0x7f050007;
	public static final int pullFromStart = 0x7f050006;
	public static final int pullUpFromBottom = 0x7f05000b;
	/**
	 * pull_to_refresh_image, pull_to_refresh_progress, pull_to_refresh_text and
	 * pull_to_refresh_sub_text are 0x...150 through 0x...153 in that order. Note that text
	 * (0x...152) is below sub_text (0x...153), although sub_text is listed first.
	 */
	public static final int pull_to_refresh_image = 0x7f050150;
	public static final int pull_to_refresh_progress = 0x7f050151;
	public static final int pull_to_refresh_sub_text = 0x7f050153;
	public static final int pull_to_refresh_text = 0x7f050152;
	public static final int qq = 0x7f050077;
	public static final int qq_box = 0x7f05017e;
	public static final int qq_friend_image = 0x7f05007a;
	public static final int question = 0x7f05003f;
	public static final int question_desc = 0x7f050135;
	public static final int question_panel = 0x7f050133;
	/**
	 * The range_ group runs 0x...156 to 0x...15d: tb_layout, tb_uncheck_iv, tb_checked_iv,
	 * gk_mn_layout, gk_mn_uncheck_iv, gk_mn_checked_iv, ok_bt, setting_iv. It is preceded by
	 * btn_adjust_range (0x...154) and btn_re_question (0x...155).
	 */
	public static final int range_gk_mn_checked_iv = 0x7f05015b;
	public static final int range_gk_mn_layout = 0x7f050159;
	public static final int range_gk_mn_uncheck_iv = 0x7f05015a;
	public static final int range_ok_bt = 0x7f05015c;
	public static final int range_setting_iv = 0x7f05015d;
	public static final int range_tb_checked_iv = 0x7f050158;
	public static final int range_tb_layout = 0x7f050156;
	public static final int range_tb_uncheck_iv = 0x7f050157;
	/**
	 * rank_cricle keeps its spelling as a separate name and holds 0x...164. The rank_ run spans
	 * 0x...15e to 0x...169, with rl_item, right_part and header_area placed inside it.
	 */
	public static final int rank_cricle = 0x7f050164;
	public static final int rank_index = 0x7f050162;
	public static final int rank_msg_info = 0x7f05015e;
	public static final int rank_msg_info_2 = 0x7f05015f;
	public static final int rank_people_header = 0x7f050165;
	public static final int rank_people_list = 0x7f050169;
	public static final int rank_people_name = 0x7f050166;
	public static final int rank_people_type = 0x7f050167;
	public static final int rank_score = 0x7f050168;
	public static final int rate_bar = 0x7f050031;
	public static final int recommend_people_list = 0x7f0501e3;
	public static final int red_dot = 0x7f050043;
	public static final int region_catalog_lv = 0x7f05008e;
	public static final int regist = 0x7f050100;
	public static final int regist_desp2 = 0x7f0500f5;
	public static final int remove_friend = 0x7f050036;
	public static final int result_list = 0x7f050028;
	public static final int right = 0x7f050001;
	public static final int right_btn = 0x7f0501b1;
	public static final int right_part = 0x7f050161;
	public static final int right_rate = 0x7f05003c;
	public static final int rights_reserved = 0x7f05019c;
	public static final int rl_clear = 0x7f0501d8;
	public static final int rl_hide = 0x7f0501d7;
	public static final int rl_input_email = 0x7f0500eb;
	public static final int rl_input_nickname = 0x7f05016f;
	public static final int rl_input_pwd = 0x7f0500ee;
	public static final int rl_item = 0x7f050160;
	public static final int rl_nextPager = 0x7f0501dc;
	public static final int rl_prePager = 0x7f0501da;
	public static final int rl_right = 0x7f0500a2;
	public static final int rl_title_bar = 0x7f0501b2;
	public static final int rl_undo = 0x7f0501d9;
	public static final int root = 0x7f05001b;
	public static final int root_knowledge_poits_lv = 0x7f05006e;
	public static final int root_point_grasp_pb = 0x7f0500d1;
	public static final int root_point_icon_iv = 0x7f0500d2;
	public static final int root_point_name_tv = 0x7f0500d5;
	public static final int root_subject_layout = 0x7f0500cf;
	public static final int rotate = 0x7f05000c;
	public static final int screen_shoot_iv = 0x7f050175;
	/**
	 * scrollView (0x...116) and scrollview (0x...10) differ only by the case of one letter. A typo
	 * in case compiles and refers to the other id without any error.
	 */
	public static final int scrollView = 0x7f050116;
	public static final int scrollview = 0x7f050010;
	public static final int search = 0x7f050108;
	public static final int search_cancel = 0x7f05004a;
	public static final int search_delete = 0x7f050049;
	public static final int search_edit = 0x7f050048;
	public static final int search_icon = 0x7f050047;
	public static final int search_listview = 0x7f05004b;
	public static final int search_people_list = 0x7f05016e;
	public static final int search_question_by_id_input_et = 0x7f05004c;
	public static final int search_question_by_id_submit_btn = 0x7f05004d;
	public static final int search_subject_listview = 0x7f05017d;
	public static final int search_word_input = 0x7f05017c;
	public static final int segment1 = 0x7f050102;
	public static final int segment2 = 0x7f050104;
	public static final int segment3 = 0x7f050106;
	public static final int selected_view = 0x7f050004;
	public static final int set_scroll = 0x7f05004e;
	/**
	 * The setting_ constants begin at setting_message (0x...4f) and end at setting_app_center
	 * (0x...67), interleaved with line1, line2, enable_anim, disable_anim and btn_login_out
	 * (0x...68).
	 */
	public static final int setting_about_layout = 0x7f050063;
	public static final int setting_account_tv = 0x7f050053;
	public static final int setting_app_center = 0x7f050067;
	public static final int setting_arrow_message = 0x7f050050;
	public static final int setting_arrow_subject = 0x7f050058;
	public static final int setting_arrow_subject1 = 0x7f05005c;
	public static final int setting_arrow_version = 0x7f050065;
	public static final int setting_check_update = 0x7f050064;
	public static final int setting_child_account_layout = 0x7f050052;
	public static final int setting_child_name_layout = 0x7f050054;
	public static final int setting_choose_range_layout = 0x7f05005b;
	public static final int setting_choose_range_tv = 0x7f05005d;
	public static final int setting_choose_region_catalog = 0x7f050057;
	public static final int setting_commit_layout = 0x7f050062;
	public static final int setting_disable_anim = 0x7f050060;
	public static final int setting_enable_anim = 0x7f05005e;
	public static final int setting_message = 0x7f05004f;
	public static final int setting_message_tv = 0x7f050051;
	public static final int setting_name_tv = 0x7f050055;
	public static final int setting_subject_tv = 0x7f050059;
	public static final int setting_update_tie = 0x7f050066;
	public static final int share = 0x7f050046;
	/**
	 * show1, show2 and show3 are 0x...96, 0x...9c and 0x...ae, with gaps of 6 and 18. Only the
	 * names suggest a series.
	 */
	public static final int show1 = 0x7f050096;
	public static final int show2 = 0x7f05009c;
	public static final int show3 = 0x7f0500ae;
	public static final int show_image = 0x7f05010e;
	public static final int show_knowledge_points_background_iv = 0x7f0500d9;
	public static final int show_knowledge_points_iv = 0x7f0500da;
	public static final int show_knowledge_points_layout = 0x7f0500d8;
	public static final int show_text = 0x7f05010f;
	public static final int slidingmenumain = 0x7f050185;
	public static final int solution_panel = 0x7f050126;
	public static final int splash_viewpager = 0x7f050101;
	/**
	 * The statistic_ values run number_name 0x...186, number_value 0x...187, right 0x...188,
	 * percent_name 0x...189 and percent_value 0x...18a. statistic_right sits between the two
	 * name/value pairs numerically.
	 */
	public static final int statistic_number_name = 0x7f050186;
	public static final int statistic_number_value = 0x7f050187;
	public static final int statistic_percent_name = 0x7f050189;
	public static final int statistic_percent_value = 0x7f05018a;
	public static final int statistic_right = 0x7f050188;
	public static final int strip_progress_bar1_layout = 0x7f05018c;
	public static final int strip_progress_bar2_layout = 0x7f05018d;
	public static final int strip_progress_text_tv = 0x7f05018e;
	public static final int subject_grasp_layout = 0x7f0500d0;
	public static final int subject_grasp_pb = 0x7f0500c8;
	public static final int subject_linearLayout = 0x7f050178;
	public static final int subject_main_info_sv = 0x7f05006d;
	public static final int subject_menu_bottom_layout = 0x7f050195;
	/**
	 * subject_menu_category_lv (0x...19a) is the last of the subject_menu_ run that starts at
	 * subject_menu_top (0x...191). subject_menu_icon_iv (0x...6a) shares the prefix but lies far
	 * outside that run.
	 */
	public static final int subject_menu_category_lv = 0x7f05019a;
	public static final int subject_menu_icon_iv = 0x7f05006a;
	public static final int subject_menu_pet_iv = 0x7f050193;
	public static final int subject_menu_rank_iv = 0x7f050198;
	public static final int subject_menu_red_doc_iv = 0x7f050194;
	public static final int subject_menu_setting_iv = 0x7f050196;
	public static final int subject_menu_setting_point_iv = 0x7f050197;
	public static final int subject_menu_share_iv = 0x7f050199;
	public static final int subject_menu_top = 0x7f050191;
	public static final int subject_overall_go_practice_iv = 0x7f050071;
	public static final int subject_overall_layout = 0x7f05006f;
	public static final int subject_overall_name_tv = 0x7f050070;
	public static final int subject_progress_content_layout = 0x7f0500de;
	public static final int subject_progress_layout = 0x7f0500dc;
	public static final int subject_progress_rpb = 0x7f0500dd;
	public static final int subject_title = 0x7f05006b;
	public static final int subject_title_bar_layout = 0x7f050069;
	public static final int sv_scroller = 0x7f0500a1;
	public static final int sv_scrollview = 0x7f050090;
	public static final int textView1 = 0x7f05008d;
	public static final int textView2 = 0x7f05008a;
	public static final int title = 0x7f0501b0;
	public static final int tizi = 0x7f050032;
	public static final int tl_table = 0x7f05009e;
	public static final int top = 0x7f050072;
	public static final int top_bar = 0x7f050044;
	public static final int total_friend = 0x7f050034;
	public static final int total_used_day = 0x7f05003e;
	public static final int touch_view = 0x7f050073;
	public static final int tv = 0x7f050184;
	public static final int tv_addExp = 0x7f0500ad;
	public static final int tv_charLen = 0x7f0501e1;
	public static final int tv_clock_text = 0x7f050143;
	public static final int tv_desp = 0x7f050095;
	public static final int tv_doQuestion = 0x7f050099;
	public static final int tv_doright = 0x7f05009a;
	public static final int tv_improve1 = 0x7f0500af;
	public static final int tv_kaodian = 0x7f050097;
	public static final int tv_left = 0x7f0500b4;
	public static final int tv_moon_text = 0x7f05014c;
	public static final int tv_ok = 0x7f05001a;
	public static final int tv_pager_text = 0x7f050149;
	public static final int tv_practise_point = 0x7f050098;
	public static final int tv_question_browser = 0x7f05009d;
	public static final int tv_qusetionNum = 0x7f05009b;
	public static final int tv_right = 0x7f0500ba;
	public static final int tv_serviceDetail = 0x7f050174;
	public static final int tv_star_text = 0x7f050146;
	public static final int tv_subject_my_exercise = 0x7f05006c;
	public static final int tv_week_desp = 0x7f05016d;
	public static final int txt_analysis = 0x7f0500e4;
	public static final int txt_answer = 0x7f050125;
	public static final int txt_collect_count = 0x7f0501a6;
	public static final int txt_date = 0x7f0500e3;
	public static final int txt_error_count = 0x7f0501a2;
	public static final int txt_practice_count = 0x7f0501aa;
	public static final int txt_report_wrong_question = 0x7f050129;
	public static final int txt_statistics = 0x7f050127;
	public static final int txt_subject = 0x7f0500e2;
	public static final int txt_title = 0x7f050111;
	public static final int txt_title_material = 0x7f050118;
	public static final int ubb_content = 0x7f050134;
	public static final int ubb_option = 0x7f050131;
	/**
	 * The umeng_ constants take each value from 0x...1b4 to 0x...1d1 in turn. The common group
	 * covers 0x...1b4 to 0x...1bb, fb covers 0x...1bc to 0x...1ca, and update covers 0x...1cb to
	 * 0x...1d1.
	 */
	public static final int umeng_common_icon_view = 0x7f0501b4;
	public static final int umeng_common_notification = 0x7f0501b8;
	public static final int umeng_common_notification_controller = 0x7f0501b5;
	public static final int umeng_common_progress_bar = 0x7f0501bb;
	public static final int umeng_common_progress_text = 0x7f0501ba;
	public static final int umeng_common_rich_notification_cancel = 0x7f0501b7;
	public static final int umeng_common_rich_notification_continue = 0x7f0501b6;
	public static final int umeng_common_title = 0x7f0501b9;
	public static final int umeng_fb_back = 0x7f0501bd;
	public static final int umeng_fb_contact_header = 0x7f0501bc;
	public static final int umeng_fb_contact_info = 0x7f0501bf;
	public static final int umeng_fb_contact_update_at = 0x7f0501c0;
	public static final int umeng_fb_conversation_contact_entry = 0x7f0501c2;
	public static final int umeng_fb_conversation_header = 0x7f0501c1;
	public static final int umeng_fb_conversation_list_wrapper = 0x7f0501c3;
	public static final int umeng_fb_conversation_umeng_logo = 0x7f0501c8;
	public static final int umeng_fb_list_reply_header = 0x7f0501c9;
	public static final int umeng_fb_reply_content = 0x7f0501c7;
	public static final int umeng_fb_reply_content_wrapper = 0x7f0501c5;
	public static final int umeng_fb_reply_date = 0x7f0501ca;
	public static final int umeng_fb_reply_list = 0x7f0501c4;
	public static final int umeng_fb_save = 0x7f0501be;
	public static final int umeng_fb_send = 0x7f0501c6;
	public static final int umeng_update_content = 0x7f0501cd;
	public static final int umeng_update_id_cancel = 0x7f0501d0;
	public static final int umeng_update_id_check = 0x7f0501ce;
	public static final int umeng_update_id_close = 0x7f0501cc;
	public static final int umeng_update_id_ignore = 0x7f0501d1;
	public static final int umeng_update_id_ok = 0x7f0501cf;
	public static final int umeng_update_wifi_indicator = 0x7f0501cb;
	public static final int update_progress = 0x7f0501d5;
	public static final int update_progress_text = 0x7f0501d6;
	public static final int user_name = 0x7f050038;
	public static final int version = 0x7f050017;
	/**
	 * horizontal (0x...11) and vertical (0x...12) belong to the lowest block with scrollview
	 * (0x...10) and STROKE (0x...13), not to any prefixed group.
	 */
	public static final int vertical = 0x7f050012;
	public static final int viewPager_material = 0x7f05011b;
	public static final int viewPager_question = 0x7f050113;
	public static final int view_line_shadow = 0x7f05011e;
	/**
	 * webview (0x...0f) and wv_webView (0x...19e) are unrelated constants whose values lie far
	 * apart.
	 */
	public static final int webview = 0x7f05000f;
	public static final int weibo = 0x7f05007f;
	public static final int weibo_box = 0x7f050182;
	public static final int weibo_friend_image = 0x7f050082;
	public static final int weixin = 0x7f05007b;
	public static final int weixin_friend_image = 0x7f05007e;
	public static final int wrong_analysis = 0x7f0500a0;
	public static final int wv_webView = 0x7f05019e;
	public static final int xueba_tuijian = 0x7f050084;
	/**
	 * year_desc (0x...bf) closes the run exercise_detail_main_linearlayout 0x...bd, month_desc
	 * 0x...be, year_desc 0x...bf, exercise_list_by_date 0x...c0, exercise_linearLayout 0x...c1,
	 * exercise_day 0x...c2. It appears last only because it sorts last by name.
	 */
	public static final int year_desc = 0x7f0500bf;
}
