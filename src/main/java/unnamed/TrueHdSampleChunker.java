/*
 * Groups samples into chunks only after a sync has been found. detectSync peeks at 10 bytes and
 * sets syncFound when bytes 4 to 7 match a fixed pattern; until then, append ignores samples.
 * append counts samples, takes the first sample's time and flags, sums their sizes, and hands the
 * chunk to readerSource.a once it reaches 16 samples. flush hands over a partial chunk.
 */
package unnamed;

public final class TrueHdSampleChunker {
    public int chunkFlags;
    public int chunkSampleCount;
    public int chunkSize;
    public long chunkStartUs;
    public final byte[] headerBuffer = new byte[10];
    public int lastEnd;
    public boolean syncFound;

    public final void flush(jfb readerSource, ifb sampleMetadata) {
        int i = this.chunkSampleCount;
        // With no samples counted, flush does nothing; otherwise it resets the count, so the next
        // append starts a new chunk.
        if (i > 0) {
            readerSource.a(this.chunkStartUs, this.chunkFlags, this.chunkSize, this.lastEnd, sampleMetadata);
            this.chunkSampleCount = 0;
        }
    }

    public final void append(jfb readerSource, long j, int i, int i2, int i3, ifb sampleMetadata) {
        ea0.q("TrueHD chunk samples must be contiguous in the sample queue.", this.lastEnd <= i2 + i3);
        if (this.syncFound) {
            int i4 = this.chunkSampleCount;
            this.chunkSampleCount = i4 + 1;
            // The first sample after a reset sets the chunk's start time and flags and sets the
            // size back to zero.
            if (i4 == 0) {
                this.chunkStartUs = j;
                this.chunkFlags = i;
                this.chunkSize = 0;
            }
            this.chunkSize += i2;
            this.lastEnd = i3;
            // Sixteen samples fill a chunk; for example, 16 samples of size 100 give a chunkSize
            // of 1600 when it is flushed.
            if (this.chunkSampleCount >= 16) {
                flush(readerSource, sampleMetadata);
            }
        }
    }

    public final void detectSync(yt3 peekableStreamInput) {
        if (!this.syncFound) {
            byte[] bArr = this.headerBuffer;
            peekableStreamInput.A(bArr, 0, 10);
            peekableStreamInput.q();
            byte b = bArr[7];
            int i = 0;
            // (b & 254) == 186 accepts byte 7 as either 186 or 187 unsigned. Since 40 << n is
            // never zero for n from 0 to 7, a matching pattern always sets syncFound. For example,
            // a high nibble of 3 gives 40 << 3 = 320.
            if (bArr[4] == -8 && bArr[5] == 114 && bArr[6] == 111 && (b & 254) == 186) {
                // the rate bits sit in byte 9 when byte 7 is 187, else in byte 8
                i = 40 << ((bArr[(b & 255) == 187 ? 9 : 8] >> 4) & 7);
            }
            if (i != 0) {
                this.syncFound = true;
            }
        }
    }
}
