/*
 * Marker interface with no members, taken by AnalyticsTracker's constructor.
 */
package ru.renrevia.analytics

interface AnalyticsErrorReporter
