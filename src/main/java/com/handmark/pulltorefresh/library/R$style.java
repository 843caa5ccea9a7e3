/*
 * Names fifteen style resources as int constants. Their values fill 2131296256 through 2131296270
 * with no gaps, though not in listing order: AppTheme holds the lowest and AppBaseTheme the
 * highest. Uppercase names sort ahead of popwin_anim_style and search_edit_text.
 */
package com.handmark.pulltorefresh.library;

public final class R$style {
    public static final int AnimationActivity = 2131296257;
    public static final int AppBaseTheme = 2131296270;
    public static final int AppTheme = 2131296256;
    public static final int Bottom2TopAnimationActivity = 2131296261;
    public static final int CustomDialog = 2131296262;
    public static final int CustomProgressDialog = 2131296263;
    public static final int Dialog_Fullscreen = 2131296269;
    public static final int ImageScale = 2131296265;
    public static final int My_Animation_Activity_Translucent_Style = 2131296264;
    public static final int ScrollView = 2131296260;
    public static final int SpellFullScreenDialog = 2131296266;
    public static final int TANCStyle = 2131296267;
    public static final int Theme_NoShadow_NoTitle = 2131296258;
    public static final int popwin_anim_style = 2131296268;
    public static final int search_edit_text = 2131296259;

    public R$style() {
    }
}
