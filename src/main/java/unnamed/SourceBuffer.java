/*
 * Pairs a ByteProvider with its own ByteBuffer2, which is created in the constructor with the
 * argument 3.
 */
package unnamed;

public final class SourceBuffer {

    public final ByteProvider source;
    public final ByteBuffer2 buffer;

    public SourceBuffer(ByteProvider source) {
        super();
        this.source = source;
        this.buffer = new ByteBuffer2(3);
    }
}
