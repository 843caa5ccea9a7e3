/*
 * Gives each layout resource of the app a name bound to a fixed int, so code can refer to a
 * screen, list row, dialog or header layout by constant instead of by number. The ints are
 * consecutive: the first field holds 2130903040, each later field is one higher, and the 111th
 * ends at 2130903150. Only static final fields and an empty constructor are declared, so nothing
 * here does any work or changes state at runtime.
 */
package com.handmark.pulltorefresh.library;

/**
 * Final, so it cannot be subclassed. Every member is a static final int initialized from a
 * literal, which makes each a compile-time constant that Java copies into any class using it. A
 * changed value here therefore reaches other classes only after they are recompiled too. The value
 * must also still match the layout entry that the packaged resources carry under that number.
 */
public final class R$layout {
    /**
     * Names are in case-sensitive alphabetical order and values rise with them, so a field's value
     * minus 2130903040 is its zero-based position. For example, login is the 36th field and holds
     * 2130903075, offset 35.
     */
    public static final int activity_about = 2130903040;
    public static final int activity_app_center = 2130903041;
    public static final int activity_breakthrough_question_mark_dialog = 2130903042;
    public static final int activity_change_animal = 2130903043;
    public static final int activity_message = 2130903044;
    public static final int activity_message_detail = 2130903045;
    public static final int activity_personal = 2130903046;
    public static final int activity_search = 2130903047;
    public static final int activity_search_question_by_id = 2130903048;
    public static final int activity_setting = 2130903049;
    public static final int activity_subject_home = 2130903050;
    public static final int activity_subject_home_header = 2130903051;
    public static final int activity_view_image = 2130903052;
    public static final int add_friends = 2130903053;
    public static final int analysys__btn = 2130903054;
    public static final int area_item_view = 2130903055;
    public static final int area_main = 2130903056;
    public static final int breakthrough_failture = 2130903057;
    public static final int breakthrough_success = 2130903058;
    public static final int breakthrougth_improve_round_item = 2130903059;
    public static final int customprogressdialog_with_gif = 2130903060;
    public static final int exercise_detail_main = 2130903061;
    public static final int exercise_item_line = 2130903062;
    public static final int exercise_item_view = 2130903063;
    public static final int fragment_base_content = 2130903064;
    public static final int fragment_base_left = 2130903065;
    public static final int hold_knowledge_point = 2130903066;
    public static final int image_view = 2130903067;
    public static final int item_grid_choose_question = 2130903068;
    public static final int item_msg = 2130903069;
    public static final int item_root_points_each = 2130903070;
    public static final int item_sub_points_item = 2130903071;
    public static final int layout_listview_history_exercise = 2130903072;
    public static final int list_app_item = 2130903073;
    public static final int load = 2130903074;
    public static final int login = 2130903075;
    public static final int login_or_regist = 2130903076;
    /**
     * The four numbered login_regist_show layouts take four adjacent values, 2130903077 to
     * 2130903080, in the order of their suffix digits.
     */
    public static final int login_regist_show1 = 2130903077;
    public static final int login_regist_show2 = 2130903078;
    public static final int login_regist_show3 = 2130903079;
    public static final int login_regist_show4 = 2130903080;
    public static final int message_search = 2130903081;
    public static final int my_alert_dialog = 2130903082;
    public static final int nodata = 2130903083;
    /**
     * The paper_ group spans 21 adjacent values, 2130903084 through 2130903104. Its members sort
     * by full name, so paper_activity_* come before paper_fragment_* and paper_layout_*.
     */
    public static final int paper_activity_choose_question = 2130903084;
    public static final int paper_activity_main = 2130903085;
    public static final int paper_activity_watch_photo = 2130903086;
    public static final int paper_fragment_material = 2130903087;
    public static final int paper_fragment_material_solution = 2130903088;
    public static final int paper_fragment_question = 2130903089;
    public static final int paper_fragment_solution = 2130903090;
    public static final int paper_layout_material_guide = 2130903091;
    public static final int paper_layout_material_tip = 2130903092;
    public static final int paper_layout_question_guide = 2130903093;
    public static final int paper_layout_question_tip = 2130903094;
    public static final int paper_layout_report_wrong_question = 2130903095;
    public static final int paper_material_activity_question = 2130903096;
    public static final int paper_material_question_fragment = 2130903097;
    public static final int paper_option_item = 2130903098;
    public static final int paper_popup_question_answer = 2130903099;
    public static final int paper_popup_question_answer_flag_correct = 2130903100;
    public static final int paper_popup_question_answer_flag_wrong = 2130903101;
    public static final int paper_question_panel = 2130903102;
    public static final int paper_question_panel_view = 2130903103;
    public static final int paper_solution_activity = 2130903104;
    public static final int pet_adapter_item = 2130903105;
    public static final int popup_layout = 2130903106;
    /**
     * The horizontal and vertical pull header layouts sit next to each other at 2130903107 and
     * 2130903108. "horizontal" sorts first, so it gets the lower number.
     */
    public static final int pull_to_refresh_header_horizontal = 2130903107;
    public static final int pull_to_refresh_header_vertical = 2130903108;
    public static final int question_activity_finish_all = 2130903109;
    public static final int question_range = 2130903110;
    public static final int question_row = 2130903111;
    public static final int rank_header = 2130903112;
    public static final int rank_item_view = 2130903113;
    public static final int rank_main = 2130903114;
    public static final int rankmain_foot = 2130903115;
    public static final int recommended_friend_result_main = 2130903116;
    public static final int regist = 2130903117;
    public static final int screen_shoot = 2130903118;
    public static final int search_friend_item_view = 2130903119;
    public static final int search_friend_result_main = 2130903120;
    public static final int search_result = 2130903121;
    public static final int search_subject_item_view = 2130903122;
    public static final int search_subject_point = 2130903123;
    public static final int seekbar_style = 2130903124;
    public static final int share_activity_layout = 2130903125;
    public static final int slidingmenumain = 2130903126;
    public static final int statistic_data = 2130903127;
    public static final int strip_progress_bar = 2130903128;
    public static final int subject_category_item = 2130903129;
    public static final int subject_menu_layout = 2130903130;
    public static final int subject_menu_share_layout = 2130903131;
    public static final int submit_email = 2130903132;
    public static final int terms_layout = 2130903133;
    public static final int test = 2130903134;
    public static final int tiku_activity_exercise = 2130903135;
    public static final int tiku_activity_hsitory_exercise = 2130903136;
    public static final int title_bar = 2130903137;
    public static final int title_layout = 2130903138;
    /**
     * The seven umeng_ prefixed layouts occupy 2130903139 through 2130903145 in one unbroken run,
     * with the update dialog last.
     */
    public static final int umeng_common_download_notification = 2130903139;
    public static final int umeng_fb_activity_contact = 2130903140;
    public static final int umeng_fb_activity_conversation = 2130903141;
    public static final int umeng_fb_list_header = 2130903142;
    public static final int umeng_fb_list_item = 2130903143;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903144;
    public static final int umeng_update_dialog = 2130903145;
    public static final int unlock_pet = 2130903146;
    public static final int update_progress = 2130903147;
    public static final int vp = 2130903148;
    public static final int weibo_share = 2130903149;
    /**
     * Last and highest layout value; no layout declared here holds a value above 2130903150.
     */
    public static final int xb_recommended = 2130903150;

    /**
     * Public no-argument constructor with an empty body. Every member is static, so an instance
     * holds no data of its own and offers nothing beyond reading the constants through the class.
     */
    public R$layout() {
    }
}
