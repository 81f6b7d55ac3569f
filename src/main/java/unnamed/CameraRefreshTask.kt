/*
 * Runs a deferred refresh of a CameraPresenceProvider in two steps, first hopping onto the owner's
 * executor. It refreshes only if the owner still wants a refresh and still expects the same
 * sessions captured when the task was built.
 */
package unnamed

class CameraRefreshTask(
    val owner: CameraPresenceProvider,
    val expected: List<CameraSessionInfo>,
    val attemptsLeft: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 only re-posts the refresh onto the owner's executor.
            0 -> owner.executor.execute(CameraRefreshTask(owner, expected, attemptsLeft, 1))

            else -> {
                // The list comparison drops stale tasks scheduled before the owner's expected
                // sessions changed.
                if (owner.refreshRequested.get() && owner.expected == expected) {
                    Log2.d(
                        "CameraPresencePrvdr",
                        "Triggering refresh. Attempts left: $attemptsLeft"
                    )
                    owner.pendingTask?.cancel()
                    // Retries with one attempt fewer, e.g. 3 left passes 2.
                    owner.refresh(attemptsLeft - 1, expected)
                }
            }
        }
    }
}
