package ru.renrevia.utils.services

interface IDialogOrchestrationService {
    /**
     * This method can be called outside a coroutine, but the two suspend methods below cannot.
     */
    fun showDialog(
        dialogPriority: DialogPriority,
        onShowAndCheck: suspend () -> Boolean,
        onClose: suspend () -> Unit,
    )

    suspend fun showDialogAndAwait(
        dialogPriority: DialogPriority,
        onShowAndCheck: suspend () -> Boolean,
        onClose: suspend () -> Unit,
    )

    suspend fun awaitIdle()
}
