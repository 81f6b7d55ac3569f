/*
 * Queues dialogs by priority, each with a suspend check deciding whether it may show and a suspend
 * action showing it.
 */
package ru.renrevia.utils.services

interface IDialogOrchestrationService {
    fun showDialog(
        priority: DialogPriority,
        canShow: suspend () -> Boolean,
        onShow: suspend () -> Unit,
    )

    suspend fun showDialogAndAwait(
        priority: DialogPriority,
        canShow: suspend () -> Boolean,
        onShow: suspend () -> Unit,
    )

    suspend fun awaitIdle()
}
