/*
 * Gives the integer ids of the app's custom XML attributes as compile-time constants with no
 * behaviour. Unlike the animation ids, these values do not follow the alphabetical order of the
 * names: they fill 0x7f010000 to 0x7f01004b in another order, so an id can't be inferred from a
 * field's position in the list.
 */
package com.galtarel.tiku;

public final class R$attr {
		/**
		 * The four UbbView ids are adjacent, 0x7f010032 to 0x7f010035, but ordered Style, ColorId,
		 * Size, LineSpacing rather than by name, as the values on these lines show.
		 */
		public static final int UbbViewTextColorId = 0x7f010033;
		public static final int UbbViewTextLineSpacing = 0x7f010035;
		public static final int UbbViewTextSize = 0x7f010034;
		public static final int UbbViewTextStyle = 0x7f010032;
		public static final int angleColor = 0x7f010044;
		/**
		 * behindOffset, behindWidth and behindScrollScale take 0x03, 0x04 and 0x05 in the low
		 * byte, so sorting by name (Offset, ScrollScale, Width) and by value (Offset, Width,
		 * ScrollScale) give different orders.
		 */
		public static final int behindOffset = 0x7f010003;
		public static final int behindScrollScale = 0x7f010005;
		public static final int behindWidth = 0x7f010004;
		public static final int circleColor = 0x7f010036;
		public static final int debugDraw = 0x7f01003a;
		public static final int distance = 0x7f01002f;
		public static final int fadeDegree = 0x7f01000b;
		public static final int fadeEnabled = 0x7f01000a;
		public static final int horizontalSpacing = 0x7f010037;
		/**  circular-ring  
		            
		 */
		public static final int innerColor = 0x7f01002c;
		public static final int keepRoundType = 0x7f010048;
		public static final int layout_horizontalSpacing = 0x7f01003c;
		public static final int layout_newLine = 0x7f01003b;
		public static final int layout_verticalSpacing = 0x7f01003d;
		public static final int max = 0x7f010043;
		public static final int number = 0x7f010030;
		public static final int selectedIndex = 0x7f010031;
		public static final int orientation = 0x7f010039;
		public static final int outerColor = 0x7f01002d;
		public static final int progressBarHeight = 0x7f01004a;
		public static final int progressBarWidth = 0x7f010049;
		public static final int progressTips = 0x7f01004b;
		/**
		 * The eleven psts ids form one unbroken run from 0x7f010021 to 0x7f01002b; for example
		 * IndicatorColor is 0x21, UnderlineColor 0x22 and DividerColor 0x23.
		 */
		public static final int pstsDividerColor = 0x7f010023;
		public static final int pstsDividerPadding = 0x7f010026;
		public static final int pstsIndicatorColor = 0x7f010021;
		public static final int pstsIndicatorHeight = 0x7f010024;
		public static final int pstsScrollOffset = 0x7f010028;
		public static final int pstsShouldExpand = 0x7f01002a;
		public static final int pstsTabBackground = 0x7f010029;
		public static final int pstsTabPaddingLeftRight = 0x7f010027;
		public static final int pstsTextAllCaps = 0x7f01002b;
		public static final int pstsUnderlineColor = 0x7f010022;
		public static final int pstsUnderlineHeight = 0x7f010025;
		/**
		 * The nineteen ptr ids likewise fill the contiguous block 0x7f01000e to 0x7f010020, with
		 * RefreshableViewBackground lowest and DrawableBottom highest.
		 */
		public static final int ptrAdapterViewBackground = 0x7f01001e;
		public static final int ptrAnimationStyle = 0x7f01001a;
		public static final int ptrDrawable = 0x7f010014;
		public static final int ptrDrawableBottom = 0x7f010020;
		public static final int ptrDrawableEnd = 0x7f010016;
		public static final int ptrDrawableStart = 0x7f010015;
		public static final int ptrDrawableTop = 0x7f01001f;
		public static final int ptrHeaderBackground = 0x7f01000f;
		public static final int ptrHeaderSubTextColor = 0x7f010011;
		public static final int ptrHeaderTextAppearance = 0x7f010018;
		public static final int ptrHeaderTextColor = 0x7f010010;
		public static final int ptrListViewExtrasEnabled = 0x7f01001c;
		public static final int ptrMode = 0x7f010012;
		public static final int ptrOverScroll = 0x7f010017;
		public static final int ptrRefreshableViewBackground = 0x7f01000e;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01001d;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01001b;
		public static final int ptrShowIndicator = 0x7f010013;
		public static final int ptrSubHeaderTextAppearance = 0x7f010019;
		public static final int roundColor = 0x7f01003e;
		public static final int roundProgressColor = 0x7f01003f;
		public static final int roundWidth = 0x7f010040;
		public static final int segment = 0x7f010045;
		public static final int selectorDrawable = 0x7f01000d;
		public static final int selectorEnabled = 0x7f01000c;
		public static final int shadowDrawable = 0x7f010008;
		public static final int shadowWidth = 0x7f010009;
		public static final int size = 0x7f01002e;
		/**
		 * slidingMenuMode holds the lowest id here, 0x7f010000, followed by viewAbove at 0x01 and
		 * viewBehind at 0x02.
		 */
		public static final int slidingMenuMode = 0x7f010000;
		public static final int style = 0x7f010047;
		public static final int textColor = 0x7f010041;
		public static final int textIsDisplayable = 0x7f010046;
		public static final int textSize = 0x7f010042;
		public static final int touchModeAbove = 0x7f010006;
		public static final int touchModeBehind = 0x7f010007;
		public static final int verticalSpacing = 0x7f010038;
		public static final int viewAbove = 0x7f010001;
		public static final int viewBehind = 0x7f010002;
	}
