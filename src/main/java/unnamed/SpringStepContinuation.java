/*
 * Resumption object for SpringStepper.animateStep: invokeSuspend stores the result, sets bit 31 of
 * labelBits, and calls animateStep again with null and zero arguments plus itself, returning that
 * call's result.
 */
package unnamed;

public final class SpringStepContinuation extends ContinuationBase {
    public final SpringStepper owner;
    public Object result;
    public LongHolder spec;
    public TimeoutScope state;
    public float value;
    public int labelBits;

    public SpringStepContinuation(SpringStepper owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.animateStep(null, null, 0.0f, 0.0f, this);
    }
}
