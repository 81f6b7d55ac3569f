/*
 * Holds a saved value, a result and state bits for re-entering this$0.a. On resume it stores the
 * value, sets only the sign bit of stateBits and calls this$0.a with itself.
 */
package unnamed;

public final class SuspendContinuation7 extends bk2 {
    public f57 savedValue;
    public Object result;
    public int stateBits;
    public final vu4 this$0;

    public SuspendContinuation7(vu4 vu4Var, bk2 continuation) {
        super(continuation);
        this.this$0 = vu4Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.a(this);
    }
}
