/*
 * TargetState holding one WrappedTarget, fixed at construction and returned by getTarget.
 */
package unnamed;

public final class TargetWrapper extends TargetState {
    public final WrappedTarget target;

    public TargetWrapper(WrappedTarget target) {
        this.target = target;
    }

    public final WrappedTarget getTarget() {
        return target;
    }
}
