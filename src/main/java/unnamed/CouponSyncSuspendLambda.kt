/*
 * Suspendable callable whose kind code picks the owner call: 0 syncs, 1 reapplies the current flag
 * state, any other value clears the flag.
 */
package unnamed

class CouponSyncSuspendLambda(
    kind: Int,
    private val owner: CouponSyncer,
) {
    private val kind: Int = kind

    suspend operator fun invoke() {
        when (kind) {
            0 -> owner.sync()
            1 -> owner.applyFlag(owner.flagState.value)
            else -> owner.updateFlag(false)
        }
    }
}
