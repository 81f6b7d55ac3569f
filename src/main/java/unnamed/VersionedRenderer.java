/*
 * SkipStrategy whose render calls readBits with 0, 1 and 2 and passes the three results to the
 * skipper. It ignores the output, sample and frame arguments. DEFAULT is built with 3, 0 and 2.
 */
package unnamed;

public final class VersionedRenderer extends SkipStrategy {
    public static final VersionedRenderer DEFAULT = new VersionedRenderer(3, 0, 2);

    public VersionedRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(BitReader bitReader, BitSkipper bitSkipper, TrackOutput trackOutput, SampleHolder sampleHolder, FrameInfo frameInfo) {
        bitSkipper.skip(bitReader.readBits(0), bitReader.readBits(1), bitReader.readBits(2));
    }
}
