/*
 * Pseudo-random int generator whose state is a window of five ints plus a counter. Each step mixes
 * the oldest and newest words into a new newest word and advances the counter by 362437, then
 * returns their sum.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends RandomSource implements Serializable {
    private static final SeedState DEFAULT_SEED_STATE = new SeedState(null);

    public int counter;

    public int p1;

    public int p2;

    public int p3;

    public int p4;
    public int x;

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the requested number of upper bits of one nextInt result.
        return RandomUtils.takeUpperBits(nextInt(), bitCount);
    }

    @Override
    public final int nextInt() {
        int n = this.x;
        // Shift-XOR mix of the oldest word; the window then moves down by one slot.
        int n2 = n ^ (n >>> 2);
        this.x = this.p1;
        this.p1 = this.p2;
        this.p2 = this.p3;
        int n3 = this.p4;
        this.p3 = n3;
        // The new newest word combines the mixed old x with the previous p4 shifted left by 4.
        int n4 = n2 ^ (n2 << 1) ^ n3 ^ (n3 << 4);
        this.p4 = n4;
        // The counter wraps on int overflow. It is added to the output only after p4 is stored, so
        // it never enters the state window.
        int n5 = this.counter + 362437;
        this.counter = n5;
        n4 += n5;
        return n4;
    }

    public XorShiftRandom() {
        super(0);
    }
}
