/*
 * Declares a suspending call that sends statistics to a list of URLs.
 */
package tech.belbedex.advertisingsdk.internal.ssp.domain.repository

internal interface TrackingEventsRepository {
    suspend fun sendStatistic(urls: List<String>)
}
