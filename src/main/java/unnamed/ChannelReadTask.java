/*
 * A pending read request. When the io.ktor.development system property parses as true, it also
 * records a Throwable at creation so getError can report where the read was queued. Otherwise
 * getError returns null.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class ChannelReadTask implements PendingTask {
    public final CancellableResumption request;
    public Throwable creationTrace;

    public ChannelReadTask(CancellableResumption request) {
        this.request = request;
        String property = System.getProperty("io.ktor.development");
        if (property != null && Boolean.parseBoolean(property)) {
            // The request's hash in hex labels the trace; e.g. hash 255 gives "ReadTask 0xff".
            String hash = Integer.toString(request.hashCode(), CharsKt.checkRadix(16));
            Throwable trace = new Throwable("ReadTask 0x".concat(hash));
            NullChecks.checkNotNull(trace);
            this.creationTrace = trace;
        }
    }

    @Override // unnamed.PendingTask
    public final Throwable getError() {
        return this.creationTrace;
    }

    @Override // unnamed.PendingTask
    public final Resumption getRequest() {
        return this.request;
    }
}
