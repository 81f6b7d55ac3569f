/*
 * A singleton two-argument handler whose accept always throws the exception that
 * Utils.classCastFor builds from the first argument. Its static block runs a ChainBuilder chain
 * once, when the class is loaded.
 */
package unnamed;

public final class ThrowingHandler2 implements BiConsumerAction {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    @Override
    public final void accept(Object o, Object o2) {
        handle(o, o2);
    }

    public final void handle(Object o, Object o2) {
        throw Utils.classCastFor(o);
    }

    static {
        ChainBuilder.build(ChainBuilder.then(Codec.class, ChainBuilder.with(ChainBuilder.then(Codec.class, new Ordinal(1)), 2)));
    }
}
