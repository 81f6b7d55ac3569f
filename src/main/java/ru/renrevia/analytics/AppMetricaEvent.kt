/*
 * Marker type for events aimed at AppMetrica, extending AnalyticsEvent.
 */
package ru.renrevia.analytics

interface AppMetricaEvent: AnalyticsEvent
