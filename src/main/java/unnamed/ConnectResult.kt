/*
 * Pairs a required plan with an optional next plan and throwable, both null by default.
 */
package unnamed

data class ConnectResult(
    @JvmField val plan: Plan,
    @JvmField val nextPlan: Plan? = null,
    @JvmField val throwable: Throwable? = null,
)
