/*
 * Reads a count from bitReader.b(0), then calls bitSkipper.o once per unit; a count of zero or
 * less makes no calls. The shared INSTANCE passes 1, 0 and 2 to yi7.
 */
package unnamed;

public final class SkipFrameStrategy extends yi7 {
    public static final SkipFrameStrategy INSTANCE = new SkipFrameStrategy(1, 0, 2);

    @Override
    public final void a(t52 bitReader, m20 bitSkipper, cja trackOutput, j39 sampleHolder, zi7 frameInfo) {
        int readBits = bitReader.b(0);
        for (int i = 0; i < readBits; i++) {
            bitSkipper.o();
        }
    }

    public SkipFrameStrategy(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
