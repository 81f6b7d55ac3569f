/*
 * Adapts an InputStream into a source that fills the sink's segments. Each a0 call reads at most
 * one chunk straight into the segment's array at offset c, then advances c and the sink's b_2
 * counter by the bytes read. It returns that count, or -1 at end of stream. The timeout's f is
 * called before every read, while close and i pass through to the stream and the timeout.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements sla {
    public final InputStream input;
    public final qcb timeout;

    public InputStreamSource(InputStream inputStream, qcb timeout) {
        inputStream.getClass();
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final long a0(long byteCount, q51 sink) {
        sink.getClass();
        // A zero request returns 0 without touching the stream or the timeout.
        if (byteCount == 0) {
            return 0L;
        }
        if (byteCount < 0) {
            Checks.fail(MiscUtils.concatWithLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
        try {
            this.timeout.f();
            t0a segment = sink.S(1);
            int limit = segment.c;
            // The read is capped at the room left below 8192 in the segment array; with c at 8000
            // and byteCount 500, only 192 bytes are requested.
            int maxToCopy = (int) Math.min(byteCount, 8192 - limit);
            int bytesRead = this.input.read(segment.a, limit, maxToCopy);
            if (bytesRead == -1) {
                // At end of stream, a segment whose b differs from c stays as it is; only when
                // they are equal is sink.a replaced by segment.a() and the segment handed to
                // d1a.a.
                if (segment.b != limit) {
                    return -1L;
                }
                sink.a = segment.a();
                d1a.a(segment);
                return -1L;
            }
            segment.c += bytesRead;
            sink.b_2 += bytesRead;
            return bytesRead;
        } catch (AssertionError e) {
            // Only AssertionErrors that wfc.b accepts are wrapped in an IOException, which
            // sneakyThrow lets escape a0 even though a0 has no throws clause.
            if (wfc.b(e)) {
                throw sneakyThrow(new IOException(e));
            }
            throw e;
        }
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final qcb i() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
