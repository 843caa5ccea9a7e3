/*
 * Maps each style resource name to its id. All values share the upper half 0x7f09, and the low
 * half takes 0x0000 to 0x000e once each, though not in name order.
 */
package com.galtarel.tiku;

public final class R$style {
    public static final int AnimationActivity = 0x7f090001;
    /**
     * AppBaseTheme holds the largest entry, 0x000e = 14, although it sorts second by name.
     */
    public static final int AppBaseTheme = 0x7f09000e;
    public static final int AppTheme = 0x7f090000;
    public static final int Bottom2TopAnimationActivity = 0x7f090005;
    public static final int CustomDialog = 0x7f090006;
    public static final int CustomProgressDialog = 0x7f090007;
    public static final int Dialog_Fullscreen = 0x7f09000d;
    public static final int ImageScale = 0x7f090009;
    public static final int My_Animation_Activity_Translucent_Style = 0x7f090008;
    public static final int ScrollView = 0x7f090004;
    public static final int SpellFullScreenDialog = 0x7f09000a;
    public static final int TANCStyle = 0x7f09000b;
    public static final int Theme_NoShadow_NoTitle = 0x7f090002;
    public static final int popwin_anim_style = 0x7f09000c;
    public static final int search_edit_text = 0x7f090003;
}
