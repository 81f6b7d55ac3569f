/*
 * Routes fling velocities through NestedFlingNode links and supplies a coroutine scope. Each
 * routing method returns FlingVelocity(0L) when no node is there to receive the call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Passes fling velocities on to the parent of [parentFlingConsumer],
 * or to [childFlingConsumer] while that parent is missing.
 */
public class NestedFlingHandler {

    public var parentFlingConsumer: NestedFlingNode? = null

    public var childFlingConsumer: NestedFlingNode? = null

    public var nestedScope: CoroutineScope? = null

    public var nestedScopeProvider: () -> CoroutineScope? = { nestedScope }

    public suspend fun consumeFlingVelocity(
        x: Long,
        y: Long
    ): FlingVelocity = if (parentFlingConsumer?.parentNode == null) {
        childFlingConsumer?.onPostFling(x, y) ?: FlingVelocity(0L)
    } else {
        parentFlingConsumer?.parentNode?.onPostFling(x, y) ?: FlingVelocity(0L)
    }

    /**
     * A pre-fling goes only to the parent's parentNode; unlike post-fling, it has no fallback to
     * childFlingConsumer.
     */
    public suspend fun consumeScroll(available: Long): FlingVelocity =
        parentFlingConsumer?.parentNode?.onPreFling(available) ?: FlingVelocity(0L)

    /**
     * The default provider reads nestedScope, so this throws IllegalStateException until a scope
     * is set or a provider returns one.
     */
    fun requireNestedScope(): CoroutineScope = nestedScopeProvider()
        ?: error(
            "in order to access nested coroutine scope " +
                "you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
}
