/*
 * Maps each layout resource name to the integer ID that Android calls take when inflating or
 * setting a layout. The class keeps no state and has no methods, so callers only read its
 * constants. Every value follows the platform's 0xPPTTEEEE form: package byte 0x7f, then type byte
 * 0x03 shared by every field here, then a 16-bit entry index in the low half. As static final ints
 * these are compile-time constants, so a class that reads one keeps the number it was built with,
 * and renumbering here reaches that class only after it is rebuilt.
 */
package pl.droidsonroids.gif;

/**
 * The 111 fields are numbered consecutively in declaration order, each entry index one above the
 * field before it, from activity_about at 0x0000 to xb_recommended at 0x006e (110). A field's
 * position therefore gives its ID: the field k places below activity_about has entry index k.
 */
public final class R$layout {
    /**
     * This is the first and lowest ID: 0x7f030000 splits into package 0x7f, type 0x03 and entry
     * 0x0000. The type byte 0x03 keeps these IDs apart from the string IDs (0x07) and style IDs
     * (0x09) in this package, so a layout ID passed where a string ID is expected names a
     * different resource type.
     */
    public static final int activity_about=0x7f030000;
    public static final int activity_app_center=0x7f030001;
    public static final int activity_breakthrough_question_mark_dialog=0x7f030002;
    public static final int activity_change_animal=0x7f030003;
    public static final int activity_message=0x7f030004;
    public static final int activity_message_detail=0x7f030005;
    public static final int activity_personal=0x7f030006;
    public static final int activity_search=0x7f030007;
    public static final int activity_search_question_by_id=0x7f030008;
    public static final int activity_setting=0x7f030009;
    public static final int activity_subject_home=0x7f03000a;
    public static final int activity_subject_home_header=0x7f03000b;
    public static final int activity_view_image=0x7f03000c;
    public static final int add_friends=0x7f03000d;
    public static final int analysys__btn=0x7f03000e;
    public static final int area_item_view=0x7f03000f;
    public static final int area_main=0x7f030010;
    public static final int breakthrough_failture=0x7f030011;
    public static final int breakthrough_success=0x7f030012;
    public static final int breakthrougth_improve_round_item=0x7f030013;
    public static final int customprogressdialog_with_gif=0x7f030014;
    public static final int exercise_detail_main=0x7f030015;
    public static final int exercise_item_line=0x7f030016;
    public static final int exercise_item_view=0x7f030017;
    public static final int fragment_base_content=0x7f030018;
    public static final int fragment_base_left=0x7f030019;
    public static final int hold_knowledge_point=0x7f03001a;
    public static final int image_view=0x7f03001b;
    public static final int item_grid_choose_question=0x7f03001c;
    public static final int item_msg=0x7f03001d;
    public static final int item_root_points_each=0x7f03001e;
    public static final int item_sub_points_item=0x7f03001f;
    public static final int layout_listview_history_exercise=0x7f030020;
    public static final int list_app_item=0x7f030021;
    public static final int load=0x7f030022;
    /**
     * Worked example: 0x7f030023 is package 0x7f, type 0x03 and entry 0x23 = 35, so login is the
     * 36th field, 35 places below activity_about.
     */
    public static final int login=0x7f030023;
    public static final int login_or_regist=0x7f030024;
    public static final int login_regist_show1=0x7f030025;
    public static final int login_regist_show2=0x7f030026;
    public static final int login_regist_show3=0x7f030027;
    public static final int login_regist_show4=0x7f030028;
    public static final int message_search=0x7f030029;
    public static final int my_alert_dialog=0x7f03002a;
    public static final int nodata=0x7f03002b;
    /**
     * The paper_ fields are declared together and so take 21 consecutive entries, from 0x2c here
     * to 0x40 at paper_solution_activity.
     */
    public static final int paper_activity_choose_question=0x7f03002c;
    public static final int paper_activity_main=0x7f03002d;
    public static final int paper_activity_watch_photo=0x7f03002e;
    public static final int paper_fragment_material=0x7f03002f;
    public static final int paper_fragment_material_solution=0x7f030030;
    public static final int paper_fragment_question=0x7f030031;
    public static final int paper_fragment_solution=0x7f030032;
    public static final int paper_layout_material_guide=0x7f030033;
    public static final int paper_layout_material_tip=0x7f030034;
    public static final int paper_layout_question_guide=0x7f030035;
    public static final int paper_layout_question_tip=0x7f030036;
    public static final int paper_layout_report_wrong_question=0x7f030037;
    public static final int paper_material_activity_question=0x7f030038;
    public static final int paper_material_question_fragment=0x7f030039;
    public static final int paper_option_item=0x7f03003a;
    public static final int paper_popup_question_answer=0x7f03003b;
    public static final int paper_popup_question_answer_flag_correct=0x7f03003c;
    public static final int paper_popup_question_answer_flag_wrong=0x7f03003d;
    public static final int paper_question_panel=0x7f03003e;
    public static final int paper_question_panel_view=0x7f03003f;
    public static final int paper_solution_activity=0x7f030040;
    public static final int pet_adapter_item=0x7f030041;
    public static final int popup_layout=0x7f030042;
    public static final int pull_to_refresh_header_horizontal=0x7f030043;
    public static final int pull_to_refresh_header_vertical=0x7f030044;
    public static final int question_activity_finish_all=0x7f030045;
    public static final int question_range=0x7f030046;
    public static final int question_row=0x7f030047;
    public static final int rank_header=0x7f030048;
    public static final int rank_item_view=0x7f030049;
    public static final int rank_main=0x7f03004a;
    public static final int rankmain_foot=0x7f03004b;
    public static final int recommended_friend_result_main=0x7f03004c;
    public static final int regist=0x7f03004d;
    public static final int screen_shoot=0x7f03004e;
    public static final int search_friend_item_view=0x7f03004f;
    public static final int search_friend_result_main=0x7f030050;
    public static final int search_result=0x7f030051;
    public static final int search_subject_item_view=0x7f030052;
    public static final int search_subject_point=0x7f030053;
    public static final int seekbar_style=0x7f030054;
    public static final int share_activity_layout=0x7f030055;
    public static final int slidingmenumain=0x7f030056;
    public static final int statistic_data=0x7f030057;
    public static final int strip_progress_bar=0x7f030058;
    public static final int subject_category_item=0x7f030059;
    public static final int subject_menu_layout=0x7f03005a;
    public static final int subject_menu_share_layout=0x7f03005b;
    public static final int submit_email=0x7f03005c;
    public static final int terms_layout=0x7f03005d;
    public static final int test=0x7f03005e;
    public static final int tiku_activity_exercise=0x7f03005f;
    public static final int tiku_activity_hsitory_exercise=0x7f030060;
    public static final int title_bar=0x7f030061;
    public static final int title_layout=0x7f030062;
    /**
     * Entries 0x63 to 0x69 share the umeng_ prefix and run on consecutively like the rest; nothing
     * in the numbering sets them apart from the other layouts.
     */
    public static final int umeng_common_download_notification=0x7f030063;
    public static final int umeng_fb_activity_contact=0x7f030064;
    public static final int umeng_fb_activity_conversation=0x7f030065;
    public static final int umeng_fb_list_header=0x7f030066;
    public static final int umeng_fb_list_item=0x7f030067;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030068;
    public static final int umeng_update_dialog=0x7f030069;
    public static final int unlock_pet=0x7f03006a;
    public static final int update_progress=0x7f03006b;
    public static final int vp=0x7f03006c;
    public static final int weibo_share=0x7f03006d;
    /**
     * This is the last and highest entry, 0x6e = 110, giving 111 layouts numbered 0 through 110.
     */
    public static final int xb_recommended=0x7f03006e;
}
