/*
 * Handles a stream by passing StreamErrorCode.REFUSED_STREAM and null to its c method.
 */
package unnamed;

public final class RefusedStreamAction extends StreamAction {
    @Override // unnamed.StreamAction
    public final void handle(StreamHandle stream) {
        stream.c(StreamErrorCode.REFUSED_STREAM, null);
    }
}
