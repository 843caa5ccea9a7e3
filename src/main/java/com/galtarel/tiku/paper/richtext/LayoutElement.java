package com.galtarel.tiku.paper.richtext;

/**
 * 排版元素抽象类
 */
public abstract class LayoutElement extends PaperNode implements PaperElement{
}
