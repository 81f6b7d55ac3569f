/*
 * Skip operation with a shared INSTANCE built with counts 0, 1, 1. apply reads object 0 from the
 * reader as a Payload, fails if it is null, then has the output prepare the payload and sends the
 * result.
 */
package unnamed;

public final class ValueOperation extends SkipStrategy {
    public static final ValueOperation INSTANCE = new ValueOperation(0, 1, 1);

    public ValueOperation(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void apply(BitReader reader, BitSkipper skipper, TrackOutput output, SampleHolder holder, FrameInfo frameInfo) {
        Payload payload = (Payload) reader.read(0);
        payload.getClass();
        output.send(output.prepare(payload));
    }
}
