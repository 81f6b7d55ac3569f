/*
 * Reads bytes from a socket into a SegmentBuffer and closes the socket's input side, using the
 * connection's b field as the Socket and its c field as shared AtomicInteger state. Each blocking
 * socket call sits between the timeout handler's h() and i(); when i() reports true afterwards, k
 * turns the outcome into a thrown error. Close sets bit 2 in the shared state and closes the whole
 * socket once bit 1 is also set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source {
    public final EventDispatcher connection;
    public final InputStream input;
    public final SocketTimeoutHandler timeout;

    public SocketSource(EventDispatcher connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.b;
        this.input = socket.getInputStream();
        this.timeout = new SocketTimeoutHandler(socket);
    }

    @Override // unnamed.Source
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            sink.getClass();
            // A zero count returns 0 without touching the socket; a negative count goes to
            // ErrorReporter.p and returns 0 if that call returns.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount < 0L) {
                ErrorReporter.p(MiscUtils.concatWithLong(byteCount, "byteCount < 0: "));
                return 0L;
            }
            SocketTimeoutHandler socketTimeoutHandler = this.timeout;
            socketTimeoutHandler.f();
            Segment2 tail = sink.S(1);
            // Reads never overrun the 8192-byte tail segment: with tail.c at 8000 and byteCount
            // 1000, only 192 bytes are requested.
            long min = Math.min(byteCount, 8192 - tail.c);
            int bytesRead;
            try {
                int maxToCopy = (int) min;
                socketTimeoutHandler.h();
                try {
                    try {
                        bytesRead = this.input.read(tail.a, tail.c, maxToCopy);
                    } catch (IOException e) {
                        throw socketTimeoutHandler.i() ? socketTimeoutHandler.k(e) : e;
                    }
                } catch (Throwable e) {
                    socketTimeoutHandler.i();
                    throw e;
                }
                if (socketTimeoutHandler.i()) {
                    throw socketTimeoutHandler.k(null);
                }
            } catch (AssertionError e) {
                // An AssertionError that SocketErrors.b accepts becomes an IOException; any other
                // one is rethrown unchanged.
                if (SocketErrors.b(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
            if (bytesRead == -1) {
                // At end of stream an empty tail (b equals c) is unlinked through tail.a() and
                // handed to SegmentRecycler.a so the buffer holds no empty segment.
                if (tail.b == tail.c) {
                    sink.a = tail.a();
                    SegmentRecycler.a(tail);
                }
                return -1L;
            }
            tail.c += bytesRead;
            sink.size += bytesRead;
            return bytesRead;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.Source
    public final void close() {
        try {
            EventDispatcher connection = this.connection;
            SocketTimeoutHandler timeout = this.timeout;
            timeout.h();
            boolean shutDown = false;
            try {
                try {
                    AtomicInteger state = (AtomicInteger) connection.c;
                    Socket socket = (Socket) connection.b;
                    state.getClass();
                    // Marks the input side closed; state 3 means both sides are closed.
                    int next;
                    while (true) {
                        int prev = state.get();
                        // If bit 2 is already set, next stays 0 and a repeated close does nothing;
                        // otherwise the CAS retries until bit 2 is set.
                        if ((prev & 2) != 0) {
                            next = 0;
                            break;
                        }
                        next = prev | 2;
                        if (state.compareAndSet(prev, next)) {
                            break;
                        }
                    }
                    if (next != 0) {
                        if (next == 3) {
                            socket.close();
                            shutDown = true;
                        } else if (!socket.isClosed() && !socket.isInputShutdown()) {
                            try {
                                socket.shutdownInput();
                            } catch (UnsupportedOperationException e) {
                                this.input.close();
                            }
                            shutDown = true;
                        }
                    }
                } catch (IOException e) {
                    throw timeout.i() ? timeout.k(e) : e;
                }
            } catch (Throwable e) {
                timeout.i();
                throw e;
            }
            if (shutDown) {
                if (timeout.i()) {
                    throw timeout.k(null);
                }
            } else {
                timeout.i();
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override // unnamed.Source
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + ((Socket) this.connection.b) + ")";
    }

    /**
     * Casting to the type parameter lets checked exceptions pass without a throws clause; the
     * return type lets callers write throw rethrow(th) so the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
