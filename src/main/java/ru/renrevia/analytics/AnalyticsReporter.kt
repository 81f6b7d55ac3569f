/*
 * Reports an InternalEvent from a suspending call; implementations decide delivery.
 */
package ru.renrevia.analytics

interface AnalyticsReporter {
    suspend fun report(event: InternalEvent)
}
