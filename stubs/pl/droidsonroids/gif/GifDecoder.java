/*
 * Part of the stand-in for android-gif-drawable (shrunk build), which no registry serves in the shape the
 * app calls: a small GIF87a/89a decoder that turns the file into full-size frames, with each frame's delay
 * and the file's loop count.
 */
package pl.droidsonroids.gif;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class GifDecoder {

    /** Shortest delay used; files that ask for less (or none) play at this pace, as browsers do. */
    private static final int MIN_DELAY_MS = 20;
    private static final int DEFAULT_DELAY_MS = 100;

    int width;
    int height;
    /** 0 plays forever, n plays n times; a file without a loop block plays once. */
    int loopCount = 1;
    final List<int[]> frames = new ArrayList<int[]>();
    final List<Integer> delays = new ArrayList<Integer>();

    private final byte[] data;
    private int pos;

    GifDecoder(byte[] data) throws IOException {
        this.data = data;
        decode();
    }

    private int u8() throws IOException {
        if (pos >= data.length) {
            throw new IOException("GIF data ends early");
        }
        return data[pos++] & 0xff;
    }

    private int u16() throws IOException {
        return u8() | (u8() << 8);
    }

    private int[] colorTable(int size) throws IOException {
        int[] table = new int[size];
        for (int i = 0; i < size; i++) {
            table[i] = 0xff000000 | (u8() << 16) | (u8() << 8) | u8();
        }
        return table;
    }

    /** Reads data sub-blocks up to their terminator. */
    private byte[] blocks() throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int size = u8(); size > 0; size = u8()) {
            if (pos + size > data.length) {
                throw new IOException("GIF data ends early");
            }
            out.write(data, pos, size);
            pos += size;
        }
        return out.toByteArray();
    }

    private void decode() throws IOException {
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("not a GIF file");
        }
        pos = 6;
        width = u16();
        height = u16();
        int packed = u8();
        u8(); // background colour index: disposed areas become transparent instead
        u8(); // pixel aspect ratio
        int[] globalTable = (packed & 0x80) != 0 ? colorTable(2 << (packed & 7)) : null;

        int[] canvas = new int[width * height];
        int[] saved = null;
        int delay = 0;
        int transparent = -1;
        int disposal = 0;
        int[] lastRect = null;
        int lastDisposal = 0;

        while (true) {
            int block = u8();
            if (block == 0x3b) {
                break;
            } else if (block == 0x21) {
                int label = u8();
                byte[] ext = blocks();
                if (label == 0xf9 && ext.length >= 4) {
                    disposal = (ext[0] >> 2) & 7;
                    transparent = (ext[0] & 1) != 0 ? ext[3] & 0xff : -1;
                    delay = ((ext[1] & 0xff) | ((ext[2] & 0xff) << 8)) * 10;
                } else if (label == 0xff && ext.length >= 14
                        && new String(ext, 0, 11, "US-ASCII").equals("NETSCAPE2.0") && ext[11] == 1) {
                    loopCount = (ext[12] & 0xff) | ((ext[13] & 0xff) << 8);
                }
            } else if (block == 0x2c) {
                int left = u16();
                int top = u16();
                int w = u16();
                int h = u16();
                int flags = u8();
                int[] table = (flags & 0x80) != 0 ? colorTable(2 << (flags & 7)) : globalTable;
                if (table == null) {
                    throw new IOException("GIF frame has no colour table");
                }
                int minCodeSize = u8();
                byte[] pixels = lzw(blocks(), minCodeSize, w * h);
                if ((flags & 0x40) != 0) {
                    pixels = deinterlace(pixels, w, h);
                }

                // Dispose of the previous frame before drawing this one.
                if (lastRect != null && lastDisposal == 2) {
                    fill(canvas, lastRect, 0);
                } else if (lastDisposal == 3 && saved != null) {
                    System.arraycopy(saved, 0, canvas, 0, canvas.length);
                }
                if (disposal == 3) {
                    saved = canvas.clone();
                }
                for (int y = 0; y < h; y++) {
                    int cy = top + y;
                    if (cy >= height) {
                        break;
                    }
                    for (int x = 0; x < w; x++) {
                        int cx = left + x;
                        int index = pixels[y * w + x] & 0xff;
                        if (cx < width && index != transparent && index < table.length) {
                            canvas[cy * width + cx] = table[index];
                        }
                    }
                }
                frames.add(canvas.clone());
                delays.add(delay < MIN_DELAY_MS ? DEFAULT_DELAY_MS : delay);
                lastRect = new int[] {left, top, w, h};
                lastDisposal = disposal;
                delay = 0;
                transparent = -1;
                disposal = 0;
            } else {
                throw new IOException("bad GIF block 0x" + Integer.toHexString(block));
            }
        }
        if (frames.isEmpty()) {
            throw new IOException("GIF file has no frame");
        }
    }

    private void fill(int[] canvas, int[] rect, int color) {
        for (int y = rect[1]; y < Math.min(height, rect[1] + rect[3]); y++) {
            int from = y * width + rect[0];
            int to = y * width + Math.min(width, rect[0] + rect[2]);
            if (from < to) {
                Arrays.fill(canvas, from, to, color);
            }
        }
    }

    private static byte[] deinterlace(byte[] pixels, int w, int h) {
        byte[] out = new byte[pixels.length];
        int[] starts = {0, 4, 2, 1};
        int[] steps = {8, 8, 4, 2};
        int row = 0;
        for (int pass = 0; pass < 4; pass++) {
            for (int y = starts[pass]; y < h; y += steps[pass]) {
                System.arraycopy(pixels, row * w, out, y * w, w);
                row++;
            }
        }
        return out;
    }

    /** LZW decompression of one frame's image data into colour indexes. */
    private static byte[] lzw(byte[] in, int minCodeSize, int count) throws IOException {
        if (minCodeSize < 1 || minCodeSize > 11) {
            throw new IOException("bad GIF code size " + minCodeSize);
        }
        byte[] out = new byte[count];
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096];
        byte[] stack = new byte[4097];
        int clear = 1 << minCodeSize;
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
        }
        int codeSize = minCodeSize + 1;
        int codeMask = (1 << codeSize) - 1;
        int available = clear + 2;
        int old = -1;
        int first = 0;
        int datum = 0;
        int bits = 0;
        int p = 0;
        int n = 0;
        while (n < count) {
            while (bits < codeSize && p < in.length) {
                datum |= (in[p++] & 0xff) << bits;
                bits += 8;
            }
            if (bits < codeSize) {
                break; // data ends early: the rest of the frame stays index 0
            }
            int code = datum & codeMask;
            datum >>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                codeMask = (1 << codeSize) - 1;
                available = clear + 2;
                old = -1;
                continue;
            }
            if (code == clear + 1) {
                break;
            }
            if (old == -1) {
                if (code >= clear) {
                    throw new IOException("bad GIF code");
                }
                out[n++] = suffix[code];
                old = code;
                first = code;
                continue;
            }
            int inCode = code;
            int top = 0;
            if (code >= available) {
                if (code > available) {
                    throw new IOException("bad GIF code");
                }
                stack[top++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[top++] = (byte) first;
            if (available < 4096) {
                prefix[available] = (short) old;
                suffix[available] = (byte) first;
                available++;
                if ((available & codeMask) == 0 && available < 4096) {
                    codeSize++;
                    codeMask += available;
                }
            }
            old = inCode;
            while (top > 0 && n < count) {
                out[n++] = stack[--top];
            }
        }
        return out;
    }
}
