/*
 * Reports the byte size of several kinds of data source. Buffers use their limit and plain
 * descriptors use their file channel's size. Asset descriptors use their declared length, falling
 * back to the channel when that is unknown. Raw resources go through their asset descriptor,
 * strings use their encoded length, and streams use the bytes available right now.
 */
package com.galdafen.svgloader.glide.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Helper class to get the size of input data sources.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int getSize(ByteBuffer buffer) {
        // The limit counts from index zero and ignores the current position, so a partly read
        // buffer still reports its full limit.
        return buffer.limit();
    }

    public static int getSize(FileDescriptor fd) throws IOException {
        try (FileInputStream fis = new FileInputStream(fd);
             FileChannel fc = fis.getChannel()) {
            // The channel's long size is narrowed to int before it is returned.
            return (int) fc.size();
        }
    }

    public static int getSize(ParcelFileDescriptor pfd) throws IOException {
        return getSize(pfd.getFileDescriptor());
    }

    public static int getSize(AssetFileDescriptor afd) throws IOException {
        long length = afd.getLength();
        // UNKNOWN_LENGTH means no length was declared, so the underlying file descriptor is
        // measured instead.
        if (length == AssetFileDescriptor.UNKNOWN_LENGTH) {
            return getSize(afd.getFileDescriptor());
        }
        return (int) length;
    }

    public static int getRawResourceSize(Resources resources, int resourceId) throws IOException {
        try {
            return getSize(resources.openRawResourceFd(resourceId));
        } catch (Resources.NotFoundException e) {
            // A missing resource ID becomes an IOException, so callers deal with one checked
            // exception type.
            throw new IOException(e);
        }
    }

    public static int getSize(String value, String charsetName) throws IOException {
        try {
            return value.getBytes(charsetName).length;
        } catch (UnsupportedEncodingException e) {
            throw new IOException(e);
        }
    }

    public static int getSize(String value) throws IOException {
        // Defaults to UTF-8, where for example "é" counts as 2 bytes.
        return getSize(value, "UTF-8");
    }

    public static int getSize(InputStream stream) throws IOException {
        // available() gives only the bytes readable without blocking, so it can be smaller than
        // the stream's total length.
        return stream.available();
    }
}
