/*
 * Pairs an int type with a ByteBuffer, both set once in the constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EncodedFrame {

    public final int type;

    public final ByteBuffer buffer;

    public EncodedFrame(int type, ByteBuffer buffer) {
        this.type = type;
        this.buffer = buffer;
    }
}
