/*
 * Wraps an upstream action so that a handler reacts to its outcome, and the collectToDownstream
 * flag picks one of two modes. With zero, an upstream failure goes to the handler and is then
 * rethrown. On success the handler runs once more, with a null cause and a wrapped collector. With
 * any other value, failures are caught and passed to the handler along with the original
 * collector, without a rethrow.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ErrorHandlingCollector(
    val upstream: SuspendAction,
    val handler: ComposableFunction3,
    val collectToDownstream: Int
) : SuspendAction {

    override suspend fun apply(collector: AuthService) {
        if (collectToDownstream == 0) {
            presentForm(collector)
        } else {
            upstreamUnwrappedWithHandler(collector)
        }
    }

    private suspend fun presentForm(collector: AuthService) {
        try {
            upstream.apply(collector)
        } catch (e: Throwable) {
            // The handler sees the failure, then it is rethrown
            ErrorReporter.invokeSafely(RethrowingCollector(e), handler, e)
            throw e
        }
        val wrapper = SafeFlowCollector(collector, coroutineContext)
        try {
            handler.invoke(wrapper, null)
        } finally {
            // The release sits in finally so the wrapper is released even when the handler throws.
            wrapper.releaseIntercepted()
        }
    }

    private suspend fun upstreamUnwrappedWithHandler(collector: AuthService) {
        // Collects upstream and returns the caught failure, or null
        val cause = FlowCatching.collectCatching(upstream, collector)
        // A null cause means upstream finished normally, so the handler is skipped in this mode.
        if (cause != null) {
            handler.invoke(collector, cause)
        }
    }
}
