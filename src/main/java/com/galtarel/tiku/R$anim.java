/*
 * Holds the integer ids of the app's animation resources as public static final int constants,
 * with no methods or state. All values here share the 0x7f04 high half and climb by one from
 * 0x7f040000 at bottom_up_in to 0x7f040023 at the last entry, in the same order as the
 * alphabetically sorted names.
 */
package com.galtarel.tiku;

/**
 * Because each field is a compile-time constant, javac copies its value into every class that
 * reads it, so a changed value only reaches callers that are recompiled alongside it.
 */
public final class R$anim {
		/** 自下向上Activity跳转的动画
		 */
		public static final int bottom_up_in = 0x7f040000;
		/**
		 * bottom_up_out and bottom_up_out2 hold separate ids, 0x7f040001 and 0x7f040002, so one
		 * can't be used in place of the other.
		 */
		public static final int bottom_up_out = 0x7f040001;
		public static final int bottom_up_out2 = 0x7f040002;
		/** 从上向下出现
		 */
		public static final int dialog_in_from_top = 0x7f040003;
		public static final int dialog_viewpager_trans = 0x7f040004;
		public static final int fish_scale = 0x7f040005;
		public static final int fragment_enter_next = 0x7f040006;
		public static final int fragment_enter_pre = 0x7f040007;
		public static final int fragment_exit_next = 0x7f040008;
		public static final int fragment_exit_pre = 0x7f040009;
		public static final int head_in = 0x7f04000a;
		public static final int head_out = 0x7f04000b;
		public static final int in_from_left = 0x7f04000c;
		public static final int in_from_right = 0x7f04000d;
		public static final int loading = 0x7f04000e;
		public static final int popup_enter = 0x7f04000f;
		public static final int popup_exit = 0x7f040010;
		public static final int popupwindow_in = 0x7f040011;
		public static final int popupwindow_out = 0x7f040012;
		public static final int push_down_in = 0x7f040013;
		public static final int push_down_out = 0x7f040014;
		public static final int push_in = 0x7f040015;
		/** Activity跳转的动画
		 */
		public static final int push_left_in = 0x7f040016;
		/** Activity跳转的动画
		 */
		public static final int push_left_out = 0x7f040017;
		public static final int push_out = 0x7f040018;
		public static final int push_right_in = 0x7f040019;
		public static final int push_right_out = 0x7f04001a;
		public static final int scale = 0x7f04001b;
		/** 页面跳转的动画
		 */
		public static final int slide_in_from_bottom = 0x7f04001c;
		/** 页面跳转的动画
		 */
		public static final int slide_in_from_top = 0x7f04001d;
		public static final int slide_out_to_bottom = 0x7f04001e;
		public static final int slide_out_to_top = 0x7f04001f;
		/** 从左边向中间显示的动画
		 */
		public static final int umeng_fb_slide_in_from_left = 0x7f040020;
		/** 从右边向中间显示的动画
		 */
		public static final int umeng_fb_slide_in_from_right = 0x7f040021;
		/** 从中间向左边显示的动画
		 */
		public static final int umeng_fb_slide_out_from_left = 0x7f040022;
		/** 从中间向右边显示的动画
		 */
		public static final int umeng_fb_slide_out_from_right = 0x7f040023;
	}
