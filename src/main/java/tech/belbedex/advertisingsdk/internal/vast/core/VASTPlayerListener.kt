package tech.belbedex.advertisingsdk.internal.vast.core

/**
 * Errors arrive as a plain Int rather than a VastError value.
 */
internal interface VASTPlayerListener {
    /**
     * Listener called once the ad is ready.
     */
    fun vastReady()

    /**
     * Listener called when an error occurrs.
     * @param error error status.
     */
    fun vastError(error: Int)
}
