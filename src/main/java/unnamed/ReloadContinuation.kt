package unnamed

/**
 * Suspend bodies that run against a [CouponSyncer].
 */
internal class ReloadContinuation(private val syncer: CouponSyncer) {
    /**
     * The listener is optional. Without one, the reload still runs and no callback is made.
     */
    suspend fun runFirst() {
        // The state is read before reloading and used for the callback afterwards
        val textState = syncer.textState
        syncer.reload()
        syncer.textListener?.onTextChanged(
            textState.current().text,
            textState.current().selection,
        )
    }

    suspend fun runSecond() {
        syncer.sync()
    }

    suspend fun runThird() {
        // This path dedupes with ContentEquivalence and collects through a ChainedCollector, while
        // runDefault collects directly.
        AppHelpers.asFlow(SyncerSnapshot(syncer, 5))
            .distinctBy(identityKey, ContentEquivalence)
            .collect(ChainedCollector(2, StateCell(0), SyncerCollector(syncer, 0)))
    }

    suspend fun runDefault() {
        AppHelpers.asFlow(SyncerSnapshot(syncer, 4))
            .distinctBy(KeySelector(4), equalKeys)
            .collect(SyncerCollector(syncer, 1))
    }
}
