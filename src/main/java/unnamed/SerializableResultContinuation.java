/*
 * Resumption state for a suspended api.checkFeatureFlag call. It stores the resumed result,
 * re-enters checkFeatureFlag with itself and wraps any answer that is not the suspension marker in
 * a ResultBox.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final RemoteApi api;

    public SerializableResultContinuation(RemoteApi remoteApi, BaseContinuation completion) {
        super(completion);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label marks this continuation as resumed before it is handed back in.
        this.label |= 0x80000000;
        Serializable serializable = this.api.checkFeatureFlag(this);
        if (serializable == SuspendState.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return new ResultBox(serializable);
    }
}
