/*
 * Breaks an ordered list of content nodes into at most lineCount Lines and draws them stacked
 * downward. layout walks the nodes in order: styled text is cut into segments that fit the width
 * left on the current line, images and bitmaps move to a new line when they don't fit, and
 * LineBreak nodes start a new line. getBounds and draw both read the resulting line list, adding
 * lineSpacing between lines and applying the alignment offset. setContext must come before layout
 * and draw, because both styling and drawing use the context.
 */
package com.galtarel.tiku.paper.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.paper.view.HitRegionCollector;
import com.galtarel.tiku.paper.view.ImageHolder;

/**
 * 段落
 */

public final class Paragraph2 extends PaperNode {
    private Context context;
    private String tag = getClass().getSimpleName();

    /**
     * Alignment codes: 0 left-aligns and 1 centres; draw also treats the value 2 as right
     * alignment.
     */
    private static final int LEFT = 0;
    private static final int CENTER = 1;

    private int alignment = LEFT;

    private List nodes = new ArrayList();

    /**
     * Gap placed between consecutive lines, but not after the last one.
     */
    private float lineSpacing = 6;

    private List lines = new ArrayList();

    /**
     * Width limit used by layout for breaking lines; draw replaces it with a value computed from
     * the display.
     */
    private float contentWidth = 0;


    /**
     * Width is the widest line, or contentWidth when centred. For example, line heights 40, 36 and
     * 36 with spacing 6 give 40+6+36+6+36+6 = 130, minus the trailing 6 = 124. With no lines the
     * result is 0 by 0.
     */
    public Rect2 getBounds() {

        float width = 0;
        float height = 0;

        for (Iterator iterator = lines.iterator(); iterator.hasNext(); ) {
            Line line = (Line) iterator.next();
            Rect2 rect = line.measure();
            width = Math.max(width, rect.getWidth());
            height += rect.getHeight() + lineSpacing;
        }
        if (lines.size() > 0) {
            height -= lineSpacing;
        }
        if (alignment == CENTER) {
            width = contentWidth;
        }
        return new Rect2(0, 0, width, height);
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public void draw(Canvas canvas, HitRegionCollector collector) {
        // Running top edge of the next line to draw.
        float height = 0;

        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        // This is recomputed on every draw and replaces any value from setContentWidth. A display
        // 1080 wide with density 3 gives (1080 - 20 * 3 + 0.5), which truncates to 1020.
        contentWidth = (int) (wm.getDefaultDisplay().getWidth() - 20 * context.getResources().getDisplayMetrics().density + 0.5f);

        for (Iterator iterator = lines.iterator(); iterator.hasNext(); ) {
            Line line = (Line) iterator.next();
            Rect2 rect = line.measure();
            float x = 0f;
            if (alignment == CENTER) {
                x = (contentWidth - rect.getWidth()) / 2f;
            }
            if (alignment == 2) {
                x = contentWidth - rect.getWidth();
            }
            // Passes the line's top edge; Line.draw converts it to a baseline itself.
            line.draw(canvas, x, height, collector);
            height += rect.getHeight() + lineSpacing;
        }
    }

    /**
     * Chooses the element class from the style's runtime type: StringRun gives ClickableRun,
     * ItalicText2 gives SubscriptText, SkewedText gives SuperscriptText, EmText gives ItalicText,
     * and anything else gives a plain TextElement. Only the plain TextElement receives limit.
     */
    private static TextElement createElement(StyledText styledText, CharCursor subChar, Paint paint, int limit) {
        TextElement element;
        if (styledText instanceof StringRun) {
            element = new ClickableRun(((StringRun) styledText).getText2(), subChar, paint);
        } else {
            if (styledText instanceof ItalicText2) {
                element = new SubscriptText(subChar, paint);
            } else {
                if (styledText instanceof SkewedText) {
                    element = new SuperscriptText(subChar, paint);
                } else {
                    if (styledText instanceof EmText) {
                        element = new ItalicText(subChar, paint);
                    } else {
                        element = new TextElement(subChar, paint, limit);
                    }
                }
            }
        }
        // Underlining follows the node's styled flag, not the underline setting inside TextStyle.
        element.setUnderlined(styledText.isStyled());
        return element;
    }

    /**
     * 创建Line
     * - 需要判断当前行是否第一行
     * - 需要判断当前行是否是最后一行
     *
     * @param paint     主题画笔
     * @param lineCount 总行数
     */
    private Line newLine(Paint paint, int lineCount, LineConfig lineConfig) {
        Line line;
        if (lines.size() == lineCount - 1) {
            TextElement element = new TextElement(new CharCursor(lineConfig.getChars()), paint);
            line = new Line(element);
            line.setWidth(lineConfig.getWidth());
        } else {
            if (lines.size() == 0) {
                line = new Line();
                line.setIndent(lineConfig.getIndent());
                line.setWidth(lineConfig.getWidth());
            } else {
                if (lines.size() >= lineCount) {
                    return null;
                }
                line = new Line();
                line.setWidth(lineConfig.getMiddleWidth());
            }
        }
        return line;
    }

    /**
     * Rebuilds lines from scratch on each call. Once newLine returns null the node loop stops, so
     * later nodes are not laid out.
     */
    public void layout(Paint paint, ImageHolder holder, int lineCount, LineConfig lineConfig) {
        lines.clear();
        Line line = newLine(paint, lineCount, lineConfig);
        if (line == null) {
            return;
        }
        for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
            PaperNode paperNode = (PaperNode) iterator.next();
            if (paperNode instanceof StyledText) {

                StyledText styledText = (StyledText) paperNode;
                // applyStyle returns a new Paint copied from the base, so the shared paint passed
                // in keeps its settings for later nodes.
                Paint pt = styledText.applyStyle(paint, context);
                int limit = styledText.getLimit();
                char[] chars = styledText.getText().toCharArray();
                int len = chars.length;
                // Room left on the current line, clamped to 0 when indent, reserved width or tail
                // already exceed contentWidth.
                float width = contentWidth - line.measure().getWidth();
                if (width < 0) {
                    width = 0;
                }
                LineBreaker lineBreaker = new LineBreaker(new CharCursor(chars), pt);
                CharCursor subChar;
                Logger.info(tag, "TiKuText文本为： " + styledText.getText());

//-------------------------------------截取第一行-----------------------------------------------------
                int K = lineBreaker.nextOffsetFor(contentWidth, width);
                subChar = lineBreaker.nextSegment();
                Logger.info(tag, "K：　" + K);
    			Logger.info(tag, "J：　" + len);
                // In each pass the current line is closed and a fresh one opened. The segment goes
                // onto the closed line only when it fits, and a new segment is then requested
                // against the new line's remaining width.
                for (; K < len; ) {
                    TextElement element = createElement(styledText, subChar, pt, limit);
                    // The width test decides: the line's measured width plus the segment's width
                    // must not exceed contentWidth.
                    if (line.getElements().size() < 0 ||
                            (line.measure().getWidth() + element.measure().getWidth() <= contentWidth)) {
                        // A second element is built for the line; the one from the check above
                        // only supplies the measurement.
                        line.addElement(createElement(styledText, subChar, pt, limit));
                        lines.add(line);
                        line = newLine(paint, lineCount, lineConfig);
                        if (line != null) {
                            // The new line's measure already includes its indent, reserved width
                            // or tail, so the remaining width reflects them.
                            width = contentWidth - line.measure().getWidth();
                            if (width < 0) {
                                width = 0;
                            }
                            K = lineBreaker.nextOffsetFor(contentWidth, width);
                            subChar = lineBreaker.nextSegment();
                        } else {
                            break;
                        }
                    } else {
                        // The non-fitting segment is only measured for the log here; the line is
                        // closed without it.
                        float lineLength=element.measure().getWidth();
                    	Logger.info(tag, "长度：　"+lineLength);
                        lines.add(line);
                        line = newLine(paint, lineCount, lineConfig);
                        if (line != null) {
                            width = contentWidth - line.measure().getWidth();
                            if (width < 0) {
                                width = 0;
                            }
                            K = lineBreaker.nextOffsetFor(contentWidth, width);
                            subChar = lineBreaker.nextSegment();
                        } else {
                            break;
                        }
                    }
                }
                // 已达到最大行数
                if (line == null) {
                    break;
                }
                // The final segment stays on the open line without closing it, so the next node
                // continues on the same line.
                line.addElement(createElement(styledText, subChar, pt, limit));
//------------------------------------------------------------------------------------------------------
            }

            if (paperNode instanceof ImageInfo) {
                ImageInfo imageInfo = (ImageInfo) paperNode;
                Logger.info(tag, "图片的情况:  " + imageInfo.getSrc() + "   宽：" + imageInfo.getWidth() + "   高：" + imageInfo.getHeight());
                // contentWidth and the info's height are passed as the span's content dimensions.
                ImageSpan imageSpan = new ImageSpan(imageInfo, contentWidth, imageInfo.getHeight(), holder, paint, context);
                // Moves the image to a new line when the room left (clamped to 0) is less than the
                // image's measured width.
                if (line.getElements().size() >= 0 &&
                        (contentWidth - line.measure().getWidth() < 0 ? 0 : contentWidth - line.measure().getWidth()) < imageSpan.measure().getWidth()) {
                    Logger.info(tag, "当前行剩余长度： " + (contentWidth - line.measure().getWidth() < 0 ? 0 : contentWidth - line.measure().getWidth()) + " === " + imageSpan.measure().getWidth());
                    lines.add(line);
                    line = newLine(paint, lineCount, lineConfig);
                    if (line == null) {
                        break;
                    }
                }
                line.addElement(imageSpan);
            }
            if (paperNode instanceof ImageRef) {
                ImageRef ref = (ImageRef) paperNode;
                // The bitmap comes from the holder for this reference and is aligned with the base
                // paint's font metrics.
                BitmapElement bitmapElement = new BitmapElement(holder.loadBitmap(ref), paint);
                // Wraps only when the line already holds elements, so an oversized bitmap on an
                // empty line stays there instead of opening another line.
                if (line.getElements().size() > 0 &&
                        (contentWidth - line.measure().getWidth() < 0 ? 0 : contentWidth - line.measure().getWidth()) < bitmapElement.measure().getWidth()) {
                    lines.add(line);
                    line = newLine(paint, lineCount, lineConfig);
                    if (line == null) {
                        break;
                    }
                }
                line.addElement(bitmapElement);
            }
            // Closes the current line unconditionally, even when it is empty, so consecutive
            // breaks yield empty lines.
            if (paperNode instanceof LineBreak) {
                lines.add(line);
                line = newLine(paint, lineCount, lineConfig);
                if (line == null) {
                    break;
                }
            }

        }
        // Keeps the last open line; it is null only when the line limit stopped the loop.
        if (line != null) {
            lines.add(line);
        }
        Logger.info(tag, "段落包含" + lines.size() + "行");
    }

    public void addNode(PaperNode paperNode) {
        nodes.add(paperNode);
    }

    public void addNodes(List nodeList) {
        nodes.addAll(nodeList);
    }

    public List getLines() {
        return lines;
    }

    /**
     * layout reads this value, but draw overwrites it with the display-derived width before
     * positioning lines.
     */
    public void setContentWidth(float contentWidth) {
        this.contentWidth = contentWidth;
    }

    /**
     * Joins only the text of StyledText nodes in order; images, references and breaks add nothing.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
            PaperNode paperNode = (PaperNode) iterator.next();
            if (paperNode instanceof StyledText) {
                sb.append(((StyledText) paperNode).getText());
            }
        }
        return sb.toString();
    }
}
