/*
 * BiConsumerAction whose accept always throws the exception that BoxComposables.unsupported builds
 * from the first argument; loading the class registers a TypeChain of ChainElement.
 */
package unnamed;

public final class ErrorThrowingAdapter implements BiConsumerAction {
    public static final ErrorThrowingAdapter INSTANCE = new ErrorThrowingAdapter();

    static {
        Class<ChainElement> elementType = ChainElement.class;
        Class<ChainElement> elementType2 = ChainElement.class;
        // The chain wraps three times: ChainSeed(1) first, then steps 2 and 3.
        TypeChain.register(TypeChain.wrap(ChainElement.class, TypeChain.step(TypeChain.wrap(elementType2, TypeChain.step(TypeChain.wrap(elementType, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw BoxComposables.unsupported(arg1);
    }
}
