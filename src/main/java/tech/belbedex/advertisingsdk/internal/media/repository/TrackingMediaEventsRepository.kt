/*
 * Contract for a suspending call that reports statistics, given a list of URL strings.
 */
package tech.belbedex.advertisingsdk.internal.media.repository

interface TrackingMediaEventsRepository {

    suspend fun sendStatistic(urls: List<String>)
}
