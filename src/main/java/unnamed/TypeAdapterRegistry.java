/*
 * Singleton BiConsumerAction whose accept always throws; loading the class also builds a chain of
 * Codec type entries and discards the result.
 */
package unnamed;

public final class TypeAdapterRegistry implements BiConsumerAction {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    @Override
    public final void accept(Object first, Object second) {
        // Throws the Throwable built by Utils.classCastFor(first); second is never read.
        throw Utils.classCastFor(first);
    }

    static {
        Class<Codec> type1 = Codec.class;
        Class<Codec> type2 = Codec.class;
        Class<Codec> type3 = Codec.class;
        Class<Codec> type4 = Codec.class;
        Class<Codec> type5 = Codec.class;
        Class<Codec> type6 = Codec.class;
        Class<Codec> type7 = Codec.class;
        // Nested from the inside out: withType on Ordinal(1), then withIndex 2 to 8 alternating
        // with withType, eight withType calls in all, each on Codec.class.
        ChainBuilder.build(ChainBuilder.withType(Codec.class,
                ChainBuilder.withIndex(ChainBuilder.withType(type7,
                ChainBuilder.withIndex(ChainBuilder.withType(type6,
                ChainBuilder.withIndex(ChainBuilder.withType(type5,
                ChainBuilder.withIndex(ChainBuilder.withType(type4,
                ChainBuilder.withIndex(ChainBuilder.withType(type3,
                ChainBuilder.withIndex(ChainBuilder.withType(type2,
                ChainBuilder.withIndex(ChainBuilder.withType(type1, new Ordinal(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }
}
