/*
 * Passes its body source straight to WrappedBody and adds no behaviour.
 */
package unnamed;

public final class ContextAwareWrapper extends WrappedBody {
    public ContextAwareWrapper(BodySource source) {
        super(source);
    }
}
