/*
 * A flow collector that ends collection at the first value accepted by predicate. It stores that
 * value in updateNotificationPayload and throws AbortFlowException with this collector as its
 * owner. Both multipleEvents branches behave identically.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

internal class TakeWhileCollector1(
    @JvmField val predicate: suspend (Any?) -> Boolean,
    @JvmField val updateNotificationPayload: Ref.ObjectRef<Any?>,
    @JvmField val multipleEvents: Int
) : FlowCollector<Any?> {

    // Stores the first value that matches the predicate and aborts the collection
    override suspend fun emit(value: Any?) {
        when (multipleEvents) {
            0 -> {
                // A value the predicate rejects is simply dropped, and collection continues with
                // the next emission.
                if (predicate(value)) {
                    updateNotificationPayload.element = value
                    throw AbortFlowException(this)
                }
            }

            else -> {
                if (predicate(value)) {
                    updateNotificationPayload.element = value
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
