/*
 * Holds the engines that Analytics.track calls, in list order, for each event.
 */
package ru.renrevia.analytics


class AnalyticsTracker(
    val engines: List<AnalyticsEngine>,
    errorReporter: AnalyticsErrorReporter
)
