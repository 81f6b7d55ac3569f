/*
 * An action whose accept never returns normally, throwing what Utils.classCastFor builds from the
 * first argument. Loading the class registers a two-level Codec binding with index 2.
 */
package unnamed;

public final class ThrowingInterceptor implements BiConsumerAction {
    public static final ThrowingInterceptor INSTANCE = new ThrowingInterceptor();

    @Override // unnamed.BiConsumerAction
    public final void accept(Object first, Object second) {
        throw Utils.classCastFor(first);
    }

    static {
        ChainBuilder.register(ChainBuilder.bind(Codec.class, ChainBuilder.withIndex(ChainBuilder.bind(Codec.class, new CodecEntry(1)), 2)));
    }
}
