package com.galtarel.tiku;

/**
 * Color IDs share type byte 0x07 and span indices 0x00 to 0x51. An ID names a color resource, not
 * a color value, and must be resolved through the app's resources to get the ARGB int. Used
 * directly as a color, white = 0x7f070008 would read as alpha 0x7f, red 0x07, green 0x00, blue
 * 0x08, a half-transparent near-black.
 */
public final class R$color {
		/**  about us textView color 
		 */
		public static final int about_us_line = 0x7f070045;
		/**  about us textView color 
		 */
		public static final int about_us_text = 0x7f070044;
		/**
		 * The field name must match the resource name exactly, so backgound stays spelled as it
		 * is.
		 */
		public static final int backgound = 0x7f070004;
		/**  text color of the viewtextview
		            
		 */
		public static final int baiduShangHuTextColor = 0x7f070002;
		/**  prompt color of the viewtextview
		            
		 */
		public static final int baiduShangHuTextPromptColor = 0x7f070003;
		/** 白天模式背景色
		 */
		public static final int bg_day_color_gray = 0x7f070049;
		/** 白天模式背景色
		 */
		public static final int bg_day_color_white = 0x7f07004a;
		/**  night mode 
		 */
		public static final int bg_night_color = 0x7f07004b;
		/**  night mode 
		 */
		public static final int bg_night_color_contentRl = 0x7f07004c;
		/**  night mode :danxuan/duoxuan options' color
		 */
		public static final int bg_night_color_show1 = 0x7f07004d;
		/**  night mode :panduan/tiankong options' color
		 */
		public static final int bg_night_color_show2 = 0x7f07004e;
		public static final int black = 0x7f070005;
		/**  tiku yanse 
		 */
		public static final int blue = 0x7f07000c;
		/**  background color of the header 
		 */
		public static final int breakthrough_bg = 0x7f07002f;
		public static final int buttonBackgroundColorFocused = 0x7f07003e;
		public static final int buttonBackgroundColorNormal = 0x7f07003c;
		public static final int buttonBackgroundColorPressed = 0x7f07003d;
		public static final int buttonSeparatorColor = 0x7f07003b;
		public static final int buttonTextColor = 0x7f07003a;
		/**  class news word color
		 */
		public static final int class_news_word = 0x7f070015;
		/**  class photo bg color
		 */
		public static final int class_photo_bg = 0x7f070016;
		/**  current rank bg 
		 */
		public static final int current_rank = 0x7f070019;
		/**  fish bg's color
		 */
		public static final int fish_bg = 0x7f070031;
		/** 白天模式字颜色
		 */
		public static final int font_day_color = 0x7f070047;
		/** 闯关模块夜间字体颜色
		 */
		public static final int font_night_breakthrough_textcolor = 0x7f07004f;
		/** 夜间模式字体颜色
		 */
		public static final int font_night_color = 0x7f070048;
		/**  line  color of the header split 
		 */
		public static final int gray = 0x7f070009;
		public static final int green = 0x7f07000f;
		public static final int grey_bg = 0x7f070046;
		public static final int hint_color = 0x7f07002d;
		public static final int huise = 0x7f070006;
		public static final int huise_deep = 0x7f070007;
		public static final int input_separate = 0x7f07002e;
		/**  light black color of the usercenter username
		 */
		public static final int light_black = 0x7f07000b;
		/**  class line
		 */
		public static final int line = 0x7f07002b;
		public static final int listViewDividerColor = 0x7f070040;
		/**  list swap color
		 */
		public static final int list_swap_1 = 0x7f070010;
		/**  list swap color
		 */
		public static final int list_swap_2 = 0x7f070011;
		/**  login dut bg color
		 */
		public static final int login_input_focus_bg = 0x7f070017;
		public static final int messageTextColor = 0x7f070039;
		/**  prompt line  and arrow  on pressed of message item 
		 */
		public static final int message_item_press_bg = 0x7f070028;
		/**  title  on pressed 
		 */
		public static final int option_item_touch_down = 0x7f07001d;
		/**  night mode 
		 */
		public static final int option_item_touch_down_night = 0x7f07001e;
		/**  title color of the header 
		 */
		public static final int orange = 0x7f07000a;
		/**  paper color
		 */
		public static final int paper_text_content = 0x7f07001b;
		/**  practise bg color
		 */
		public static final int practise_bg = 0x7f070032;
		/**  range tips color
		 */
		public static final int range_tips_text = 0x7f070036;
		/**
		 * rankFirst, rankSecond and rankThird happen to be 0x41, 0x42 and 0x43. However,
		 * rankTextColor (0x3f) is declared among them and 0x40 is listViewDividerColor. Pick rank
		 * colors by name rather than by adding an offset to rankFirst.
		 */
		public static final int rankFirst = 0x7f070041;
		public static final int rankSecond = 0x7f070042;
		/**  textView text color in listview 
		 */
		public static final int rankTextColor = 0x7f07003f;
		public static final int rankThird = 0x7f070043;
		/**  background color of the header of rank 
		 */
		public static final int rank_header = 0x7f070018;
		public static final int rank_title_bar = 0x7f070013;
		public static final int red = 0x7f07000d;
		/**  line  and  arrow  color of the header split
		 */
		public static final int separateline = 0x7f07001c;
		/**  slidingtab in the view
		            
		 */
		public static final int sliding_tab_background = 0x7f070033;
		/**  slidingtab listview background color
		 */
		public static final int sliding_tab_listview_background = 0x7f070034;
		/**  slidingtab listview's item press color
		 */
		public static final int sliding_tab_listview_item_press_background = 0x7f070035;
		public static final int stroke_gray = 0x7f07000e;
		/**  knowledge view backgound color
		 */
		public static final int subject_background = 0x7f070027;
		/**  finish circle color
		 */
		public static final int subject_finish = 0x7f070020;
		/**  finish circle text color
		 */
		public static final int subject_finish_text = 0x7f070021;
		/**  progess of the knowledge tree; the color of the background
		 */
		public static final int subject_item_progress = 0x7f070025;
		/**  item's round cycler 
		 */
		public static final int subject_item_round = 0x7f070024;
		/**  mastery circle color   
		 */
		public static final int subject_progress = 0x7f070023;
		/**  progess color of the knowledge tree
		 */
		public static final int subject_round = 0x7f070022;
		/**  sub item background color
		 */
		public static final int subject_sub_item_bg = 0x7f07002a;
		/**  knowledge piont text color
		 */
		public static final int subject_sub_knowledge_point = 0x7f070026;
		/**  title  in the subject option
		 */
		public static final int subject_title = 0x7f07001f;
		/**  success bg color
		 */
		public static final int success_bg = 0x7f070030;
		public static final int text_color = 0x7f07002c;
		public static final int titleSeparatorColor = 0x7f070038;
		public static final int titleTextColor = 0x7f070037;
		public static final int title_bar = 0x7f070012;
		public static final int title_btn_press_bg = 0x7f070029;
		/**  full transparent color
		 */
		public static final int touming = 0x7f070001;
		/**
		 * transparent (0x00) and touming (0x01) are distinct entries. Changing the color behind
		 * one does not change the other.
		 */
		public static final int transparent = 0x7f070000;
		/**
		 * The pressed color (0x50) has a lower ID than the normal color (0x51). Pair them by name,
		 * not by ID arithmetic.
		 */
		public static final int umeng_fb_color_btn_normal = 0x7f070051;
		public static final int umeng_fb_color_btn_pressed = 0x7f070050;
		/**  color of the share header bar
		 */
		public static final int weibo_share_bg = 0x7f070014;
		/**  color of the share text
		 */
		public static final int weibo_share_text = 0x7f07001a;
		public static final int white = 0x7f070008;
	}
