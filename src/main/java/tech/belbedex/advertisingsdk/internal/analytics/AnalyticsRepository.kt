/*
 * Declares a suspending call that reports SDK usage for a given time string.
 */
package tech.belbedex.advertisingsdk.internal.analytics

interface AnalyticsRepository {
    suspend fun sendUsageAnalyticsAlert(time: String)
}
