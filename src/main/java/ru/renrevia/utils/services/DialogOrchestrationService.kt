package ru.renrevia.utils.services

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.renrevia.utils.logger.Log

/**
 * Оркеструет появление диалогов: показан может быть только один диалог.
 * Чем меньше ordinal у DialogPriority, тем выше приоритет.
 *
 * Использование:
 *  - При старте: showDialog(priority, canShow, show) для каждого кандидата.
 *  - Затем runStartupCheck() — покажет только самый высокоприоритетный из кандидатов,
 *    чей canShow вернул true; остальные отбрасываются.
 *  - В рантайме: tryShow(...) — если диалог уже показан, новый не показывается
 *    (проверка повторяется и после canShow).
 */
class DialogOrchestrationService : IDialogOrchestrationService {

    private data class StartupCandidate(
        val priority: DialogPriority,
        val canShow: suspend () -> Boolean,
        val show: suspend () -> Unit,
    )

    private var shown = false
    private var shownPriority: DialogPriority? = null
    private val mutex = Mutex()
    private val startupCandidates = mutableListOf<StartupCandidate>()

    suspend fun runStartupCheck() {
        if (shown) return
        // Copying then clearing consumes the candidates, so a repeat call finds none.
        val candidates = startupCandidates.toList()
        startupCandidates.clear()
        if (candidates.isEmpty()) return

        // All canShow checks run concurrently and are all awaited; a check that throws counts as
        // false.
        val results = coroutineScope {
            candidates.map { c ->
                c to async { runCatching { c.canShow() }.getOrDefault(false) }
            }.map { (c, d) -> c to d.await() }
        }

        // On equal priority, minByOrNull keeps the first registered candidate.
        val winner = results
            .filter { it.second }
            .minByOrNull { it.first.priority.ordinal }
            ?.first
        // canShow already passed, so it is not repeated, but tryShow can still reject if another
        // dialog took the slot meanwhile.
        winner?.let { tryShow(it.priority, { true }, it.show) }
    }

    override fun showDialog(
        priority: DialogPriority,
        canShow: suspend () -> Boolean,
        onShow: suspend () -> Unit,
    ) {
        startupCandidates.add(StartupCandidate(priority, canShow, onShow))
    }

    override suspend fun showDialogAndAwait(
        priority: DialogPriority,
        canShow: suspend () -> Boolean,
        onShow: suspend () -> Unit,
    ) {
        tryShow(priority, canShow, onShow)
    }

    /**
     * Settles the startup candidates registered so far; returns once the winner, if any, is shown.
     */
    override suspend fun awaitIdle() = runStartupCheck()

    suspend fun tryShow(
        priority: DialogPriority,
        canShow: suspend () -> Boolean,
        show: suspend () -> Unit,
    ): Boolean {
        mutex.withLock {
            if (shown) {
                Log.d("DialogOrchestration: rejected ${priority.name}, already shown ${shownPriority?.name}")
                return false
            }
        }
        // canShow runs outside the lock so a slow check does not block other callers, which is why
        // shown is checked again afterwards.
        if (!runCatching { canShow() }.getOrDefault(false)) return false
        mutex.withLock {
            if (shown) {
                Log.d("DialogOrchestration: rejected ${priority.name} after canShow, already shown ${shownPriority?.name}")
                return false
            }
            // Nothing here resets shown, so an instance shows at most one dialog.
            shown = true
            shownPriority = priority
        }
        Log.d("DialogOrchestration: showing ${priority.name}")
        show()
        return true
    }
}
