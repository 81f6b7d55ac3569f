/*
 * Carries a suspended call's result back to its owner: r stores the result, sets the top bit of
 * label, keeping its low bits, and re-enters owner.h with this object.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final ig0 owner;
    public Object result;
    public int label;

    public ContinuationWrapper(ig0 owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(this);
    }
}
