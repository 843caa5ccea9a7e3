/*
 * Supplies one compile-time int constant for each attribute name, for code that reads attribute
 * values by name. The 76 values fill the range 2130771968 to 2130772043 with no gap and no repeat.
 * Their numeric order differs from the declaration order, which sorts the names while ignoring
 * case. The class has no methods or state of its own.
 */
package pl.droidsonroids.gif;

/**
 * Final and holding only static constants, so every read is a plain static field access with no
 * instance involved.
 */
public final class R$attr {

	/**
	 * angleColor is declared first but sits near the top of the range at 2130772036, so callers
	 * have to use the names rather than a position in the list.
	 */
	public static final int angleColor = 2130772036;
	/**
	 * behindOffset, behindWidth and behindScrollScale take 2130771971, 2130771972 and 2130771973,
	 * which is not the order in which they are declared.
	 */
	public static final int behindOffset = 2130771971;
	public static final int behindScrollScale = 2130771973;
	public static final int behindWidth = 2130771972;
	public static final int circleColor = 2130772022;
	public static final int debugDraw = 2130772026;
	public static final int distance = 2130772015;
	public static final int fadeDegree = 2130771979;
	public static final int fadeEnabled = 2130771978;
	public static final int horizontalSpacing = 2130772023;
	public static final int innerColor = 2130772012;
	public static final int keepRoundType = 2130772040;
	public static final int layout_horizontalSpacing = 2130772028;
	public static final int layout_newLine = 2130772027;
	public static final int layout_verticalSpacing = 2130772029;
	/**
	 * Like every field here, max is a compile-time constant, so readers get 2130772035 copied in
	 * when they compile, and a renumbering needs each reader rebuilt.
	 */
	public static final int max = 2130772035;
	public static final int number = 2130772016;
	public static final int orientation = 2130772025;
	public static final int outerColor = 2130772013;
	public static final int progressBarHeight = 2130772042;
	public static final int progressBarWidth = 2130772041;
	public static final int progressTips = 2130772043;
	public static final int pstsDividerColor = 2130772003;
	public static final int pstsDividerPadding = 2130772006;
	public static final int pstsIndicatorColor = 2130772001;
	public static final int pstsIndicatorHeight = 2130772004;
	public static final int pstsScrollOffset = 2130772008;
	public static final int pstsShouldExpand = 2130772010;
	public static final int pstsTabBackground = 2130772009;
	public static final int pstsTabPaddingLeftRight = 2130772007;
	public static final int pstsTextAllCaps = 2130772011;
	public static final int pstsUnderlineColor = 2130772002;
	public static final int pstsUnderlineHeight = 2130772005;
	public static final int ptrAdapterViewBackground = 2130771998;
	public static final int ptrAnimationStyle = 2130771994;
	public static final int ptrDrawable = 2130771988;
	public static final int ptrDrawableBottom = 2130772000;
	public static final int ptrDrawableEnd = 2130771990;
	public static final int ptrDrawableStart = 2130771989;
	public static final int ptrDrawableTop = 2130771999;
	public static final int ptrHeaderBackground = 2130771983;
	public static final int ptrHeaderSubTextColor = 2130771985;
	public static final int ptrHeaderTextAppearance = 2130771992;
	public static final int ptrHeaderTextColor = 2130771984;
	public static final int ptrListViewExtrasEnabled = 2130771996;
	public static final int ptrMode = 2130771986;
	public static final int ptrOverScroll = 2130771991;
	public static final int ptrRefreshableViewBackground = 2130771982;
	public static final int ptrRotateDrawableWhilePulling = 2130771997;
	public static final int ptrScrollingWhileRefreshingEnabled = 2130771995;
	public static final int ptrShowIndicator = 2130771987;
	public static final int ptrSubHeaderTextAppearance = 2130771993;
	public static final int roundColor = 2130772030;
	public static final int roundProgressColor = 2130772031;
	public static final int roundWidth = 2130772032;
	public static final int segment = 2130772037;
	public static final int selectedIndex = 2130772017;
	public static final int selectorDrawable = 2130771981;
	public static final int selectorEnabled = 2130771980;
	public static final int shadowDrawable = 2130771976;
	public static final int shadowWidth = 2130771977;
	public static final int size = 2130772014;
	/**
	 * slidingMenuMode holds the lowest value in the range, 2130771968, and viewAbove and
	 * viewBehind hold the next two.
	 */
	public static final int slidingMenuMode = 2130771968;
	public static final int style = 2130772039;
	public static final int textColor = 2130772033;
	public static final int textIsDisplayable = 2130772038;
	public static final int textSize = 2130772034;
	public static final int touchModeAbove = 2130771974;
	public static final int touchModeBehind = 2130771975;
	/**
	 * The names that begin with a capital letter are sorted among the lower-case ones as if case
	 * were ignored. Their values, 2130772018 to 2130772021, form their own short run, with
	 * UbbViewTextStyle lowest.
	 */
	public static final int UbbViewTextColorId = 2130772019;
	public static final int UbbViewTextLineSpacing = 2130772021;
	public static final int UbbViewTextSize = 2130772020;
	public static final int UbbViewTextStyle = 2130772018;
	public static final int verticalSpacing = 2130772024;
	public static final int viewAbove = 2130771969;
	public static final int viewBehind = 2130771970;
}
