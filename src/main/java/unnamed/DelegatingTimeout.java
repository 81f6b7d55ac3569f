/*
 * Timeout that forwards every operation to a delegate TimeoutBase, so reads, changes and deadline
 * checks all act on whichever delegate is current when the call is made.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends TimeoutBase {
    /**
     * This field is public and mutable, so the target can be swapped after construction. Each
     * forwarded call reads it fresh, and it must be non-null whenever a method runs.
     */
    public TimeoutBase delegate;

    public DelegatingTimeout(TimeoutBase delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final TimeoutBase clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final TimeoutBase clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final TimeoutBase timeout(long j) {
        return this.delegate.timeout(j);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeoutBase deadline(long j, TimeUnit timeUnit) {
        return this.delegate.deadline(j, timeUnit);
    }
}
