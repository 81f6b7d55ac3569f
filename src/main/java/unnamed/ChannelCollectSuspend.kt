/*
 * Collects several flows at once and, once each has produced a value, hands the latest value of
 * every flow to merge as an array. Each flow runs in its own launched coroutine and sends
 * index-tagged values into a shared channel, and the last flow to finish closes it. The receiving
 * loop drains whatever is buffered into resultsArray, then calls merge once per batch.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private suspend fun <R, T> CoroutineScope.collectResults(
    flowCollector: FlowCollector<R>,
    functions: Array<out Flow<T>>,
    getResults: () -> Array<T?>?,
    merge: suspend FlowCollector<R>.(Array<T>) -> Unit
) {
    val size = functions.size

    if (size == 0) return

    // Uninitialized marks slots with no value yet, so a null emitted by a flow still counts as a
    // real value.
    val resultsArray = arrayOfNulls<Any?>(size).apply {
        fill(Uninitialized)
    }
    val channel = Channel<IndexedValue<Any?>>(capacity = size)
    val remainingFlows = AtomicInteger(size)
    val wasLaunchedArray = ByteArray(size)

    var done = size

    // Initialization phase
    for (i in 0 until size) {
        launch {
            try {
                functions[i].collect { result ->
                    channel.send(IndexedValue(i, result))
                }
            } finally {
                // The last flow to finish closes the channel, which ends the collecting phase
                if (remainingFlows.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        }
    }

    // Collecting phase
    var collectionCount: Byte = 1
    var value = channel.receiveCatching().getOrNull() ?: return
    while (true) {
        while (true) {
            val (index, result) = value
            val prevResult = resultsArray[index]
            resultsArray[index] = result

            if (prevResult === Uninitialized) {
                done--
            }

            // The batch ends when an index repeats within it, and the newer value has already
            // replaced the older one by then.
            if (wasLaunchedArray[index] == collectionCount) {
                break
            } else {
                wasLaunchedArray[index] = collectionCount
            }

            value = channel.tryReceive().getOrNull() ?: break
        }
        // For two flows emitting a then b, done goes 2, 1, 0, and merge first runs with [a, b].
        if (done == 0) {
            val cachedValues = getResults()
            if (cachedValues == null) {
                merge(flowCollector, resultsArray as Array<T>)
            } else {
                (resultsArray as Array<T?>).copyInto(cachedValues)
                merge(flowCollector, cachedValues as Array<T>)
            }
        }
        collectionCount++
        value = channel.receiveCatching().getOrNull() ?: return
    }
}
