package com.galtarel.tiku.paper.richtext;

/**
 * 文档元素抽象
 */
public abstract class PaperNode {
}
