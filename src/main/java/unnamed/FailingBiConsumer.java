/*
 * Singleton BiConsumerAction whose accept always throws the exception that Utils.classCastFor
 * builds from its first argument; the second argument is ignored.
 */
package unnamed;

public final class FailingBiConsumer implements BiConsumerAction {
    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    public final void accept(Object first, Object second) {
        throw Utils.classCastFor(first);
    }

    static {
        Class codecType = Codec.class;
        Class codecType2 = Codec.class;
        ChainBuilder.finish(ChainBuilder.forClass(codecType2, ChainBuilder.indexed(ChainBuilder.forClass(codecType, ChainBuilder.indexed(ChainBuilder.forClass(codecType2, new Ordinal(1)), 2)), 3)));
    }
}
