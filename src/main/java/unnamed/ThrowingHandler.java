/*
 * Action that fails on every call, registered for HandledType when the class loads.
 */
package unnamed;

public final class ThrowingHandler implements BiConsumerAction {
    public static final ThrowingHandler instance = new ThrowingHandler();

    static {
        Class<HandledType> type = HandledType.class;
        // Runs once at class initialization, wrapping a HandlerFactory(1) binding with flag 2 and
        // a second class binding before registering.
        HandlerRegistry.register(HandlerRegistry.forClass(HandledType.class, HandlerRegistry.withFlags(HandlerRegistry.forClass(type, new HandlerFactory(1)), 2)));
    }

    // Always fails with an error built from the first argument.
    @Override
    public final void accept(Object value, Object other) {
        throw ErrorUtils.errorFor(value);
    }
}
