/*
 * Gives each dimension name a compile-time int constant, for code that looks up a size by name.
 * The 41 values cover 2131099648 to 2131099688 with no gap or repeat, even though they are
 * declared in name order rather than value order. There are no methods and no mutable state.
 */
package pl.droidsonroids.gif;

public final class R$dimen {

	public static final int activity_horizontal_margin = 2131099653;
	public static final int activity_vertical_margin = 2131099654;
	public static final int btn_analysis = 2131099682;
	public static final int btn_commom_height = 2131099680;
	public static final int btn_question_width = 2131099683;
	public static final int edit_text_height = 2131099669;
	public static final int edit_text_size = 2131099664;
	public static final int fontsize_medium = 2131099655;
	public static final int gaps = 2131099671;
	public static final int gaps_width = 2131099670;
	public static final int header_footer_left_right_padding = 2131099651;
	public static final int header_footer_top_bottom_padding = 2131099652;
	public static final int icon_name_text_size = 2131099685;
	public static final int indicator_corner_radius = 2131099649;
	public static final int indicator_internal_padding = 2131099650;
	/**
	 * indicator_right_padding holds the lowest value, 2131099648, followed by
	 * indicator_corner_radius at 2131099649 and indicator_internal_padding at 2131099650.
	 */
	public static final int indicator_right_padding = 2131099648;
	public static final int list_item_height = 2131099681;
	public static final int list_padding = 2131099677;
	public static final int little_icon_width = 2131099686;
	public static final int loginAndRegistheight = 2131099666;
	public static final int loginAndRegistSp = 2131099667;
	public static final int loginAndRegistWidth = 2131099665;
	public static final int loginBtnHeight = 2131099672;
	public static final int padding_large = 2131099675;
	public static final int padding_medium = 2131099674;
	/**
	 * padding_small, padding_medium and padding_large run from 2131099673 to 2131099675 in size
	 * order. The spaces before the semicolon leave the literal unchanged.
	 */
	public static final int padding_small = 2131099673  ;
	public static final int paper_margin_normal = 2131099663;
	public static final int paper_option_margin = 2131099657;
	public static final int paper_text_any = 2131099662;
	public static final int paper_text_large = 2131099659;
	public static final int paper_text_normal = 2131099656;
	public static final int paper_text_small = 2131099660;
	public static final int paper_text_tiny = 2131099661;
	public static final int paper_text_xlarge = 2131099658;
	public static final int progress_radius = 2131099679;
	public static final int qq_icon_width = 2131099668;
	public static final int shadow_width = 2131099678;
	public static final int slidingmenu_offset = 2131099676;
	/**
	 * subMenu_item_height, the final declaration, holds the highest value, 2131099688, one above
	 * subMenu_text.
	 */
	public static final int subMenu_item_height = 2131099688;
	public static final int subMenu_text = 2131099687;
	public static final int table_row_margin_bottom = 2131099684;
}
