/*
 * An action whose accept never returns normally: it throws what Utils.classCastFor builds from the
 * first argument. Loading the class registers seven nested Codec bindings, wrapped with indexes 2
 * through 7 around a CodecEntry of 1.
 */
package unnamed;

public final class ThrowingHandler3 implements BiConsumerAction {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    @Override // unnamed.BiConsumerAction
    public final void accept(Object first, Object second) {
        throw Utils.classCastFor(first);
    }

    static {
        ChainBuilder.register(ChainBuilder.bind(Codec.class, ChainBuilder.withIndex(ChainBuilder.bind(Codec.class, ChainBuilder.withIndex(ChainBuilder.bind(Codec.class, ChainBuilder.withIndex(ChainBuilder.bind(Codec.class, ChainBuilder.withIndex(ChainBuilder.bind(Codec.class, ChainBuilder.withIndex(ChainBuilder.bind(Codec.class, ChainBuilder.withIndex(ChainBuilder.bind(Codec.class, new CodecEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
