/*
 * Each three-argument invocation builds a fresh instance bound to the given continuation, stores
 * the RequestBuilder2 as its scope and runs its body immediately, returning null. The body returns
 * null when the scope's context has no entry for ContextKey.instance and otherwise calls
 * ThrowHelper.fail.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendLambda2 extends ContinuationLambda implements TriFunction {

    public RequestBuilder2 scope;

    public SuspendLambda2(int arity, TaskContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object continuationArg) {
        RequestBuilder2 requestBuilder = (RequestBuilder2) scopeArg;
        FlowValue flowValue = (FlowValue) valueArg;
        TaskContinuation continuation = (TaskContinuation) continuationArg;
        // A new instance per call keeps each run's scope separate, so concurrent invocations never
        // share the scope field.
        SuspendLambda2 lambda = new SuspendLambda2(3, continuation);
        lambda.scope = requestBuilder;
        lambda.invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RequestBuilder2 requestBuilder = this.scope;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        if (requestBuilder.context.get(ContextKey.instance) == null) {
            return null;
        }
        ThrowHelper.fail();
        return null;
    }
}
