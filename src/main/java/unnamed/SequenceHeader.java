/*
 * Parses a unit's payload in one pass through a ut1 reader and keeps eight header values. Which
 * calls are made on the reader depends on results returned earlier, so each branch must keep its
 * calls in place for later values to line up. When a is true, most optional parts are skipped: b,
 * h and c come out false, d and e true, and f is 0.
 */
package unnamed;

import java.nio.ByteBuffer;

// Reads the fields of a sequence header from the payload bits of a unit.
public final class SequenceHeader {
    public final int g;
    public final int f;
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean h;

    public SequenceHeader(ge7 unit) {
        ea0.j(unit.a == 1);
        ByteBuffer payload = unit.b;
        // The bytes are copied through a read-only view, so the payload buffer's own position
        // stays where the caller left it.
        byte[] data = new byte[payload.remaining()];
        payload.asReadOnlyBuffer().get(data);
        ut1 bits = new ut1(data.length, data);
        this.g = bits.g(3);
        bits.n();
        this.a = bits.f();
        if (this.a) {
            bits.g(5);
            this.b = false;
            this.h = false;
        } else {
            if (bits.f()) {
                bits.o(64);
                if (bits.f()) {
                    // This counts calls to f until one returns true; the count is passed to o only
                    // when it is below 32.
                    int i = 0;
                    while (!bits.f()) {
                        i++;
                    }
                    if (i < 32) {
                        bits.o(i);
                    }
                }
                this.b = bits.f();
                if (this.b) {
                    bits.o(47);
                }
            } else {
                this.b = false;
            }
            this.h = bits.f();
            int lastIndex = bits.g(5);
            // The loop runs lastIndex + 1 times, so a value of 0 still runs once with index 0,
            // which makes different calls from later indices.
            for (int index = 0; index <= lastIndex; index++) {
                bits.o(12);
                if (index == 0) {
                    if (bits.g(5) > 7) {
                        bits.f();
                    }
                } else if (bits.g(5) > 7) {
                    bits.n();
                }
                if (this.b) {
                    bits.n();
                }
                if (this.h && bits.f()) {
                    if (index == 0) {
                        bits.g(4);
                    } else {
                        bits.o(4);
                    }
                }
            }
        }
        int widthBits = bits.g(4);
        int heightBits = bits.g(4);
        bits.o(widthBits + 1);
        bits.o(heightBits + 1);
        this.c = !this.a && bits.f();
        if (this.c) {
            bits.o(4);
            bits.o(3);
        }
        bits.o(3);
        if (this.a) {
            this.e = true;
            this.d = true;
            this.f = 0;
        } else {
            bits.o(4);
            boolean hasOrderBits = bits.f();
            if (hasOrderBits) {
                bits.o(2);
            }
            if (bits.f()) {
                this.d = true;
            } else {
                this.d = bits.f();
            }
            // e is read only when d is true; otherwise it is true.
            if (this.d) {
                if (bits.f()) {
                    this.e = true;
                } else {
                    this.e = bits.f();
                }
            } else {
                this.e = true;
            }
            if (hasOrderBits) {
                // With hasOrderBits set, f is one more than the g(3) result, so a result of 0
                // gives 1; without it, f is 0.
                this.f = bits.g(3) + 1;
            } else {
                this.f = 0;
            }
        }
        bits.o(3);
        boolean highBitDepth = bits.f();
        // twelveBit can be true only when g is 2, and when g is 1 monochrome is false without any
        // call on the reader.
        boolean twelveBit = this.g == 2 && highBitDepth && bits.f();
        boolean monochrome = this.g != 1 && bits.f();
        boolean colorDescription = bits.f();
        byte colorPrimaries = 0;
        byte transferCharacteristics = 0;
        byte matrixCoefficients = 0;
        if (colorDescription) {
            colorPrimaries = (byte) bits.g(8);
            transferCharacteristics = (byte) bits.g(8);
            matrixCoefficients = (byte) bits.g(8);
        }
        if (monochrome) {
            bits.n();
        } else if (colorPrimaries != 1 || transferCharacteristics != 13 || matrixCoefficients != 0) {
            bits.n();
            boolean subsamplingX = false;
            boolean subsamplingY = true;
            // When g is 0, both subsampling flags stay true, which leads to the extra g(2) call.
            // When g is 1, both are false. With twelveBit set, they are read from the reader.
            // Otherwise only X is true.
            if (this.g == 0) {
                subsamplingX = true;
            } else if (this.g == 1) {
                subsamplingY = false;
            } else if (twelveBit) {
                subsamplingX = bits.f();
                subsamplingY = subsamplingX && bits.f();
            } else {
                subsamplingY = false;
                subsamplingX = true;
            }
            if (subsamplingX && subsamplingY) {
                bits.g(2);
            }
        }
        bits.n();
    }
}
