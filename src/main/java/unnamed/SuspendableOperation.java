/*
 * Operation whose work runs as a suspending call.
 */
package unnamed;

public abstract class SuspendableOperation extends FlowValue {
    public abstract Object perform(OperationInput input, Continuation continuation);
}
