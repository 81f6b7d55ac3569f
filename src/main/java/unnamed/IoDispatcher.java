/*
 * Coroutine dispatcher singleton that hands all work to the shared DispatcherHolder.DEFAULT pool.
 * dispatchTask and dispatch differ only in the last enqueue flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher3 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // unnamed.TaskDispatcher3
    public final void dispatchTask(CoroutineContext coroutineContext, Runnable runnable) {
        DispatcherHolder.DEFAULT.dispatcher.enqueue(runnable, true, false);
    }

    @Override // unnamed.TaskDispatcher3
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        DispatcherHolder.DEFAULT.dispatcher.enqueue(runnable, true, true);
    }

    @Override // unnamed.TaskDispatcher3
    public final TaskDispatcher3 limitedParallelism(int i) {
        // The requested parallelism is checked before either return path is chosen.
        AppHelpers.requirePositiveParallelism(i);
        // Requests at or above MAX_PARALLELISM return this dispatcher itself; smaller requests,
        // such as 1, get the base class's limited view.
        return i >= DispatcherLimits.MAX_PARALLELISM ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
