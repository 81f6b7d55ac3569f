/*
 * Receives stream events: close, AMF0 reads that may throw ArgumentException, and buffered writes.
 */
package unnamed;

public interface StreamListener {
    void onClose();

    void onRead(int i, Amf0Input amf0Input) throws ArgumentException;

    void onWrite(OutputBuffer outputBuffer, WriteHeader writeHeader, WriteCallback writeCallback);
}
