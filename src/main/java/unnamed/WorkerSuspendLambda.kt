package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

// Mode 0 fails as not implemented; any other mode runs the worker's doWork.
class WorkerSuspendLambda(
    private val worker: CoroutineWorker,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns whatever doWork returns; mode 0 throws IllegalStateException instead.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> error("Not implemented")
            else -> worker.doWork()
        }
    }
}
