package com.galtarel.tiku.paper.richtext;

/**
 * 换行
 */
public final class LineBreak extends PaperNode {
}
