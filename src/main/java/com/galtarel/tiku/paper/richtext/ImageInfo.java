/*
 * Holds one image's source string and pixel size, plus a block flag. ImageSpan reads these to size
 * the image and to decide whether to scale it and record a click region.
 */
package com.galtarel.tiku.paper.richtext;

/**
 * 图片对象对象
 */
public final class ImageInfo extends PaperNode {
    private String src;
    private int width;
    private int height;
    /**
     * Stays false until setBlock is called, so images count as inline by default.
     */
    private boolean block; // 是否块对象

    public ImageInfo(String src, int width, int height) {
        this.src = src;
        this.width = width;
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isBlock() {
        return block;
    }
}
