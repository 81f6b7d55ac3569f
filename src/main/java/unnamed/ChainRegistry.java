package unnamed;

/**
 * The static block runs once, during class initialization, so the first access to INSTANCE or the
 * class also makes the Chain.install call.
 */
public final class ChainRegistry implements BiConsumerAction {
    public static final ChainRegistry INSTANCE = new ChainRegistry();

    static {
        // All five locals hold Codec.class, so every wrapping level binds the same class.
        Class<Codec> first = Codec.class;
        Class<Codec> second = Codec.class;
        Class<Codec> third = Codec.class;
        Class<Codec> fourth = Codec.class;
        Class<Codec> fifth = Codec.class;
        // Nests six Codec bindings around an Ordinal seed, indexing each level from 2 to 6.
        Chain.install(Chain.wrap(Codec.class,
                Chain.at(Chain.wrap(fifth,
                Chain.at(Chain.wrap(fourth, Chain.at(Chain.wrap(third, Chain.at(Chain.wrap(second, Chain.at(Chain.wrap(first, new Ordinal(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // accept never returns normally; only the first argument reaches Failures.unexpected, and
        // the second is ignored.
        throw Failures.unexpected(first);
    }
}
