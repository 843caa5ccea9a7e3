/*
 * Holds one compile-time int constant per animation name, for code that refers to an animation by
 * name instead of by number. The 36 values run without gap or repeat from 2130968576 to
 * 2130968611, in the same order as the names are declared. There are no methods and no mutable
 * state, only these fixed numbers.
 */
package pl.droidsonroids.gif;

/**
 * Final with only static members, so it cannot be subclassed and nothing in it needs an instance.
 */
public final class R$anim {
        /**
         * Each initializer is a literal, so the value is copied into any class that reads it when
         * that class compiles, and a changed number only reaches readers after they are
         * recompiled.
         */
        public static final int bottom_up_in = 2130968576;
        public static final int bottom_up_out = 2130968577;
        public static final int bottom_up_out2 = 2130968578;
        public static final int dialog_in_from_top = 2130968579;
        public static final int dialog_viewpager_trans = 2130968580;
        public static final int fish_scale = 2130968581;
        public static final int fragment_enter_next = 2130968582;
        public static final int fragment_enter_pre = 2130968583;
        public static final int fragment_exit_next = 2130968584;
        public static final int fragment_exit_pre = 2130968585;
        public static final int head_in = 2130968586;
        public static final int head_out = 2130968587;
        public static final int in_from_left = 2130968588;
        public static final int in_from_right = 2130968589;
        public static final int loading = 2130968590;
        public static final int popup_enter = 2130968591;
        public static final int popup_exit = 2130968592;
        public static final int popupwindow_in = 2130968593;
        public static final int popupwindow_out = 2130968594;
        public static final int push_down_in = 2130968595;
        public static final int push_down_out = 2130968596;
        public static final int push_in = 2130968597;
        public static final int push_left_in = 2130968598;
        public static final int push_left_out = 2130968599;
        public static final int push_out = 2130968600;
        public static final int push_right_in = 2130968601;
        public static final int push_right_out = 2130968602;
        public static final int scale = 2130968603;
        public static final int slide_in_from_bottom = 2130968604;
        public static final int slide_in_from_top = 2130968605;
        public static final int slide_out_to_bottom = 2130968606;
        public static final int slide_out_to_top = 2130968607;
        /**
         * The four slide entries here take 2130968608 to 2130968611, and the last of them ends the
         * run, so no value in this class is higher.
         */
        public static final int umeng_fb_slide_in_from_left = 2130968608;
        public static final int umeng_fb_slide_in_from_right = 2130968609;
        public static final int umeng_fb_slide_out_from_left = 2130968610;
        public static final int umeng_fb_slide_out_from_right = 2130968611;
	}
