/*
 * Declares a buffer contract: copying and comparing regions, reading and writing ByteBuffers
 * against an int argument, an index search, setters for limit, mode, offset, position, size and
 * timestamps, and flush, reset and state queries.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferOperations {
    void copyRegion(int p0, int p1, int p2, int p3, int p4);

    void flush();

    void reset();

    int getCapacity();

    Object getInput();

    Object getOutput();

    int indexOf(int p0, int p1);

    boolean isReady();

    Object getState();

    void readBuffer(int p0, ByteBuffer p1);

    void setLimit(int p0);

    void setMode(int p0);

    void setOffset(int p0, int p1);

    void setPosition(int p0);

    void setSize(int p0, int p1);

    void setTimestamp(int p0, long p1, long p2);

    void writeBuffer(int p0, ByteBuffer p1);

    int compareRange(int srcOffset, int dstOffset, int length);
}
