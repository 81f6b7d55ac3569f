/*
 * Loading the class registers RegisteredType with a kind-1 type factory; accept is not supported
 * and always throws, using the first argument.
 */
package unnamed;

public final class ClassRegistrar implements BiConsumerAction {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        ClassRegistry.register(ClassRegistry.bind(RegisteredType.class, new TypeFactory(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Utils.unsupported(first);
    }
}
