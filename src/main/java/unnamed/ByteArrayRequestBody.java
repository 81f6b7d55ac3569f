/*
 * Request body that writes a fixed byte array to a buffered sink, reporting the length and media
 * type given at construction.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBodyBase {

    public final MediaType contentType;
    public final int length;
    public final byte[] bytes;

    public ByteArrayRequestBody(MediaType contentType, int length, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public final long getLength() {
        // Returns the length passed in, which is also how many bytes writeTo copies from the
        // array.
        return this.length;
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(RealBufferedSink realBufferedSink) {
        byte[] bArr = this.bytes;
        // Throws NullPointerException when bytes is null, before the sink is touched.
        bArr.getClass();
        if (realBufferedSink.closed) {
            // A closed sink gets an error report and no bytes are written.
            ErrorReporter.report("closed");
        } else {
            realBufferedSink.buffer.write(bArr, 0, this.length);
            realBufferedSink.emitCompleteSegments();
        }
    }
}
