/*
 * Reads camera-motion samples ahead of playback and hands each one's three floats to a SampleSink
 * set through message type 8. D accepts only the application/x-camera-motion type. Seeking through
 * r and the p hook both flush the sink, and r also resets the last read time w. z keeps reading
 * until the stream ends, y yields nothing, or w reaches 100000 beyond positionUs.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class eh1 extends mu0 {
    public SampleSink v;
    public final Amf0Input u;
    public final BufferBase t = new BufferBase(1);
    public long w;

    public eh1() {
        super(6);
        this.u = new Amf0Input();
    }

    @Override
    public final int D(TrackFormat format) {
        // Passes 4 as the first mu0.f argument for the matching type and 0 for any other type.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? mu0.f(4, 0, 0, 0) : mu0.f(0, 0, 0, 0);
    }

    @Override
    public final void d(int messageType, Object message) {
        // Only message type 8 is handled, and its message replaces any earlier sink.
        if (messageType == 8) {
            this.v = (SampleSink) message;
        }
    }

    @Override
    public final String k() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean m() {
        return l();
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final void p() {
        SampleSink sampleSink = this.v;
        if (sampleSink != null) {
            sampleSink.flush();
        }
    }

    @Override
    public final void r(long positionUs, boolean joining, boolean resetToKeyFrame) {
        // Long.MIN_VALUE makes the look-ahead test in z pass again after a position reset.
        this.w = Long.MIN_VALUE;
        SampleSink sampleSink = this.v;
        if (sampleSink != null) {
            sampleSink.flush();
        }
    }

    @Override
    public final void z(long positionUs, long elapsedUs) {
        // For example, at positionUs 2000000, reading continues while the last sample time is
        // below 2100000.
        while (!l() && this.w < 100000 + positionUs) {
            BufferBase bufferBase = this.t;
            bufferBase.clear();
            FormatSlot formatHolder = this.c;
            formatHolder.clear();
            // The loop stops on any result from y other than -4, or when the buffer has flag 4.
            if (y(formatHolder, bufferBase, 0) != -4 || bufferBase.hasFlag(4)) {
                return;
            }
            this.w = bufferBase.timeUs;
            // Samples timed before l are still read, which advances w, but they are not sent to
            // the sink.
            boolean isDecodeOnly = this.w < this.l;
            if (this.v != null && !isDecodeOnly) {
                bufferBase.flip();
                ByteBuffer byteBuffer = bufferBase.data;
                String str = LogTag2.tag;
                float[] fArr = null;
                // A 16-byte sample: a 4-byte prefix followed by three floats
                if (byteBuffer.remaining() == 16) {
                    byte[] bArr = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    Amf0Input amf0Input = this.u;
                    amf0Input.reset(limit, bArr);
                    // Reading starts four bytes past the array offset. Each of the next three ints
                    // is reinterpreted as float bits.
                    amf0Input.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] fArr2 = new float[3];
                    for (int i = 0; i < 3; i++) {
                        fArr2[i] = Float.intBitsToFloat(amf0Input.readInt());
                    }
                    fArr = fArr2;
                }
                if (fArr != null) {
                    // The time sent to the sink is w minus k.
                    this.v.writeSamples(this.w - k, fArr);
                }
            }
        }
    }
}
