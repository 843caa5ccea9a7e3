/*
 * Holds a flat table of named int constants, one per drawable image, so that code can refer to an
 * image by name rather than by number. The class has no methods and no mutable state, and the
 * fields do not interact. Each field is a compile-time constant, so its value is copied into any
 * class that reads it. Names are listed in character-code order, and each value is one more than
 * the one on the line above, starting at 0x7f020000. Numeric suffixes are sorted as text, so a
 * suffix number does not directly give the value's offset within its group.
 */
package com.handmark.pulltorefresh.library;

/**
 * 集中管理各种图片资源
 */
public final class R$drawable {
	/**
	 * Base of the sequence: 0x7f020000, or decimal 2130837504. Each later constant equals this
	 * base plus its zero-based position in the listing. For example, arrow is the sixteenth name,
	 * so its value is 0x7f020000 + 15 = 0x7f02000f.
	 */
	public static final int about_us_icon=0x7f020000;
	public static final int about_us_qq=0x7f020001;
	/**
	 * Names compare character by character on their codes, and a name that is a prefix of another
	 * sorts first. That is why about_us_qq (0x7f020001) precedes about_us_qq_qun (0x7f020002).
	 */
	public static final int about_us_qq_qun=0x7f020002;
	public static final int about_us_sina=0x7f020003;
	public static final int about_us_weixin=0x7f020004;
	/**
	 * activemessage precedes activeset because the first characters that differ are 'm' (109) and
	 * 's' (115), which gives them 0x7f020005 and 0x7f020006.
	 */
	public static final int activemessage=0x7f020005;
	public static final int activeset=0x7f020006;
	public static final int all_analysis_normal=0x7f020007;
	public static final int all_analysis_pressed=0x7f020008;
	public static final int analysys_right_normal=0x7f020009;
	/**
	 * Here the _night name sits directly after its stem, so analysys_right_normal and
	 * analysys_right_normal_night hold 0x7f020009 and 0x7f02000a, one apart. This adjacency holds
	 * only while no other name sorts between the stem and its _night form.
	 */
	public static final int analysys_right_normal_night=0x7f02000a;
	public static final int analysys_right_pressed=0x7f02000b;
	public static final int analysys_wrong_normal=0x7f02000c;
	public static final int analysys_wrong_normal_night=0x7f02000d;
	public static final int analysys_wrong_pressed=0x7f02000e;
	/**
	 * arrow, arrow_left and arrow_right run from 0x7f02000f to 0x7f020011. The bare arrow is the
	 * lowest of the three because it is the shared prefix of the other two.
	 */
	public static final int arrow=0x7f02000f;
	public static final int arrow_left=0x7f020010;
	public static final int arrow_right=0x7f020011;
	public static final int auth_follow_cb_chd=0x7f020012;
	public static final int auth_follow_cb_unc=0x7f020013;
	public static final int auth_title_back=0x7f020014;
	/**
	 * Every field here is a constant variable: static, final, primitive and given a constant
	 * initializer. Java copies such a value into each class that references it at compile time, so
	 * a changed value here reaches only callers that are recompiled.
	 */
	public static final int b_ic_delete=0x7f020015;
	public static final int b_ic_search=0x7f020016;
	/**
	 * Because these fields are constant expressions, they can be used as switch case labels. The
	 * values rise strictly from line to line, so no two of them are equal, and none of them clash
	 * as labels.
	 */
	public static final int back=0x7f020017;
	public static final int bg_item=0x7f020018;
	public static final int bg_item_exercise=0x7f020019;
	public static final int bg_item_history_exercise=0x7f02001a;
	public static final int bg_item_share_button=0x7f02001b;
	/**
	 * bg_list_item and bg_list_item_invite are adjacent at 0x7f02001c and 0x7f02001d. bg_item
	 * (0x7f020018) is not adjacent to bg_list_item, because three bg_item_ names sort between
	 * them.
	 */
	public static final int bg_list_item=0x7f02001c;
	public static final int bg_list_item_invite=0x7f02001d;
	/**
	 * bg_night1 to bg_night4 are consecutive, from 0x7f02001e through 0x7f020021, so bg_night1 +
	 * (N - 1) equals bg_nightN for N from 1 to 4. This works only because single-digit suffixes
	 * sort in numeric order.
	 */
	public static final int bg_night1=0x7f02001e;
	public static final int bg_night2=0x7f02001f;
	public static final int bg_night3=0x7f020020;
	public static final int bg_night4=0x7f020021;
	public static final int bg_question_mark_btn=0x7f020022;
	public static final int bg_title_btn=0x7f020023;
	/**
	 * Nine names start with border: the bare border first as their common prefix, then the longer
	 * ones. Together they occupy 0x7f020024 to 0x7f02002c.
	 */
	public static final int border=0x7f020024;
	public static final int border_breakthrough_fishs=0x7f020025;
	public static final int border_breakthrough_questions=0x7f020026;
	public static final int border_edit=0x7f020027;
	public static final int border_login=0x7f020028;
	public static final int border_report_bg=0x7f020029;
	public static final int border_report_edit_bg=0x7f02002a;
	public static final int border_share=0x7f02002b;
	public static final int border_share_pressed=0x7f02002c;
	public static final int box=0x7f02002d;
	public static final int box2=0x7f02002e;
	public static final int box3=0x7f02002f;
	/**
	 * The two breakthrough_ stems are each followed by their _night name, so the values 0x7f020030
	 * to 0x7f020033 alternate stem, _night, stem, _night.
	 */
	public static final int breakthrough_failure=0x7f020030;
	public static final int breakthrough_failure_night=0x7f020031;
	public static final int breakthrough_succeed=0x7f020032;
	public static final int breakthrough_succeed_night=0x7f020033;
	/**
	 * Reading a constant variable does not trigger initialization of this class. The values are
	 * fixed inside the referencing code, so reads from any thread need no locking or ordering.
	 */
	public static final int btn_back_nor=0x7f020034;
	public static final int btn_cancel_back=0x7f020035;
	public static final int btn_choose_question_solution_normal=0x7f020036;
	public static final int btn_choose_question_solution_pressed=0x7f020037;
	public static final int btn_collect=0x7f020038;
	public static final int btn_common=0x7f020039;
	public static final int btn_guide=0x7f02003a;
	public static final int btn_login_bg=0x7f02003b;
	public static final int btn_login_normal=0x7f02003c;
	public static final int btn_login_pressed=0x7f02003d;
	public static final int btn_login_qq=0x7f02003e;
	public static final int btn_login_sina=0x7f02003f;
	public static final int btn_newpet_ok=0x7f020040;
	public static final int btn_newpet_ok_pressed=0x7f020041;
	public static final int btn_next_question_solution=0x7f020042;
	public static final int btn_next_question_solution_pressed=0x7f020043;
	public static final int btn_next_question_solution_stop=0x7f020044;
	/**
	 * btn_nromal_bg sorts after btn_next_question_solution_stop because, after the shared btn_n,
	 * 'r' is above 'e'. Its letters as written decide its place, so renaming it would move it and
	 * shift the values in between.
	 */
	public static final int btn_nromal_bg=0x7f020045;
	/**
	 * The btn_option_item_ group mixes multi and single, choosed and normal, and their _night
	 * forms. Its twelve names fill 0x7f020046 to 0x7f020051.
	 */
	public static final int btn_option_item_multi_choosed=0x7f020046;
	public static final int btn_option_item_multi_choosed_correct=0x7f020047;
	public static final int btn_option_item_multi_choosed_correct_night=0x7f020048;
	/**
	 * btn_option_item_multi_choosed is 0x7f020046, but its _night name is 0x7f020049, not one
	 * higher. The two ..._choosed_correct names sort between them because 'c' is below 'n'.
	 */
	public static final int btn_option_item_multi_choosed_night=0x7f020049;
	public static final int btn_option_item_multi_normal=0x7f02004a;
	public static final int btn_option_item_multi_normal_night=0x7f02004b;
	public static final int btn_option_item_single_choosed_correct=0x7f02004c;
	public static final int btn_option_item_single_choosed_correct_night=0x7f02004d;
	public static final int btn_option_item_single_choosed_wrong=0x7f02004e;
	public static final int btn_option_item_single_choosed_wrong_night=0x7f02004f;
	public static final int btn_option_item_single_normal=0x7f020050;
	public static final int btn_option_item_single_normal_night=0x7f020051;
	public static final int btn_pre_question_solution=0x7f020052;
	public static final int btn_pre_question_solution_pressed=0x7f020053;
	public static final int btn_pre_question_solution_stop=0x7f020054;
	public static final int btn_pressed_bg=0x7f020055;
	public static final int btn_question_multi_option_bg_disable=0x7f020056;
	public static final int btn_question_multi_option_bg_normal=0x7f020057;
	public static final int btn_question_multi_option_bg_pressed=0x7f020058;
	public static final int btn_question_region=0x7f020059;
	public static final int btn_radio_on_disabled_holo_dark=0x7f02005a;
	public static final int btn_radio_on_holo_dark=0x7f02005b;
	public static final int btn_regist_bg=0x7f02005c;
	public static final int btn_report_cancle=0x7f02005d;
	public static final int btn_report_perform=0x7f02005e;
	public static final int btn_share_common=0x7f02005f;
	public static final int btn_share_normal=0x7f020060;
	public static final int btn_share_pressed=0x7f020061;
	public static final int btn_square_overlay_pressed=0x7f020062;
	public static final int btn_uncollect=0x7f020063;
	/**
	 * cat1 + 2 equals cat3 (0x7f020066), but cat1 + 3 is cat_eat (0x7f020067) and not a further
	 * numbered name. An offset past the last digit lands on an unrelated constant.
	 */
	public static final int cat1=0x7f020064;
	public static final int cat2=0x7f020065;
	public static final int cat3=0x7f020066;
	public static final int cat_eat=0x7f020067;
	public static final int cat_eat_second=0x7f020068;
	public static final int cat_failure=0x7f020069;
	/**
	 * cat_status_1 to cat_status_3 are consecutive, from 0x7f02006a to 0x7f02006c, so the suffix
	 * minus one is the offset from cat_status_1.
	 */
	public static final int cat_status_1=0x7f02006a;
	public static final int cat_status_2=0x7f02006b;
	public static final int cat_status_3=0x7f02006c;
	public static final int checkbox=0x7f02006d;
	public static final int checked=0x7f02006e;
	/**
	 * chick_eat sorts before chicken1 even though it is shorter. At the sixth character, '_' (95)
	 * is below 'e' (101), so both chick_ names take 0x7f02006f and 0x7f020070 ahead of chicken1 at
	 * 0x7f020071.
	 */
	public static final int chick_eat=0x7f02006f;
	public static final int chick_failure=0x7f020070;
	public static final int chicken1=0x7f020071;
	public static final int chicken2=0x7f020072;
	public static final int chicken3=0x7f020073;
	public static final int chicken_status_1=0x7f020074;
	public static final int chicken_status_2=0x7f020075;
	public static final int chicken_status_3=0x7f020076;
	public static final int choose_pet_locked=0x7f020077;
	public static final int choose_pet_normal=0x7f020078;
	public static final int choose_pet_selected=0x7f020079;
	public static final int circle=0x7f02007a;
	public static final int cl=0x7f02007b;
	public static final int clock=0x7f02007c;
	public static final int clock_pause=0x7f02007d;
	public static final int close=0x7f02007e;
	public static final int collected=0x7f02007f;
	public static final int def_head_icon=0x7f020080;
	public static final int default_photo_big=0x7f020081;
	public static final int default_photo_small=0x7f020082;
	public static final int default_ptr_flip=0x7f020083;
	public static final int default_ptr_rotate=0x7f020084;
	public static final int down_icon=0x7f020085;
	public static final int edit_input_bg=0x7f020086;
	public static final int edittext_back=0x7f020087;
	public static final int email=0x7f020088;
	public static final int email_icon=0x7f020089;
	public static final int end=0x7f02008a;
	public static final int exercise_collect=0x7f02008b;
	public static final int exercise_error=0x7f02008c;
	public static final int exercise_history=0x7f02008d;
	public static final int exercise_right_arrow=0x7f02008e;
	public static final int exit=0x7f02008f;
	public static final int fish=0x7f020090;
	public static final int fish_foot=0x7f020091;
	public static final int fish_head=0x7f020092;
	public static final int friend_add_normal=0x7f020093;
	public static final int friend_add_pressed=0x7f020094;
	public static final int friend_cancel_normal=0x7f020095;
	public static final int friend_cancel_pressed=0x7f020096;
	public static final int gray_point=0x7f020097;
	public static final int grayfish=0x7f020098;
	public static final int guide_arrow_left=0x7f020099;
	public static final int guide_arrow_right=0x7f02009a;
	public static final int guide_button=0x7f02009b;
	public static final int guide_button_pressed=0x7f02009c;
	/**
	 * To keep the one-step rule when adding a name, every constant after the insertion point must
	 * move up by one. Because values are inlined, each class that reads a moved constant also has
	 * to be recompiled.
	 */
	public static final int guide_win=0x7f02009d;
	public static final int hat=0x7f02009e;
	public static final int home_lianxi=0x7f02009f;
	public static final int home_menu=0x7f0200a0;
	public static final int ic_launcher=0x7f0200a1;
	public static final int ic_menu_delete=0x7f0200a2;
	public static final int icon=0x7f0200a3;
	public static final int img_cancel=0x7f0200a4;
	public static final int img_left_scroll_tip=0x7f0200a5;
	public static final int img_left_scroll_tip_night=0x7f0200a6;
	public static final int indicator_arrow=0x7f0200a7;
	public static final int indicator_bg_bottom=0x7f0200a8;
	public static final int indicator_bg_top=0x7f0200a9;
	public static final int input_edit_green=0x7f0200aa;
	public static final int input_edit_grey=0x7f0200ab;
	public static final int invitation_btn=0x7f0200ac;
	public static final int invite=0x7f0200ad;
	public static final int invite_pressed=0x7f0200ae;
	public static final int know1=0x7f0200af;
	public static final int know2=0x7f0200b0;
	public static final int kp_about=0x7f0200b1;
	public static final int kp_chuzhong_shuxue_1=0x7f0200b2;
	/**
	 * kp_chuzhong_shuxue_10 is 0x7f0200b3, right after _1 at 0x7f0200b2, because the suffixes sort
	 * as text and "10" comes before "2". As a result, kp_chuzhong_shuxue_1 + n - 1 gives the
	 * matching constant only for n = 1.
	 */
	public static final int kp_chuzhong_shuxue_10=0x7f0200b3;
	public static final int kp_chuzhong_shuxue_11=0x7f0200b4;
	public static final int kp_chuzhong_shuxue_12=0x7f0200b5;
	public static final int kp_chuzhong_shuxue_13=0x7f0200b6;
	public static final int kp_chuzhong_shuxue_14=0x7f0200b7;
	public static final int kp_chuzhong_shuxue_15=0x7f0200b8;
	public static final int kp_chuzhong_shuxue_16=0x7f0200b9;
	public static final int kp_chuzhong_shuxue_17=0x7f0200ba;
	public static final int kp_chuzhong_shuxue_18=0x7f0200bb;
	public static final int kp_chuzhong_shuxue_19=0x7f0200bc;
	/**
	 * kp_chuzhong_shuxue_2 is 0x7f0200bd, eleven past _1, because the ten names _10 to _19 sort
	 * between them. _20 to _24 follow at 0x7f0200be to 0x7f0200c2.
	 */
	public static final int kp_chuzhong_shuxue_2=0x7f0200bd;
	public static final int kp_chuzhong_shuxue_20=0x7f0200be;
	public static final int kp_chuzhong_shuxue_21=0x7f0200bf;
	public static final int kp_chuzhong_shuxue_22=0x7f0200c0;
	public static final int kp_chuzhong_shuxue_23=0x7f0200c1;
	public static final int kp_chuzhong_shuxue_24=0x7f0200c2;
	/**
	 * kp_chuzhong_shuxue_3 is 0x7f0200c3, after all of _20 to _24. From _3 to _9, the seven names
	 * run one apart up to 0x7f0200c9.
	 */
	public static final int kp_chuzhong_shuxue_3=0x7f0200c3;
	public static final int kp_chuzhong_shuxue_4=0x7f0200c4;
	public static final int kp_chuzhong_shuxue_5=0x7f0200c5;
	public static final int kp_chuzhong_shuxue_6=0x7f0200c6;
	public static final int kp_chuzhong_shuxue_7=0x7f0200c7;
	public static final int kp_chuzhong_shuxue_8=0x7f0200c8;
	public static final int kp_chuzhong_shuxue_9=0x7f0200c9;
	/**
	 * With only single-digit suffixes, kp_chuzhong_yingyu_1 to _4 are in numeric order, from
	 * 0x7f0200ca to 0x7f0200cd, so _1 + (n - 1) matches suffix n for n from 1 to 4.
	 */
	public static final int kp_chuzhong_yingyu_1=0x7f0200ca;
	public static final int kp_chuzhong_yingyu_2=0x7f0200cb;
	public static final int kp_chuzhong_yingyu_3=0x7f0200cc;
	public static final int kp_chuzhong_yingyu_4=0x7f0200cd;
	public static final int kp_chuzhong_yuwen_1=0x7f0200ce;
	public static final int kp_chuzhong_yuwen_2=0x7f0200cf;
	public static final int kp_chuzhong_yuwen_3=0x7f0200d0;
	public static final int kp_chuzhong_yuwen_4=0x7f0200d1;
	/**
	 * kp_dili_1 to _7 also have single-digit suffixes and are consecutive, from 0x7f0200d2 to
	 * 0x7f0200d8.
	 */
	public static final int kp_dili_1=0x7f0200d2;
	public static final int kp_dili_2=0x7f0200d3;
	public static final int kp_dili_3=0x7f0200d4;
	public static final int kp_dili_4=0x7f0200d5;
	public static final int kp_dili_5=0x7f0200d6;
	public static final int kp_dili_6=0x7f0200d7;
	public static final int kp_dili_7=0x7f0200d8;
	/**
	 * In this 21-name group, _2 is _1 + 11 = 0x7f0200e4, after _10 to _19. _3 sits after only _20
	 * and _21, at 0x7f0200e7, and _9 ends the group at 0x7f0200ed.
	 */
	public static final int kp_gaozhong_shuxue_1=0x7f0200d9;
	public static final int kp_gaozhong_shuxue_10=0x7f0200da;
	public static final int kp_gaozhong_shuxue_11=0x7f0200db;
	public static final int kp_gaozhong_shuxue_12=0x7f0200dc;
	public static final int kp_gaozhong_shuxue_13=0x7f0200dd;
	public static final int kp_gaozhong_shuxue_14=0x7f0200de;
	public static final int kp_gaozhong_shuxue_15=0x7f0200df;
	public static final int kp_gaozhong_shuxue_16=0x7f0200e0;
	public static final int kp_gaozhong_shuxue_17=0x7f0200e1;
	public static final int kp_gaozhong_shuxue_18=0x7f0200e2;
	public static final int kp_gaozhong_shuxue_19=0x7f0200e3;
	public static final int kp_gaozhong_shuxue_2=0x7f0200e4;
	public static final int kp_gaozhong_shuxue_20=0x7f0200e5;
	public static final int kp_gaozhong_shuxue_21=0x7f0200e6;
	public static final int kp_gaozhong_shuxue_3=0x7f0200e7;
	public static final int kp_gaozhong_shuxue_4=0x7f0200e8;
	public static final int kp_gaozhong_shuxue_5=0x7f0200e9;
	public static final int kp_gaozhong_shuxue_6=0x7f0200ea;
	public static final int kp_gaozhong_shuxue_7=0x7f0200eb;
	public static final int kp_gaozhong_shuxue_8=0x7f0200ec;
	public static final int kp_gaozhong_shuxue_9=0x7f0200ed;
	public static final int kp_gaozhong_yingyu_1=0x7f0200ee;
	public static final int kp_gaozhong_yingyu_2=0x7f0200ef;
	public static final int kp_gaozhong_yingyu_3=0x7f0200f0;
	public static final int kp_gaozhong_yingyu_4=0x7f0200f1;
	public static final int kp_gaozhong_yuwen_1=0x7f0200f2;
	public static final int kp_gaozhong_yuwen_2=0x7f0200f3;
	public static final int kp_gaozhong_yuwen_3=0x7f0200f4;
	public static final int kp_gaozhong_yuwen_4=0x7f0200f5;
	public static final int kp_gaozhong_yuwen_5=0x7f0200f6;
	/**
	 * kp_huaxue_1 to _6 are consecutive, from 0x7f0200f7 to 0x7f0200fc, so here the suffix minus
	 * one equals the offset.
	 */
	public static final int kp_huaxue_1=0x7f0200f7;
	public static final int kp_huaxue_2=0x7f0200f8;
	public static final int kp_huaxue_3=0x7f0200f9;
	public static final int kp_huaxue_4=0x7f0200fa;
	public static final int kp_huaxue_5=0x7f0200fb;
	public static final int kp_huaxue_6=0x7f0200fc;
	public static final int kp_lishi_1=0x7f0200fd;
	public static final int kp_lishi_2=0x7f0200fe;
	/**
	 * The step carries across a hex digit boundary: kp_lishi_3 is 0x7f0200ff and kp_lishi_4 is
	 * 0x7f020100. They are still exactly one apart, because the whole int increases by one.
	 */
	public static final int kp_lishi_3=0x7f0200ff;
	public static final int kp_lishi_4=0x7f020100;
	public static final int kp_lishi_5=0x7f020101;
	public static final int kp_lishi_6=0x7f020102;
	public static final int kp_lishi_7=0x7f020103;
	public static final int kp_lishi_8=0x7f020104;
	public static final int kp_lishi_9=0x7f020105;
	/**
	 * With eleven names, only _10 and _11 sort between kp_lishu_1 and _2, so kp_lishu_2 is _1 + 3
	 * (0x7f020109 against 0x7f020106).
	 */
	public static final int kp_lishu_1=0x7f020106;
	public static final int kp_lishu_10=0x7f020107;
	public static final int kp_lishu_11=0x7f020108;
	public static final int kp_lishu_2=0x7f020109;
	public static final int kp_lishu_3=0x7f02010a;
	public static final int kp_lishu_4=0x7f02010b;
	public static final int kp_lishu_5=0x7f02010c;
	public static final int kp_lishu_6=0x7f02010d;
	public static final int kp_lishu_7=0x7f02010e;
	public static final int kp_lishu_8=0x7f02010f;
	public static final int kp_lishu_9=0x7f020110;
	/**
	 * kp_shengwu has ten names, so only _10 sorts between _1 and _2. That makes kp_shengwu_2 = _1
	 * + 2 = 0x7f020113.
	 */
	public static final int kp_shengwu_1=0x7f020111;
	public static final int kp_shengwu_10=0x7f020112;
	public static final int kp_shengwu_2=0x7f020113;
	public static final int kp_shengwu_3=0x7f020114;
	public static final int kp_shengwu_4=0x7f020115;
	public static final int kp_shengwu_5=0x7f020116;
	public static final int kp_shengwu_6=0x7f020117;
	public static final int kp_shengwu_7=0x7f020118;
	public static final int kp_shengwu_8=0x7f020119;
	public static final int kp_shengwu_9=0x7f02011a;
	/**
	 * kp_wuli_1 to _6 run from 0x7f02011b to 0x7f020120, and kp_yingyu_1 to _4 follow directly at
	 * 0x7f020121 to 0x7f020124.
	 */
	public static final int kp_wuli_1=0x7f02011b;
	public static final int kp_wuli_2=0x7f02011c;
	public static final int kp_wuli_3=0x7f02011d;
	public static final int kp_wuli_4=0x7f02011e;
	public static final int kp_wuli_5=0x7f02011f;
	public static final int kp_wuli_6=0x7f020120;
	public static final int kp_yingyu_1=0x7f020121;
	public static final int kp_yingyu_2=0x7f020122;
	public static final int kp_yingyu_3=0x7f020123;
	/**
	 * Name order and value order agree throughout this listing. Sorting these constants by value
	 * therefore sorts them by name as well, and the reverse is also true.
	 */
	public static final int kp_yingyu_4=0x7f020124;
	public static final int kp_yuwen_1=0x7f020125;
	public static final int kp_yuwen_2=0x7f020126;
	public static final int kp_yuwen_3=0x7f020127;
	public static final int kp_yuwen_4=0x7f020128;
	/**
	 * kp_zhengzhi_1 to _6 are consecutive, from 0x7f020129 to 0x7f02012e.
	 */
	public static final int kp_zhengzhi_1=0x7f020129;
	public static final int kp_zhengzhi_2=0x7f02012a;
	public static final int kp_zhengzhi_3=0x7f02012b;
	public static final int kp_zhengzhi_4=0x7f02012c;
	public static final int kp_zhengzhi_5=0x7f02012d;
	public static final int kp_zhengzhi_6=0x7f02012e;
	/**
	 * kp_zhongkao_shuxue_1 to _8 have single-digit suffixes only, so they run in numeric order
	 * from 0x7f02012f to 0x7f020136.
	 */
	public static final int kp_zhongkao_shuxue_1=0x7f02012f;
	public static final int kp_zhongkao_shuxue_2=0x7f020130;
	public static final int kp_zhongkao_shuxue_3=0x7f020131;
	public static final int kp_zhongkao_shuxue_4=0x7f020132;
	public static final int kp_zhongkao_shuxue_5=0x7f020133;
	public static final int kp_zhongkao_shuxue_6=0x7f020134;
	public static final int kp_zhongkao_shuxue_7=0x7f020135;
	public static final int kp_zhongkao_shuxue_8=0x7f020136;
	public static final int kp_zhongkao_yingyu_1=0x7f020137;
	public static final int kp_zhongkao_yingyu_2=0x7f020138;
	public static final int kp_zhongkao_yingyu_3=0x7f020139;
	public static final int kp_zhongkao_yingyu_4=0x7f02013a;
	public static final int kp_zhongkao_yuwen_1=0x7f02013b;
	public static final int kp_zhongkao_yuwen_2=0x7f02013c;
	public static final int kp_zhongkao_yuwen_3=0x7f02013d;
	public static final int kp_zhongkao_yuwen_4=0x7f02013e;
	public static final int kp_zhongkao_yuwen_5=0x7f02013f;
	public static final int kp_zhongkao_yuwen_6=0x7f020140;
	public static final int learn_button_member=0x7f020141;
	public static final int learn_button_member_full=0x7f020142;
	public static final int line=0x7f020143;
	public static final int line_list_divider=0x7f020144;
	public static final int line_scale=0x7f020145;
	/**
	 * load_title (0x7f020148) precedes loading (0x7f020149) because, at the fifth character, '_'
	 * (95) is below 'i' (105).
	 */
	public static final int load_bg=0x7f020146;
	public static final int load_bottom=0x7f020147;
	public static final int load_title=0x7f020148;
	public static final int loading=0x7f020149;
	public static final int loading_rotate=0x7f02014a;
	public static final int lock=0x7f02014b;
	public static final int login_btn_normal=0x7f02014c;
	public static final int login_btn_pressed=0x7f02014d;
	public static final int logo_qq=0x7f02014e;
	public static final int logo_qzone=0x7f02014f;
	public static final int logo_sinaweibo=0x7f020150;
	public static final int logo_tencentweibo=0x7f020151;
	public static final int logo_wechat=0x7f020152;
	public static final int logo_wechatmoments=0x7f020153;
	public static final int m_loading=0x7f020154;
	public static final int menu_item_normal=0x7f020155;
	public static final int menu_item_selected=0x7f020156;
	public static final int menu_item_selected_noshadow=0x7f020157;
	public static final int menu_rank=0x7f020158;
	public static final int menu_rank_pressed=0x7f020159;
	public static final int menu_set=0x7f02015a;
	public static final int menu_set_pressed=0x7f02015b;
	public static final int menu_share=0x7f02015c;
	public static final int menu_share_pressed=0x7f02015d;
	public static final int menu_title_bg=0x7f02015e;
	public static final int message=0x7f02015f;
	public static final int message_hint=0x7f020160;
	public static final int moon=0x7f020161;
	public static final int mumber_1=0x7f020162;
	public static final int name=0x7f020163;
	public static final int new_pet=0x7f020164;
	public static final int next_pager=0x7f020165;
	public static final int next_pager_end=0x7f020166;
	public static final int nickname_icon=0x7f020167;
	public static final int no=0x7f020168;
	public static final int noreturn=0x7f020169;
	public static final int number_1=0x7f02016a;
	public static final int option_checked_btn_selector=0x7f02016b;
	public static final int p_back_normal=0x7f02016c;
	public static final int p_back_pressed=0x7f02016d;
	public static final int p_change_normal=0x7f02016e;
	public static final int p_change_pressed=0x7f02016f;
	public static final int p_range_bg=0x7f020170;
	public static final int p_share_normal=0x7f020171;
	public static final int p_share_pressed=0x7f020172;
	/**
	 * page1 is 0x7f020173. For N from 2 to 4 and x from a to c, pageN_x equals page2_a + 3*(N - 2)
	 * + (x - 'a'). For example, page4_c is 0x7f020174 + 6 + 2 = 0x7f02017c.
	 */
	public static final int page1=0x7f020173;
	public static final int page2_a=0x7f020174;
	public static final int page2_b=0x7f020175;
	public static final int page2_c=0x7f020176;
	public static final int page3_a=0x7f020177;
	public static final int page3_b=0x7f020178;
	public static final int page3_c=0x7f020179;
	public static final int page4_a=0x7f02017a;
	public static final int page4_b=0x7f02017b;
	public static final int page4_c=0x7f02017c;
	/**
	 * pager (0x7f02017d) follows page4_c because the digit '4' (52) is below 'r' (114). paper_
	 * names come next because 'g' is below 'p' in the third character.
	 */
	public static final int pager=0x7f02017d;
	public static final int paper_beaver_foot=0x7f02017e;
	public static final int paper_beaver_head=0x7f02017f;
	public static final int paper_btn_choose_question_solution_selector=0x7f020180;
	public static final int paper_chicken_foot=0x7f020181;
	public static final int paper_chicken_head=0x7f020182;
	public static final int paper_fish_foot=0x7f020183;
	public static final int paper_fish_head=0x7f020184;
	/**
	 * Each paper_full_ stem is followed by its _grey name, so for the three stems listed,
	 * paper_full_X_grey equals paper_full_X + 1. The first pair is 0x7f020185 and 0x7f020186.
	 */
	public static final int paper_full_beaver=0x7f020185;
	public static final int paper_full_beaver_grey=0x7f020186;
	public static final int paper_full_chicken=0x7f020187;
	public static final int paper_full_chicken_grey=0x7f020188;
	public static final int paper_full_fish=0x7f020189;
	public static final int paper_full_fish_grey=0x7f02018a;
	public static final int paper_img_slide2material=0x7f02018b;
	public static final int paper_img_slide2question=0x7f02018c;
	public static final int paper_popup_bg_shape=0x7f02018d;
	/**
	 * correct1 to correct3, then wrong1 and wrong2, fill 0x7f02018e to 0x7f020192. The same
	 * five-name pattern repeats for the chicken names at 0x7f020193 to 0x7f020197.
	 */
	public static final int paper_question_option_cat_correct1=0x7f02018e;
	public static final int paper_question_option_cat_correct2=0x7f02018f;
	public static final int paper_question_option_cat_correct3=0x7f020190;
	public static final int paper_question_option_cat_wrong1=0x7f020191;
	public static final int paper_question_option_cat_wrong2=0x7f020192;
	public static final int paper_question_option_chicken_correct1=0x7f020193;
	public static final int paper_question_option_chicken_correct2=0x7f020194;
	public static final int paper_question_option_chicken_correct3=0x7f020195;
	public static final int paper_question_option_chicken_wrong1=0x7f020196;
	public static final int paper_question_option_chicken_wrong2=0x7f020197;
	/**
	 * paper_question_option_correct (0x7f020198) comes after every cat_ and chicken_ name in this
	 * group, because its 'o' after 'c' is above both 'a' and 'h'.
	 */
	public static final int paper_question_option_correct=0x7f020198;
	public static final int paper_question_option_wrong=0x7f020199;
	public static final int password=0x7f02019a;
	public static final int password_icon=0x7f02019b;
	public static final int pen_paper=0x7f02019c;
	public static final int pen_paper_press=0x7f02019d;
	public static final int personal_bg=0x7f02019e;
	public static final int pet_board=0x7f02019f;
	public static final int pet_next=0x7f0201a0;
	public static final int pet_pre=0x7f0201a1;
	public static final int pet_quan=0x7f0201a2;
	public static final int pet_ques=0x7f0201a3;
	public static final int pin=0x7f0201a4;
	public static final int pk=0x7f0201a5;
	public static final int point_green=0x7f0201a6;
	public static final int point_white=0x7f0201a7;
	public static final int popupwindow_itembg_item=0x7f0201a8;
	public static final int pre_pager=0x7f0201a9;
	public static final int pre_pager_end=0x7f0201aa;
	public static final int qb_tenpay_loading_1=0x7f0201ab;
	/**
	 * In this twelve-name loading group, _10, _11 and _12 sort between _1 and _2. As a result, _2
	 * is _1 + 4 (0x7f0201af against 0x7f0201ab), and _9 ends the group at 0x7f0201b6.
	 */
	public static final int qb_tenpay_loading_10=0x7f0201ac;
	public static final int qb_tenpay_loading_11=0x7f0201ad;
	public static final int qb_tenpay_loading_12=0x7f0201ae;
	public static final int qb_tenpay_loading_2=0x7f0201af;
	public static final int qb_tenpay_loading_3=0x7f0201b0;
	public static final int qb_tenpay_loading_4=0x7f0201b1;
	public static final int qb_tenpay_loading_5=0x7f0201b2;
	public static final int qb_tenpay_loading_6=0x7f0201b3;
	public static final int qb_tenpay_loading_7=0x7f0201b4;
	public static final int qb_tenpay_loading_8=0x7f0201b5;
	public static final int qb_tenpay_loading_9=0x7f0201b6;
	public static final int qq=0x7f0201b7;
	public static final int qq_normal=0x7f0201b8;
	public static final int qq_normal_pressed=0x7f0201b9;
	public static final int qq_share_bg=0x7f0201ba;
	public static final int quan=0x7f0201bb;
	public static final int question_index_correct_pressed=0x7f0201bc;
	public static final int question_index_wrong_pressed=0x7f0201bd;
	public static final int question_mark=0x7f0201be;
	public static final int question_mark_night=0x7f0201bf;
	public static final int question_mark_ok_normal=0x7f0201c0;
	public static final int question_mark_ok_pressed=0x7f0201c1;
	public static final int question_region_normal=0x7f0201c2;
	public static final int question_region_pressed=0x7f0201c3;
	public static final int rank_bg_item=0x7f0201c4;
	public static final int rank_press=0x7f0201c5;
	public static final int red_dot=0x7f0201c6;
	public static final int regist_btn=0x7f0201c7;
	public static final int regist_btn_normal=0x7f0201c8;
	public static final int regist_btn_pressed=0x7f0201c9;
	public static final int report_cancle_normal=0x7f0201ca;
	public static final int report_cancle_pressed=0x7f0201cb;
	public static final int report_perform_normal=0x7f0201cc;
	public static final int report_perform_pressed=0x7f0201cd;
	public static final int return4_press=0x7f0201ce;
	public static final int search=0x7f0201cf;
	public static final int search_icon=0x7f0201d0;
	public static final int search_shape=0x7f0201d1;
	/**
	 * The thirteen selector_ names are contiguous, from 0x7f0201d2 to 0x7f0201de, in
	 * character-code order of their suffixes.
	 */
	public static final int selector_choose_pet=0x7f0201d2;
	public static final int selector_friend_add=0x7f0201d3;
	public static final int selector_friend_cancel=0x7f0201d4;
	public static final int selector_knowledge_point_list=0x7f0201d5;
	public static final int selector_msg_list=0x7f0201d6;
	public static final int selector_my_alert_dialog_button=0x7f0201d7;
	public static final int selector_pen_paper=0x7f0201d8;
	public static final int selector_personal_back=0x7f0201d9;
	public static final int selector_personal_change=0x7f0201da;
	public static final int selector_personal_share=0x7f0201db;
	public static final int selector_subject_menu_message=0x7f0201dc;
	public static final int selector_subject_menu_rank=0x7f0201dd;
	public static final int selector_subject_menu_setting=0x7f0201de;
	public static final int shadow=0x7f0201df;
	public static final int shape_guide_bg=0x7f0201e0;
	public static final int shape_personal_box=0x7f0201e1;
	public static final int shape_pet_choose=0x7f0201e2;
	/**
	 * shape_progress_bar_1 and _2 are adjacent, at 0x7f0201e3 and 0x7f0201e4.
	 */
	public static final int shape_progress_bar_1=0x7f0201e3;
	public static final int shape_progress_bar_2=0x7f0201e4;
	public static final int share_message=0x7f0201e5;
	public static final int share_qq=0x7f0201e6;
	public static final int share_qq_pressed=0x7f0201e7;
	public static final int share_tb_back=0x7f0201e8;
	public static final int share_vp_back=0x7f0201e9;
	public static final int share_weibo=0x7f0201ea;
	public static final int share_weibo_pressed=0x7f0201eb;
	public static final int share_weixin=0x7f0201ec;
	public static final int share_weixin_friend=0x7f0201ed;
	public static final int share_weixin_friend_pressed=0x7f0201ee;
	public static final int share_weixin_pressed=0x7f0201ef;
	public static final int sina_normal=0x7f0201f0;
	public static final int sina_normal_pressed=0x7f0201f1;
	public static final int slide_down=0x7f0201f2;
	public static final int slide_down_gray=0x7f0201f3;
	public static final int slide_up=0x7f0201f4;
	public static final int ssdk_auth_title_back=0x7f0201f5;
	public static final int ssdk_back_arr=0x7f0201f6;
	public static final int ssdk_logo=0x7f0201f7;
	public static final int ssdk_oks_ptr_ptr=0x7f0201f8;
	public static final int ssdk_title_div=0x7f0201f9;
	public static final int star=0x7f0201fa;
	public static final int sub_menu_bg=0x7f0201fb;
	public static final int sub_menu_clock_state=0x7f0201fc;
	public static final int sub_menu_collect_state=0x7f0201fd;
	public static final int sub_menu_item_pressed=0x7f0201fe;
	/**
	 * sub_menu_moon_state is 0x7f0201ff and subject_home_devider is 0x7f020200, so the carry into
	 * a new hex digit is still a single step. The sub_ names sort first because '_' is below 'j'.
	 */
	public static final int sub_menu_moon_state=0x7f0201ff;
	public static final int subject_home_devider=0x7f020200;
	public static final int subject_home_header_bg=0x7f020201;
	public static final int subject_item_bottom=0x7f020202;
	public static final int subject_item_bottom_gray=0x7f020203;
	public static final int sun=0x7f020204;
	public static final int test=0x7f020205;
	public static final int tick=0x7f020206;
	public static final int tiku_btn_analysis_all_selector=0x7f020207;
	public static final int tiku_btn_analysis_wrong_selector=0x7f020208;
	public static final int tiku_btn_newpet_selector=0x7f020209;
	public static final int tiku_btn_question_multi_option_bg_selector=0x7f02020a;
	/**
	 * The tiku_btn_qustion_index_ correct and wrong selectors are each directly followed by their
	 * _night forms, at 0x7f02020b/0x7f02020c and 0x7f02020d/0x7f02020e.
	 */
	public static final int tiku_btn_qustion_index_correct_selector=0x7f02020b;
	public static final int tiku_btn_qustion_index_correct_selector_night=0x7f02020c;
	public static final int tiku_btn_qustion_index_wrong_selector=0x7f02020d;
	public static final int tiku_btn_qustion_index_wrong_selector_night=0x7f02020e;
	public static final int tiku_btn_selector=0x7f02020f;
	public static final int tiku_erweima=0x7f020210;
	/**
	 * Here the night name comes first: 0x7f020211 against 0x7f020212. After the shared
	 * tiku_option_item_bg_, 'n' is below 's', so a pair that differs by night is not always
	 * ordered with the plain name first.
	 */
	public static final int tiku_option_item_bg_night_selector=0x7f020211;
	public static final int tiku_option_item_bg_selector=0x7f020212;
	public static final int title_back=0x7f020213;
	public static final int title_back_btn=0x7f020214;
	public static final int title_shadow=0x7f020215;
	public static final int txt_material_question_back=0x7f020216;
	public static final int txt_relative_knowledge_bg=0x7f020217;
	public static final int umeng_common_gradient_green=0x7f020218;
	public static final int umeng_common_gradient_orange=0x7f020219;
	public static final int umeng_common_gradient_red=0x7f02021a;
	public static final int umeng_fb_arrow_right=0x7f02021b;
	public static final int umeng_fb_back_normal=0x7f02021c;
	public static final int umeng_fb_back_selected=0x7f02021d;
	public static final int umeng_fb_back_selector=0x7f02021e;
	public static final int umeng_fb_bar_bg=0x7f02021f;
	public static final int umeng_fb_btn_bg_selector=0x7f020220;
	public static final int umeng_fb_conversation_bg=0x7f020221;
	public static final int umeng_fb_gradient_green=0x7f020222;
	public static final int umeng_fb_gradient_orange=0x7f020223;
	public static final int umeng_fb_gray_frame=0x7f020224;
	public static final int umeng_fb_list_item=0x7f020225;
	public static final int umeng_fb_list_item_pressed=0x7f020226;
	public static final int umeng_fb_list_item_selector=0x7f020227;
	public static final int umeng_fb_logo=0x7f020228;
	public static final int umeng_fb_point_new=0x7f020229;
	public static final int umeng_fb_point_normal=0x7f02022a;
	public static final int umeng_fb_reply_left_bg=0x7f02022b;
	public static final int umeng_fb_reply_right_bg=0x7f02022c;
	public static final int umeng_fb_see_list_normal=0x7f02022d;
	public static final int umeng_fb_see_list_pressed=0x7f02022e;
	public static final int umeng_fb_see_list_selector=0x7f02022f;
	public static final int umeng_fb_statusbar_icon=0x7f020230;
	public static final int umeng_fb_submit_selector=0x7f020231;
	public static final int umeng_fb_tick_normal=0x7f020232;
	public static final int umeng_fb_tick_selected=0x7f020233;
	public static final int umeng_fb_tick_selector=0x7f020234;
	public static final int umeng_fb_top_banner=0x7f020235;
	public static final int umeng_fb_user_bubble=0x7f020236;
	public static final int umeng_fb_write_normal=0x7f020237;
	public static final int umeng_fb_write_pressed=0x7f020238;
	public static final int umeng_fb_write_selector=0x7f020239;
	/**
	 * Names that share a long common prefix stay contiguous. The block from here through the name
	 * just before up_icon runs from 0x7f02023a to 0x7f02024e, which is twenty-one names.
	 */
	public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02023a;
	public static final int umeng_update_btn_check_off_holo_light=0x7f02023b;
	public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02023c;
	public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02023d;
	public static final int umeng_update_btn_check_on_holo_light=0x7f02023e;
	public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02023f;
	public static final int umeng_update_button_cancel_bg_focused=0x7f020240;
	public static final int umeng_update_button_cancel_bg_normal=0x7f020241;
	public static final int umeng_update_button_cancel_bg_selector=0x7f020242;
	public static final int umeng_update_button_cancel_bg_tap=0x7f020243;
	public static final int umeng_update_button_check_selector=0x7f020244;
	public static final int umeng_update_button_close_bg_selector=0x7f020245;
	public static final int umeng_update_button_ok_bg_focused=0x7f020246;
	public static final int umeng_update_button_ok_bg_normal=0x7f020247;
	public static final int umeng_update_button_ok_bg_selector=0x7f020248;
	public static final int umeng_update_button_ok_bg_tap=0x7f020249;
	public static final int umeng_update_close_bg_normal=0x7f02024a;
	public static final int umeng_update_close_bg_tap=0x7f02024b;
	public static final int umeng_update_dialog_bg=0x7f02024c;
	public static final int umeng_update_title_bg=0x7f02024d;
	public static final int umeng_update_wifi_disable=0x7f02024e;
	/**
	 * up_icon sorts after that whole block because its second character 'p' is above 'm'.
	 */
	public static final int up_icon=0x7f02024f;
	public static final int weibo=0x7f020250;
	public static final int weibo_share_bg=0x7f020251;
	public static final int weixin=0x7f020252;
	public static final int weixin_friend_share_bg=0x7f020253;
	public static final int weixin_share_bg=0x7f020254;
	/**
	 * white_bg_normal is 0x7f020255 and white_bg_noshadow is 0x7f020256, because after
	 * white_bg_no, 'r' is below 's'. white_point follows at 0x7f020257, since 'b' is below 'p'.
	 */
	public static final int white_bg_normal=0x7f020255;
	public static final int white_bg_noshadow=0x7f020256;
	public static final int white_point=0x7f020257;
	public static final int wrong_analysis_normal=0x7f020258;
	public static final int wrong_analysis_pressed=0x7f020259;
	/**
	 * This is the last and largest value: 0x7f02025a = 2130838106, which is the base plus 602,
	 * matching 603 names in total. The leading hex digit 7 keeps every value positive as a signed
	 * int and below Integer.MAX_VALUE (0x7fffffff).
	 */
	public static final int xuebatuijian=0x7f02025a;
}
