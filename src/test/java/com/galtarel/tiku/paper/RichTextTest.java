/*
 * Checks the rich-text pipeline for question content at three levels, under Robolectric with
 * native graphics so that text is really measured. The first test binds HTML to a QuestionPanel,
 * lays it out 400 px wide and records every drawText call on the content view, then checks the
 * order of the runs, their widths, baselines and placement. The other tests call LineBreaker and
 * HtmlParser directly: segments drives one breaker across a string, and elements lays out a parsed
 * paragraph on a very wide line so that its first Line shows the element types.
 */
package com.galtarel.tiku.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.galtarel.tiku.R;
import com.galtarel.tiku.paper.model.Question;
import com.galtarel.tiku.paper.parser.HtmlParser;
import com.galtarel.tiku.paper.richtext.CharCursor;
import com.galtarel.tiku.paper.richtext.ImageInfo;
import com.galtarel.tiku.paper.richtext.ImageSpan;
import com.galtarel.tiku.paper.richtext.ItalicText;
import com.galtarel.tiku.paper.richtext.Line;
import com.galtarel.tiku.paper.richtext.LineBreaker;
import com.galtarel.tiku.paper.richtext.LineConfig;
import com.galtarel.tiku.paper.richtext.Paragraph2;
import com.galtarel.tiku.paper.richtext.SubscriptText;
import com.galtarel.tiku.paper.richtext.SuperscriptText;
import com.galtarel.tiku.paper.richtext.TextElement;
import com.galtarel.tiku.paper.ui.question.QuestionPanel;
import com.galtarel.tiku.paper.ui.question.QuestionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Question HTML is parsed, broken into lines and drawn by UniUbbView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class RichTextTest {

	/** One drawText call: its text, left edge, baseline (view coordinates), size and width. */
	private static final class Run {
		final String text;
		final float x;
		final float y;
		final float size;
		final float width;

		Run(String text, float x, float y, float size, float width) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.size = size;
			this.width = width;
		}
	}

	/**
	 * Draws the view once into a bitmap of its own size. The view must already be laid out,
	 * because a zero width or height makes createBitmap throw. Only the char[] overload of
	 * drawText is overridden, and it records the run without calling super, so those runs are
	 * collected rather than painted.
	 */
	private static List<Run> draw(View view) {
		List<Run> runs = new ArrayList<>();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap) {
			@Override
			public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
				// The canvas matrix holds the translations applied by parent views and padding, so
				// adding MTRANS_X and MTRANS_Y turns the run's local x and baseline into
				// coordinates of the view being drawn.
				float[] m = new float[9];
				getMatrix().getValues(m);
				runs.add(new Run(new String(text, index, count), x + m[Matrix.MTRANS_X], y + m[Matrix.MTRANS_Y],
						paint.getTextSize(), paint.measureText(text, index, count)));
			}
		});
		return runs;
	}

	@Test
	public void questionHtmlDrawsInLinesWithinWidth() {
		QuestionPanel panel = new QuestionPanel(RuntimeEnvironment.getApplication(), null);
		Question question = new Question();
		question.setContent("<p>电荷量为2×10<sup>-6</sup> C的点电荷受电场力4×10<sup>-3</sup> N，求场强。</p>"
				+ "<p>The letter was finally <em>handwritten</em> by Tom.</p>");
		panel.bind(question, QuestionState.SOLUTION);
		// The width is fixed at 400 and the height is left unspecified, so the panel measures to
		// the height its text needs; layout then uses exactly that height.
		panel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		panel.layout(0, 0, 400, panel.getMeasuredHeight());
		View text = panel.findViewById(R.id.content_ubb_view);
		List<Run> runs = draw(text);

		TreeSet<Float> baselines = new TreeSet<>();
		StringBuilder all = new StringBuilder();
		for (Run run : runs) {
			all.append(run.text);
			assertTrue(run.text, run.x + run.width <= text.getWidth());
			// Only runs at the full size 32 count as body text. The TreeSet keeps one entry per
			// distinct y, so its size is the number of lines that hold body text.
			if (run.size == 32f) {
				baselines.add(run.y);
			}
		}
		assertEquals("电荷量为2×10-6 C的点电荷受电场力4×10-3 N，求场强。The letter was finally handwritten by Tom.", all.toString());
		// Five distinct baselines means that the two paragraphs wrap into five lines in the 400 px
		// view.
		assertEquals(5, baselines.size());
		// The exponent is smaller and raised above the baseline of its line.
		Run exponent = runs.get(1);
		assertEquals("-6", exponent.text);
		// The superscript's baseline sits exactly 10 px above a body baseline, so adding 10 to it
		// must give one of the recorded lines.
		assertTrue(exponent.size < 32f && baselines.contains(exponent.y + 10));
		// "handwritten" does not fit after "The letter was finally " and starts the next line whole.
		Run written = runs.get(runs.size() - 2);
		assertEquals("handwritten", written.text);
		// An x of 0 places the word at the left edge of the view, which means it opens a new line
		// rather than being split.
		assertEquals(0f, written.x, 0f);
	}

	/** The segments that a LineBreaker cuts: the first into firstRest, the others into whole lines. */
	private static List<String> segments(String text, float width, float firstRest) {
		// Size 32 matches the body size the drawing test filters on, so both tests measure glyphs
		// alike.
		Paint paint = new Paint();
		paint.setTextSize(32);
		LineBreaker breaker = new LineBreaker(new CharCursor(text.toCharArray()), paint);
		List<String> segments = new ArrayList<>();
		int offset = 0;
		// The first cut gets firstRest, the space left on the current line; every later cut gets a
		// whole line. nextOffsetFor returns the end of the next segment, and nextSegment is called
		// after each one before the next cut is asked for.
		for (float rest = firstRest; offset < text.length(); rest = width) {
			int next = breaker.nextOffsetFor(width, rest);
			breaker.nextSegment();
			segments.add(text.substring(offset, next));
			offset = next;
		}
		return segments;
	}

	@Test
	public void lineBreaking() {
		// CJK text breaks between any two characters; closing punctuation does not start a line.
		assertEquals(Arrays.asList("汉字是世界", "上历史最悠", "久的文字"), segments("汉字是世界上历史最悠久的文字", 170, 170));
		// The first line could end after 界, but then ， would start the second line, so 界 moves
		// down with it and the first line holds only four characters.
		assertEquals(Arrays.asList("汉字是世", "界，从甲骨", "文"), segments("汉字是世界，从甲骨文", 170, 170));
		// Latin words stay whole, also when the first does not fit the rest of a line.
		assertEquals(Arrays.asList("The bridge ", "was built last ", "year."), segments("The bridge was built last year.", 200, 200));
		// A rest of 40 cannot hold "written", so the first segment is empty and the word begins
		// the next full line.
		assertEquals(Arrays.asList("", "written by Tom."), segments("written by Tom.", 300, 40));
		// A word longer than a line is split where the line ends.
		assertEquals(Arrays.asList("Supercalifragi", "listicexpialido", "cious"), segments("Supercalifragilisticexpialidocious", 200, 200));
	}

	private static List<Paragraph2> parse(String html) {
		// Returns the paragraphs directly under the parsed root, one per <p> or list item.
		return HtmlParser.parse(html).getChildren();
	}

	/** The elements that one paragraph lays out on its first line. */
	private static List elements(Paragraph2 paragraph) {
		paragraph.setContext(RuntimeEnvironment.getApplication());
		// A width of 2000 and an unlimited line count keep every element of these short paragraphs
		// on the first line, so that getLines().get(0) sees them all.
		paragraph.setContentWidth(2000);
		paragraph.layout(new Paint(), null, Integer.MAX_VALUE, LineConfig.DEFAULT);
		return ((Line) paragraph.getLines().get(0)).getElements();
	}

	@Test
	public void parserRules() {
		// Entities are unescaped once; the first run's full-width indent becomes plain spaces.
		assertEquals("  甲<乙>&lt; 丙", parse("<p>　　甲&lt;乙&gt;&amp;lt;&nbsp;丙</p>").get(0).toString());
		// Lists: one paragraph per item, numbered in <ol>, a dot in <ul>.
		List<Paragraph2> items = parse("<ol><li>甲</li><li>乙</li></ol><ul><li>丙</li></ul>");
		assertEquals(Arrays.asList("1.甲", "2.乙", ".丙"), Arrays.asList(items.get(0).toString(), items.get(1).toString(), items.get(2).toString()));
		// Runs take their element type from their tags.
		List runs = elements(parse("<p>x<sup>2</sup>a<sub>n</sub><em>e</em></p>").get(0));
		// Plain runs around the tagged ones stay TextElement, so each tag changes only its own
		// run.
		assertEquals(Arrays.asList(TextElement.class, SuperscriptText.class, TextElement.class, SubscriptText.class, ItalicText.class),
				Arrays.asList(runs.get(0).getClass(), runs.get(1).getClass(), runs.get(2).getClass(), runs.get(3).getClass(), runs.get(4).getClass()));
		// Images: the size from the style (480 wide without one); only one inside <strong> is a block.
		List images = elements(parse("<p><strong><img src=\"a.png\" style=\"height:20px;width:30px\"></strong><img src=\"b.png\"></p>").get(0));
		// Index 0 is the image wrapped in <strong> and index 1 the bare one, in document order.
		ImageInfo block = ((ImageSpan) images.get(0)).getInfo();
		ImageInfo inline = ((ImageSpan) images.get(1)).getInfo();
		assertEquals(Arrays.asList(30, 20, 480, 0), Arrays.asList(block.getWidth(), block.getHeight(), inline.getWidth(), inline.getHeight()));
		assertTrue(block.isBlock());
		assertFalse(inline.isBlock());
	}
}
