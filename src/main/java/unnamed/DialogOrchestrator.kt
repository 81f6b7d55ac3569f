package unnamed

/**
 * Shows at most one queued dialog per session, picking the candidate with the
 * lowest [DialogType] ordinal among those that may be shown.
 */
class DialogOrchestrator : DialogCoordinator {
    var shownOnce = false
    var shownType: DialogType? = null
    val mutex = SuspendLock()
    val candidates = ArrayList<DialogCandidate>()

    /**
     * Drain the queue and show the highest-priority valid dialog.
     */
    suspend fun drainQueue() {
        // At most one dialog per session
        if (shownOnce) return

        // Copy then clear, so candidates queued while this drain runs wait for the next drain.
        val pending = candidates.toList()
        candidates.clear()
        if (pending.isEmpty()) return

        val evaluated: List<Pair<DialogCandidate, Boolean>> =
            TaskDispatcher.runScoped(EvaluateCandidates(pending, null))
        // sortedBy is stable, so equal ordinals keep their evaluated order. An empty or all-false
        // result returns without showing anything.
        val candidate = evaluated
            .filter { (_, shouldShow) -> shouldShow }
            .sortedBy { (c, _) -> c.type.ordinal }
            .firstOrNull()
            ?.first
            ?: return

        tryShow(candidate.type, CanShowCheck(0), candidate.onShow)
    }

    /**
     * Try to show a dialog, checking the session flag before and after [canShow].
     * @return true if shown, false if rejected
     */
    suspend fun tryShow(
        type: DialogType,
        canShow: suspend () -> Boolean,
        onShow: suspend () -> Unit
    ): Boolean {
        // The lock is released before canShow, so a slow check does not hold it. The flag is
        // checked again afterwards.
        mutex.lock()
        try {
            if (shownOnce) {
                AppLog.debug("DialogOrchestration: rejected ${type.name}, already shown ${shownType?.name}")
                return false
            }
        } finally {
            mutex.unlock(null)
        }

        // A failing check counts as "do not show"
        val allowed = runCatching { canShow() }.getOrDefault(false)
        if (!allowed) return false

        mutex.lock()
        try {
            // Another caller may have claimed the slot while canShow ran. Checking again under the
            // lock means only one caller sets shownOnce.
            if (shownOnce) {
                AppLog.debug("DialogOrchestration: rejected ${type.name} after canShow, already shown ${shownType?.name}")
                return false
            }
            shownOnce = true
            shownType = type
        } finally {
            mutex.unlock(null)
        }

        AppLog.debug("DialogOrchestration: showing ${type.name}")
        // onShow runs outside the lock. If it throws, shownOnce stays set.
        onShow()
        return true
    }
}
