/*
 * Suspends on the session's join, then emits into the sink a press and afterwards a release tied
 * to that press.
 */
package unnamed

class PeriodicSendCoroutine(
    private val nodeCoroutineScope: Session,
    private val timeoutMs: Long,
    private val sink: StoreHolder2,
) {
    suspend fun run() {
        nodeCoroutineScope.join()
        val press = PressEvent(timeoutMs)
        val release = ReleaseEvent(press)
        sink.emit(press)
        sink.emit(release)
    }
}
