/*
 * Maps each color name to a compile-time int constant, for code that picks a color by name. The 82
 * values cover 2131230720 to 2131230801 without gap or repeat. This range does not overlap the
 * ones used by the animation, attribute and dimension constant classes beside it. Names are
 * declared in order ignoring case, while the numbers follow another order. Names that share a
 * prefix often form short runs, such as the four night-mode background entries at 2131230795 to
 * 2131230798.
 */
package pl.droidsonroids.gif;

/**
 * Final with only static members, so readers go straight to the fields and no instance is
 * involved.
 */
public final class R$color {
    /**
     * about_us_line is listed before about_us_text but has the higher value, 2131230789 against
     * 2131230788, so the position of a name says nothing about its number.
     */
    public static final int about_us_line = 2131230789;
    public static final int about_us_text = 2131230788;
    public static final int backgound = 2131230724;
    public static final int baiduShangHuTextColor = 2131230722;
    public static final int baiduShangHuTextPromptColor = 2131230723;
    public static final int bg_day_color_gray = 2131230793;
    public static final int bg_day_color_white = 2131230794;
    public static final int bg_night_color = 2131230795;
    public static final int bg_night_color_contentRl = 2131230796;
    public static final int bg_night_color_show1 = 2131230797;
    public static final int bg_night_color_show2 = 2131230798;
    public static final int black = 2131230725;
    public static final int blue = 2131230732;
    public static final int breakthrough_bg = 2131230767;
    /**
     * The button background colors run Normal 2131230780, Pressed 2131230781 and Focused
     * 2131230782, which differs from the declaration order that puts Focused first.
     */
    public static final int buttonBackgroundColorFocused = 2131230782;
    public static final int buttonBackgroundColorNormal = 2131230780;
    public static final int buttonBackgroundColorPressed = 2131230781;
    public static final int buttonSeparatorColor = 2131230779;
    public static final int buttonTextColor = 2131230778;
    public static final int class_news_word = 2131230741;
    public static final int class_photo_bg = 2131230742;
    public static final int current_rank = 2131230745;
    public static final int fish_bg = 2131230769;
    public static final int font_day_color = 2131230791;
    public static final int font_night_breakthrough_textcolor = 2131230799;
    public static final int font_night_color = 2131230792;
    public static final int gray = 2131230729;
    public static final int green = 2131230735;
    public static final int grey_bg = 2131230790;
    public static final int hint_color = 2131230765;
    public static final int huise = 2131230726;
    public static final int huise_deep = 2131230727;
    public static final int input_separate = 2131230766;
    public static final int light_black = 2131230731;
    public static final int line = 2131230763;
    public static final int listViewDividerColor = 2131230784;
    public static final int list_swap_1 = 2131230736;
    public static final int list_swap_2 = 2131230737;
    public static final int login_input_focus_bg = 2131230743;
    public static final int messageTextColor = 2131230777;
    public static final int message_item_press_bg = 2131230760;
    public static final int option_item_touch_down = 2131230749;
    public static final int option_item_touch_down_night = 2131230750;
    public static final int orange = 2131230730;
    public static final int paper_text_content = 2131230747;
    public static final int practise_bg = 2131230770;
    public static final int range_tips_text = 2131230774;
    /**
     * rankFirst, rankSecond and rankThird are consecutive at 2131230785 to 2131230787.
     * rankTextColor sits two below at 2131230783, with listViewDividerColor at 2131230784 between
     * them.
     */
    public static final int rankFirst = 2131230785;
    public static final int rankSecond = 2131230786;
    public static final int rankTextColor = 2131230783;
    public static final int rankThird = 2131230787;
    public static final int rank_header = 2131230744;
    public static final int rank_title_bar = 2131230739;
    public static final int red = 2131230733;
    public static final int separateline = 2131230748;
    public static final int sliding_tab_background = 2131230771;
    public static final int sliding_tab_listview_background = 2131230772;
    public static final int sliding_tab_listview_item_press_background = 2131230773;
    public static final int stroke_gray = 2131230734;
    public static final int subject_background = 2131230759;
    public static final int subject_finish = 2131230752;
    public static final int subject_finish_text = 2131230753;
    public static final int subject_item_progress = 2131230757;
    public static final int subject_item_round = 2131230756;
    public static final int subject_progress = 2131230755;
    public static final int subject_round = 2131230754;
    public static final int subject_sub_item_bg = 2131230762;
    public static final int subject_sub_knowledge_point = 2131230758;
    public static final int subject_title = 2131230751;
    public static final int success_bg = 2131230768;
    public static final int text_color = 2131230764;
    public static final int titleSeparatorColor = 2131230776;
    public static final int titleTextColor = 2131230775;
    public static final int title_bar = 2131230738;
    public static final int title_btn_press_bg = 2131230761;
    /**
     * touming and transparent hold the two lowest values in the class, 2131230721 and 2131230720.
     */
    public static final int touming = 2131230721;
    public static final int transparent = 2131230720;
    /**
     * This pair is reversed: the pressed color holds 2131230800 and the normal one holds
     * 2131230801, the highest value in the class.
     */
    public static final int umeng_fb_color_btn_normal = 2131230801;
    public static final int umeng_fb_color_btn_pressed = 2131230800;
    public static final int weibo_share_bg = 2131230740;
    public static final int weibo_share_text = 2131230746;
    /**
     * white, the last declaration, is 2131230728. Like every constant here it is copied into
     * readers when they compile, so a changed number needs them rebuilt.
     */
    public static final int white = 2131230728;
}
