/*
 * Shared handler whose handle throws whatever Utils.classCastFor builds from its first argument
 * and ignores the second; loading the class registers a Codec binding with ChainBuilder.
 */
package unnamed;

public final class ExceptionThrowerAlt implements BiConsumerAction {
    public static final ExceptionThrowerAlt instance = new ExceptionThrowerAlt();

    static {
        ChainBuilder.register(ChainBuilder.bind(Codec.class, new Ordinal(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Utils.classCastFor(obj);
    }
}
