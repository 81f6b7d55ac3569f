/*
 * A SkipStrategy that computes a length and stores it in an IntHolder taken from reader slot 0,
 * using a Kind from slot 1 to find a target position in output. After aligning output to that
 * position, it sums entry sizes from just past the first node found. The sum restarts at zero at
 * some entries and is written to the holder only after the walk ends exactly on the target.
 */
package unnamed;

public final class MeasureStrategy extends SkipStrategy {
    public static final MeasureStrategy instance = new MeasureStrategy(0, 2, 1);

    public MeasureStrategy(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void measureLength(BitReader reader, BitSkipper skipper, TrackOutput output, SampleHolder holder, FrameInfo frame) {
        // Reader slots 0 and 1 must hold an IntHolder and a Kind, or the casts throw
        // ClassCastException.
        IntHolder resultHolder = (IntHolder) reader.get(0);
        Kind kind = (Kind) reader.get(1);

        int position = output.indexOf(kind);
        // The target for kind must lie beyond output.size; if it does not, fail is called.
        if (!(output.size < position)) {
            Preconditions.fail("Check failed");
        }

        EnumSerializerFactory.align(output, skipper, position);

        int endIndex = output.size;
        int idx = output.head;
        // Look for the start of first node
        while (idx >= 0 && !output.isNode(idx)) {
            idx = output.nextAfter(output.data, idx);
        }
        // Counting starts one slot after the node found; if idx went below zero without finding
        // one, it starts at idx + 1.
        int iter = idx + 1;
        // Count nodes between that node and the current position
        int totalSize = 0;
        while (iter < endIndex) {
            if (output.isEmpty(endIndex, iter)) {
                if (output.isNode(iter)) {
                    // An empty node entry drops the running sum back to zero, while a non-empty
                    // node adds 1 and other entries add countAt.
                    totalSize = 0;
                }
                iter++;
            } else {
                totalSize += output.isNode(iter) ? 1 : output.countAt(iter);
                iter += output.stepAt(iter);
            }
        }
        // Walk forward to the target, resetting the count at flagged entries
        for (endIndex = output.size; endIndex < position; endIndex = output.size) {
            if (output.isEmpty(position, endIndex)) {
                int current = output.size;
                // Bit 0x40000000 of the second int in this slot's 5-int record marks entries whose
                // value goes to skipper and that reset the sum.
                if (current < output.capacity && (output.data[output.slot(current) * 5 + 1] & 0x40000000) != 0) {
                    skipper.skip(output.valueAt(output.size));
                    totalSize = 0;
                }
                output.advance();
            } else {
                totalSize += output.sizeOfNext();
            }
        }

        // The walk must stop exactly at position, or fail is called.
        if (!(endIndex == position)) {
            Preconditions.fail("Check failed");
        }

        resultHolder.value = totalSize;
    }
}
