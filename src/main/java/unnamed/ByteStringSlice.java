/*
 * Views a window of a shared byte array as a ByteSequence. offset and length pick the window, and
 * every read adds offset to the index it is given.
 */
package unnamed;

public final class ByteStringSlice extends ByteSequence {

    public final int offset;
    public final int length;

    public ByteStringSlice(final byte[] array, final int offset, final int length) {
        super(array);
        // Checks offset through offset + length against the array length before any field is set.
        ByteSequence.checkRange(offset, offset + length, array.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(final int n) {
        final int length = this.length;
        // Both terms are non-negative only when 0 <= n < length, so one sign test covers both
        // bounds. With length 4, n = 4 gives 4 - 5 = -1, and n = -1 is itself negative.
        if ((length - (n + 1) | n) >= 0) {
            return this.bytes[this.offset + n];
        }
        if (n >= 0) {
            throw new ArrayIndexOutOfBoundsException(BooleanHashing.labelInts("Index > length: ", n, length, ", "));
        }
        throw new ArrayIndexOutOfBoundsException(BooleanHashing.labelInt(n, "Index < 0: "));
    }

    @Override
    public final void copyTo(final int n, final byte[] array) {
        // Copies the first n bytes of the window to the start of array.
        System.arraycopy(this.bytes, this.getOffset(), array, 0, n);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(final int n) {
        // Reads with no bounds test, unlike byteAt.
        return this.bytes[this.offset + n];
    }

    @Override
    public final int size() {
        return this.length;
    }

}
