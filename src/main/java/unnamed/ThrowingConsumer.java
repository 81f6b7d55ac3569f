/*
 * Two-argument action that never returns normally: accept throws whatever CommonUtils.throwFor
 * builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer implements BiConsumerAction {

    @Override
    public final void accept(java.lang.Object first, java.lang.Object second) {
        throw CommonUtils.throwFor(first);
    }

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();


    static {
        // Loading this class also registers a nested Codec wrapping.
        MiscUtils.register(MiscUtils.wrap(Codec.class, MiscUtils.withIndex(MiscUtils.wrap(Codec.class, MiscUtils.withIndex(MiscUtils.wrap(Codec.class, new CodecEntry(1)), 2)), 3)));
    }

    public ThrowingConsumer() {
    }
}
