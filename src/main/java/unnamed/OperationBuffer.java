/*
 * Queues SkipStrategy operations and keeps running totals of the int and object slots they
 * reserve, then replays them through a BitReader over this buffer. add grows the three backing
 * arrays as needed. execute walks operations in insertion order and advances the reader's int and
 * object offsets by each finished operation's counts, so each run sees its own slice; reset clears
 * the counters but keeps the arrays.
 */
package unnamed;

import java.util.Arrays;

public final class OperationBuffer extends ViewModelHelper {
    /**
     * Only the first objectCount entries are live; reset nulls them so that no references are
     * kept.
     */
    public Object objectValues[];
    public SkipStrategy[] operations;
    public int objectCount;
    public int count;
    /**
     * Sum of intCount over the queued operations, which is the used length of intValues.
     */
    public int totalLength;
    public int intValues[];

    public OperationBuffer() {
        this.operations = new SkipStrategy[16];
        this.intValues = new int[16];
        this.objectValues = new Object[16];
    }

    public void reset() {
        this.count = 0;
        this.totalLength = 0;
        // Arrays keep their grown capacity; only the object slots are cleared.
        Arrays.fill(this.objectValues, 0, this.objectCount, null);
        this.objectCount = 0;
    }

    // Runs every queued operation in order, then clears the buffer.
    public void execute(BitSkipper bitSkipper, cja out, SampleHolder sampleHolder, FrameInfo frameInfo) {
        if (this.count != 0) {
            BitReader reader = new BitReader(this);
            OperationBuffer buffer = (OperationBuffer) reader.buffer;
            while (true) {
                SkipStrategy operation = buffer.operations[reader.index];
                Object prepared = operation.prepare(reader);
                try {
                    operation.run(reader, bitSkipper, out, sampleHolder, frameInfo);
                } catch (Throwable th) {
                    // The attached context wraps the prepared value, out and frameInfo; with a
                    // null frameInfo the throwable is rethrown bare. On any throw, reset is
                    // skipped, so the buffer keeps its contents.
                    if (frameInfo != null) {
                        TextFactory.attachContext(th, new LambdaDispatcher(prepared, out, frameInfo, 9));
                    }
                    throw th;
                }
                int index = reader.index;
                int total = buffer.count;
                if (index >= total) {
                    break;
                }
                SkipStrategy current = buffer.operations[index];
                // Offsets move past the operation just run, so the next operation reads from where
                // this one's slots end.
                reader.intOffset += current.intCount;
                reader.objectOffset += current.objectCount;
                index++;
                reader.index = index;
                if (index >= total) {
                    break;
                }
            }
        }
        reset();
    }

    public boolean isEmpty() {
        return this.count == 0;
    }

    public void add(SkipStrategy skipStrategy) {
        int index = this.count;
        SkipStrategy[] skipStrategyArr = this.operations;
        if (index == skipStrategyArr.length) {
            // The operations array grows by its current size, capped at 1024: 16 becomes 32, and
            // 2048 becomes 3072.
            SkipStrategy[] skipStrategyArr2 = new SkipStrategy[(index > 1024 ? 1024 : index) + index];
            System.arraycopy(skipStrategyArr, 0, skipStrategyArr2, 0, index);
            this.operations = skipStrategyArr2;
        }
        int i = this.totalLength + skipStrategy.intCount;
        int i2 = this.objectCount + skipStrategy.objectCount;
        int[] iArr = this.intValues;
        int length = iArr.length;
        int i3 = 1024;
        if (i > length) {
            // Same growth rule, but never below the needed total: a length of 16 needing 40 grows
            // to 32, which is then raised to 40.
            int i4 = length + (length > 1024 ? 1024 : length);
            if (i4 < i) {
                i4 = i;
            }
            int[] iArr2 = new int[i4];
            ArrayHelpers.copyInto(0, 0, length, iArr, iArr2);
            this.intValues = iArr2;
        }
        Object[] objArr = this.objectValues;
        int length2 = objArr.length;
        if (i2 > length2) {
            int i5 = length2 + (length2 <= 1024 ? length2 : i3);
            if (i5 < i2) {
                i5 = i2;
            }
            Object[] objArr2 = new Object[i5];
            System.arraycopy(objArr, 0, objArr2, 0, length2);
            this.objectValues = objArr2;
        }
        SkipStrategy[] skipStrategyArr3 = this.operations;
        int i6 = this.count;
        this.count = i6 + 1;
        skipStrategyArr3[i6] = skipStrategy;
        this.totalLength += skipStrategy.intCount;
        this.objectCount += skipStrategy.objectCount;
    }
}
