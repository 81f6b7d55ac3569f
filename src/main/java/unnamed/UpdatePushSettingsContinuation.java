/*
 * Continuation for PushApi.updatePushSettings. Resuming stores the result, sets the top bit of
 * label and calls updatePushSettings again with itself. A suspension marker passes through; any
 * other value is wrapped in c79.
 */
package unnamed;

public final class UpdatePushSettingsContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final PushApi api;

    public UpdatePushSettingsContinuation(PushApi pushApi, ContinuationBase continuation)
    {
        super(continuation);
        api = pushApi;
    }

    @Override
    public final Object resumeStep(Object obj)
    {
        result = obj;
        label = label | 0x80000000;
        obj = api.updatePushSettings(null, this);
        if(obj == im2.COROUTINE_SUSPENDED)
            return obj;
        return new c79(obj);
    }
}
