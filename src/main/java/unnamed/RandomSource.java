/*
 * Base random generator in which subclasses supply nextBits and the other methods derive ints,
 * floats and longs from it. The static implementation is LegacyRandom when PlatformInfo.apiLevel
 * is known and below 34. Otherwise it is ModernRandom, including when the level is null.
 */
package unnamed;

public abstract class RandomSource {

    public static final RandomImplementation implementation;

    public static final RandomCompanion Companion = new RandomCompanion(null);

    public RandomSource() {
    }

    public RandomSource(int ignored) {
    }

    public abstract int nextBits(int bitCount);

    public int nextInt() {
        return this.nextBits(32);
    }

    public float nextFloat() {
        // 24 random bits divided by 2^24 give a float in [0, 1); for example, 8388608 maps to 0.5.
        return (float) this.nextBits(24) / 1.6777216E7F;
    }

    public long nextRawLong() {
        return ((long)this.nextInt() << 32) + (long)this.nextInt();
    }

    public long nextBoundedLong() {
        return nextLong();
    }

    // Returns a value in [0, 1000), redrawing when the last partial block would bias the result.
    public long nextLong() {
        long rnd;
        long rndLimited;
        do {
            rnd = nextRawLong() >>> 1;
            rndLimited = rnd % 1000L;
        } while (rnd - rndLimited + 999L < 0L);

        return rndLimited;
    }


    static {
        Integer apiLevel = PlatformInfo.apiLevel;
        RandomImplementation impl = apiLevel != null && apiLevel.intValue() < 34 ? (RandomImplementation)(new LegacyRandom()) : (RandomImplementation)(new ModernRandom());
        implementation = impl;
    }

}
