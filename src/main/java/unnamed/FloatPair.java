package unnamed;

/**
 * Both fields are public and writable, and hold 0.0f until assigned.
 */
public final class FloatPair {
    public float first;
    public float second;

    public FloatPair() {
    }

    // The argument is not used; both values start at zero.
    public FloatPair(int ignored) {
    }
}
