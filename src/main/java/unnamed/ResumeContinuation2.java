/*
 * Continuation for a suspended ListApi.load call. Resuming stores the result, sets the top bit of
 * label and calls load again with this continuation. A suspension marker is returned as-is; any
 * other value is wrapped in c79.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ListApi this$0;

    public ResumeContinuation2(ListApi api, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object a = this.this$0.load(0, 0, this, null, null);
        if (a == im2.COROUTINE_SUSPENDED) {
            return a;
        }
        return new c79(a);
    }
}
