/*
 * read() buffers the whole stream, then the private constructor walks the header, extensions and
 * image blocks with the single cursor pos. Each image is composited onto one full-size canvas.
 * After each image, a copy of the canvas goes into frames and its delay into delays, so the two
 * lists stay index-aligned. readByte returns 0 past the end of the data, so a truncated file
 * yields the frames decoded so far, or an IOException if there are none.
 */
package com.galtarel.tiku.view.gifview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a GIF (87a/89a) into full-size ARGB frames and their delays, applying transparency,
 * interlacing and the frame disposal methods. Plain Java, so it runs the same on a device and
 * under Robolectric.
 */
public final class GifDecoder {

    /** Delay used for frames that give none, or less than 20 ms, as browsers do. */
    private static final int DEFAULT_DELAY = 100;

    public final int width;
    public final int height;
    public final List<int[]> frames = new ArrayList<int[]>();
    public final List<Integer> delays = new ArrayList<Integer>();

    private final byte[] data;
    private int pos;

    private GifDecoder(byte[] data) throws IOException {
        this.data = data;
        // 13 bytes covers the header and the logical screen descriptor. Only the three signature
        // letters are checked; the cursor then starts at offset 6, past the version.
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("not a GIF");
        }
        pos = 6;
        width = readShort();
        height = readShort();
        int packed = readByte();
        pos += 2; // background colour index and aspect ratio
        // Bit 7 flags a global colour table, and the low three bits n give its size as 2 << n
        // entries: n = 7 gives 256, n = 0 gives 2.
        int[] globalTable = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 7)) : null;

        // Graphic-control values apply to the next image only and are reset after it. lastDisposal
        // and lastRect describe the previous image, whose disposal runs before the next one is
        // drawn.
        int[] canvas = new int[width * height];
        int[] saved = null;
        int delay = 0;
        int disposal = 0;
        int transparentIndex = -1;
        int lastDisposal = 0;
        int[] lastRect = null;
        while (pos < data.length) {
            int block = readByte();
            if (block == 0x21) { // extension
                int label = readByte();
                if (label == 0xF9) { // graphic control
                    int size = readByte();
                    int flags = readByte();
                    // The delay field counts hundredths of a second; times 10 gives milliseconds,
                    // so 5 becomes 50 ms.
                    delay = readShort() * 10;
                    int index = readByte();
                    // Skips what is left of the block after the four bytes read, then skipBlocks
                    // consumes the terminator.
                    pos += size - 4;
                    disposal = (flags >> 2) & 7;
                    transparentIndex = (flags & 1) != 0 ? index : -1;
                }
                skipBlocks();
            } else if (block == 0x2C) { // image
                int ix = readShort();
                int iy = readShort();
                int iw = readShort();
                int ih = readShort();
                int flags = readByte();
                int[] table = (flags & 0x80) != 0 ? readColorTable(2 << (flags & 7)) : globalTable;
                boolean interlaced = (flags & 0x40) != 0;
                byte[] pixels = decodePixels(readByte(), iw * ih);

                // The previous frame's disposal applies before this one is drawn.
                if (lastDisposal == 2 && lastRect != null) {
                    // Disposal 2 clears the previous rectangle to 0, a fully transparent pixel.
                    // Disposal 3 restores the canvas saved before that image was drawn.
                    fill(canvas, lastRect, 0);
                } else if (lastDisposal == 3 && saved != null) {
                    System.arraycopy(saved, 0, canvas, 0, canvas.length);
                }
                // The save happens before drawing, so a later restore removes exactly this image.
                if (disposal == 3) {
                    saved = canvas.clone();
                }
                // With no colour table, nothing is drawn but a frame is still added, which keeps
                // frames and delays aligned.
                if (table != null) {
                    draw(canvas, pixels, table, ix, iy, iw, ih, interlaced, transparentIndex);
                }
                // A copy is stored because later images keep changing the same canvas.
                frames.add(canvas.clone());
                // Delays under 20 ms, including the 0 left when no control block came, become
                // DEFAULT_DELAY: 10 ms becomes 100 ms, while 30 ms stays 30 ms.
                delays.add(delay < 20 ? DEFAULT_DELAY : delay);

                lastDisposal = disposal;
                lastRect = new int[] { ix, iy, iw, ih };
                delay = 0;
                disposal = 0;
                transparentIndex = -1;
            } else {
                break; // 0x3B trailer, or data this decoder does not know
            }
        }
        if (frames.isEmpty()) {
            throw new IOException("GIF without frames");
        }
    }

    /**
     * Reads and decodes the whole stream. The stream is not closed.
     */
    public static GifDecoder read(InputStream in) throws IOException {
        // The whole stream is buffered because the parser moves its cursor over the data by index.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new GifDecoder(out.toByteArray());
    }

    private int readByte() {
        // The mask gives 0..255, since Java bytes are signed. The 0 returned past the end also
        // ends skipBlocks and the sub-block loop.
        return pos < data.length ? data[pos++] & 0xFF : 0;
    }

    private int readShort() {
        // Little-endian: bytes 0x40 then 0x01 give 0x0140 = 320.
        return readByte() | (readByte() << 8);
    }

    private int[] readColorTable(int size) {
        int[] table = new int[size];
        for (int i = 0; i < size; i++) {
            table[i] = 0xFF000000 | (readByte() << 16) | (readByte() << 8) | readByte();
        }
        return table;
    }

    private void skipBlocks() {
        int size;
        while ((size = readByte()) > 0) {
            pos += size;
        }
    }

    /**
     * LZW-decodes the image data sub-blocks into count colour indexes. Missing data leaves
     * index 0.
     */
    private byte[] decodePixels(int minCodeSize, int count) {
        byte[] pixels = new byte[count];
        // The dictionary holds each entry as a prefix code plus a last byte, up to the 4096 codes
        // of 12-bit LZW. The stack has one spare slot for the byte pushed when code equals
        // available.
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096];
        byte[] stack = new byte[4097];
        // Codes below clear are literal indexes, and clear and end take the next two values. With
        // minCodeSize 2: clear is 4, end is 5 and the first new entry is 6.
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        for (int i = 0; i < clear && i < 4096; i++) {
            suffix[i] = (byte) i;
        }
        int codeSize = minCodeSize + 1;
        int codeMask = (1 << codeSize) - 1;
        int available = clear + 2;
        int oldCode = -1;
        int first = 0;
        int datum = 0;
        int bits = 0;
        int n = 0;
        int top = 0;
        boolean done = false;
        int size;
        while (!done && (size = readByte()) > 0) {
            // A length byte that claims more than remains stops at the end of the data.
            int blockEnd = Math.min(pos + size, data.length);
            while (pos < blockEnd && !done) {
                // Each byte goes above the bits not yet used, and codes are taken from the low
                // end, least significant bit first.
                datum |= readByte() << bits;
                bits += 8;
                while (bits >= codeSize) {
                    int code = datum & codeMask;
                    datum >>= codeSize;
                    bits -= codeSize;
                    if (code == clear) {
                        codeSize = minCodeSize + 1;
                        codeMask = (1 << codeSize) - 1;
                        available = clear + 2;
                        oldCode = -1;
                        continue;
                    }
                    // The end code, or a code beyond the next one that could be defined, stops
                    // decoding. The image's remaining sub-blocks are skipped after the loop.
                    if (code == end || code > available) {
                        done = true;
                        break;
                    }
                    // The first code after a clear is a literal: it is written out directly and
                    // becomes oldCode.
                    if (oldCode == -1) {
                        if (n < count) {
                            pixels[n++] = suffix[code];
                        }
                        oldCode = code;
                        first = code;
                        continue;
                    }
                    int inCode = code;
                    // A code equal to available is being defined by this very step. Its string is
                    // the previous string plus that string's first byte, so that byte is pushed
                    // and the walk starts from oldCode.
                    if (code == available) {
                        stack[top++] = (byte) first;
                        code = oldCode;
                    }
                    // Follows prefixes back to a literal, pushing bytes last to first; the stack
                    // then reverses them.
                    while (code > clear) {
                        stack[top++] = suffix[code];
                        code = prefix[code];
                    }
                    first = suffix[code] & 0xFF;
                    stack[top++] = (byte) first;
                    // The new entry is the previous string plus the first byte of the current one.
                    // When available reaches a power of two, codes grow one bit, up to 12 bits.
                    // With minimum 2, available going from 7 to 8 switches from 3-bit to 4-bit
                    // codes, and the mask goes from 7 to 15.
                    if (available < 4096) {
                        prefix[available] = (short) oldCode;
                        suffix[available] = (byte) first;
                        available++;
                        if ((available & codeMask) == 0 && available < 4096) {
                            codeSize++;
                            codeMask += available;
                        }
                    }
                    oldCode = inCode;
                    while (top > 0) {
                        byte b = stack[--top];
                        if (n < count) {
                            pixels[n++] = b;
                        }
                    }
                }
            }
            // Decoding always resumes at the next length byte, even if it stopped partway through
            // this sub-block.
            pos = blockEnd;
        }
        if (done) {
            skipBlocks();
        }
        return pixels;
    }

    /**
     * Interlaced rows arrive in four passes: every 8th row from 0, every 8th from 4, every 4th
     * from 2, then every 2nd from 1. For ih = 10 the order is 0, 8, 4, 2, 6, 1, 3, 5, 7, 9.
     */
    private void draw(int[] canvas, byte[] pixels, int[] table, int ix, int iy, int iw, int ih,
            boolean interlaced, int transparentIndex) {
        int pass = 0;
        int step = interlaced ? 8 : 1;
        int line = 0;
        for (int row = 0; row < ih; row++) {
            while (interlaced && line >= ih && pass < 3) {
                pass++;
                line = pass == 1 ? 4 : pass == 2 ? 2 : 1;
                step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
            }
            int y = iy + (interlaced ? line : row);
            line += step;
            if (y >= height) {
                continue;
            }
            for (int col = 0; col < iw; col++) {
                int x = ix + col;
                int index = pixels[row * iw + col] & 0xFF;
                // A pixel with the transparent index leaves the one beneath unchanged. Indexes
                // beyond the table are ignored, and columns past the screen width are dropped.
                if (x < width && index != transparentIndex && index < table.length) {
                    canvas[y * width + x] = table[index];
                }
            }
        }
    }

    private void fill(int[] canvas, int[] rect, int color) {
        for (int y = rect[1]; y < rect[1] + rect[3] && y < height; y++) {
            for (int x = rect[0]; x < rect[0] + rect[2] && x < width; x++) {
                canvas[y * width + x] = color;
            }
        }
    }
}
