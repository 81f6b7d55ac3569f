/*
 * Declares a byte source that is also a NIO ReadableByteChannel, adding byte search, range
 * comparison, draining to a ByteSink and an InputStream view.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface ByteStreamSource extends Source, ReadableByteChannel {
    long indexOf(byte b, long start, long end);

    long readAllTo(ByteSink byteSink);

    Buffer getBuffer();

    boolean request(long byteCount);

    InputStream inputStream();

    boolean rangeEquals(long offset, ByteString byteString);
}
