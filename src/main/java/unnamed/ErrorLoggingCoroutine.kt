package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a GlobalDataContext error and emits a fallback value. [variant] selects the case:
 * 0 for the auth token (emits ""), 1 for the interface mode (emits 3), any other value for
 * JWT decoding (emits false).
 */
class ErrorLoggingCoroutine(val variant: Int) {
    /**
     * A fallback value is emitted instead of rethrowing, so the flow keeps running. Its type
     * depends on [variant], which is why the collector takes Any?.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, throwable: Throwable) {
        when (variant) {
            0 -> {
                Logger.log("GlobalDataContext: Error authToken ${throwable.message}")
                flowCollector.emit("")
            }
            1 -> {
                Logger.log("GlobalDataContext: Error interfaceMode ${throwable.message}")
                flowCollector.emit(3)
            }
            else -> {
                Logger.log("GlobalDataContext: Error decoding JWT ${throwable.message}")
                flowCollector.emit(false)
            }
        }
    }
}
