package unnamed;

/**
 * A Clearable whose clear() has no effect.
 */
public final class EmptyClearable implements Clearable {
    @Override
    public final void clear() {
    }
}
