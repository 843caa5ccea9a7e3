/*
 * Lists integer ids of the app's dimension resources as compile-time int constants, with no code
 * around them. The ids run from 0x7f060000 to 0x7f060028 but are assigned in a different order
 * from the alphabetical names, so neighbouring fields often hold far-apart values, and fields far
 * apart in the list can hold adjacent values.
 */
package com.galtarel.tiku;

/**
 * Since javac inlines static final int values into the classes that use them, any class compiled
 * against an older copy keeps the old numbers until it is rebuilt.
 */
public final class R$dimen {
		/** Default screen margins, per the Android Design guidelines. 
		 */
		public static final int activity_horizontal_margin = 0x7f060005;
		public static final int activity_vertical_margin = 0x7f060006;
		public static final int btn_analysis = 0x7f060022;
		public static final int btn_commom_height = 0x7f060020;
		public static final int btn_question_width = 0x7f060023;
		public static final int edit_text_height = 0x7f060015;
		public static final int edit_text_size = 0x7f060010;
		/**  textview's size
		            
		 */
		public static final int fontsize_medium = 0x7f060007;
		public static final int gaps = 0x7f060017;
		public static final int gaps_width = 0x7f060016;
		public static final int header_footer_left_right_padding = 0x7f060003;
		public static final int header_footer_top_bottom_padding = 0x7f060004;
		public static final int icon_name_text_size = 0x7f060025;
		/**  title bar indcator, corner radius 
		 */
		public static final int indicator_corner_radius = 0x7f060001;
		/**  title bar indcator, internal padding 
		 */
		public static final int indicator_internal_padding = 0x7f060002;
		/**  title bar indcator, right padding 
		 */
		public static final int indicator_right_padding = 0x7f060000;
		public static final int list_item_height = 0x7f060021;
		public static final int list_padding = 0x7f06001d;
		public static final int little_icon_width = 0x7f060026;
		/**
		 * By value the order is Width 0x11, height 0x12, Sp 0x13, the reverse of how the names
		 * sort here.
		 */
		public static final int loginAndRegistSp = 0x7f060013;
		public static final int loginAndRegistWidth = 0x7f060011;
		public static final int loginAndRegistheight = 0x7f060012;
		public static final int loginBtnHeight = 0x7f060018;
		public static final int padding_large = 0x7f06001b;
		public static final int padding_medium = 0x7f06001a;
		public static final int padding_small = 0x7f060019;
		public static final int paper_margin_normal = 0x7f06000f;
		public static final int paper_option_margin = 0x7f060009;
		public static final int paper_text_any = 0x7f06000e;
		public static final int paper_text_large = 0x7f06000b;
		/**
		 * The paper_text sizes are numbered normal 0x08, xlarge 0x0a, large 0x0b, small 0x0c, tiny
		 * 0x0d and any 0x0e, with paper_option_margin at 0x09 between them.
		 */
		public static final int paper_text_normal = 0x7f060008;
		public static final int paper_text_small = 0x7f06000c;
		public static final int paper_text_tiny = 0x7f06000d;
		public static final int paper_text_xlarge = 0x7f06000a;
		public static final int progress_radius = 0x7f06001f;
		/**  NAZIcon resource size
		                    
		 */
		public static final int qq_icon_width = 0x7f060014;
		public static final int shadow_width = 0x7f06001e;
		public static final int slidingmenu_offset = 0x7f06001c;
		public static final int subMenu_item_height = 0x7f060028;
		public static final int subMenu_text = 0x7f060027;
		public static final int table_row_margin_bottom = 0x7f060024;
	}
