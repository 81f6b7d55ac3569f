/*
 * Wraps another ReadableSource and forwards read, close and timeout to it. Subclasses can override
 * read or close to act on the stream, while toString reports the subclass name around the wrapped
 * source.
 */
package unnamed;

public abstract class DelegatingSource implements ReadableSource {
    public final ReadableSource source;

    public DelegatingSource(ReadableSource source) {
        // Rejecting null here means every forwarded call can rely on source being set.
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
    }

    @Override
    public long read(long byteCount, DataBuffer sink) {
        if (sink == null) {
            throw new NullPointerException();
        }
        return this.source.read(byteCount, sink);
    }

    @Override
    public void close() {
        try {
            source.close();
        } catch (Throwable thrown) {
            // rethrowUnchecked itself throws, passing a checked Throwable from close through
            // unwrapped; the outer throw is never actually reached.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ReadTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.source + ')';
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
