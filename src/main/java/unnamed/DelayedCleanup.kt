/*
 * Runs a one-shot timeout for a long-click node. After the delay supplied through the node's
 * clear-time provider, it invokes the node's callback and, depending on kind, tears down one of
 * two sets of node state.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedCleanup(private val owner: LongClickNode, private val kind: Int) {

    // Waits for the configured timeout, fires the callback and, for kinds 0 and 1, resets that kind's state.
    suspend fun run() {
        when (kind) {
            0 -> {
                delay(this.owner.currentValueOf(AppHelpers.CLEAR_TIME_PROVIDER).timeoutMillis)
                this.owner.onTimeout?.invoke()
                if (this.owner.triggerEnabled) {
                    this.owner.currentValueOf(AppHelpers.PAGER_STATE_PROVIDER).trigger(0)
                }
                this.owner.viewModel = true
                // The pending job is cancelled before its reference is cleared, since nulling it
                // first would lose the handle and leave it running.
                this.owner.threadWrap?.cancel(null)
                this.owner.threadWrap = null
                this.owner.threadTimeOut = null
            }

            1 -> {
                delay(this.owner.currentValueOf(AppHelpers.CLEAR_TIME_PROVIDER).timeoutMillis)
                this.owner.onTimeout?.invoke()
                if (this.owner.triggerEnabled) {
                    this.owner.currentValueOf(AppHelpers.PAGER_STATE_PROVIDER).trigger(0)
                }
                this.owner.workflowRunner = true
                this.owner.appIntentGen?.cancel(null)
                this.owner.appIntentGen = null
                this.owner.userInputProvider = null
            }

            else -> {
                // Any kind other than 0 or 1 only waits and calls the callback, touching no node
                // fields.
                delay(this.owner.currentValueOf(AppHelpers.CLEAR_TIME_PROVIDER).timeoutMillis)
                this.owner.onTimeout?.invoke()
            }
        }
    }

}
