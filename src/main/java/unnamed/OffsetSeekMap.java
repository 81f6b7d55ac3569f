/*
 * Wraps a seek map and shifts the byte position of each seek point by the offset held in
 * offsetHolder.bits, leaving the times unchanged.
 */
package unnamed;

public final class OffsetSeekMap extends SeekMapWrapper {
    public final NestedBitSet offsetHolder;
    public final SeekMap seekMap;

    public OffsetSeekMap(NestedBitSet offsetHolder, SeekMap wrapped, SeekMap seekMap) {
        super(wrapped);
        this.offsetHolder = offsetHolder;
        this.seekMap = seekMap;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Asks the separately stored seekMap, not the one passed to the superclass; bits is read
        // again on every call.
        SeekPoints seekPoints = this.seekMap.getSeekPoints(timeUs);
        return new SeekPoints(
            new SeekPoint(seekPoints.first.timeUs, seekPoints.first.position + offsetHolder.bits),
            new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + offsetHolder.bits)
        );
    }
}
