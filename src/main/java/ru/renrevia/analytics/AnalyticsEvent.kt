/*
 * Empty base type that all engine track methods accept.
 */
package ru.renrevia.analytics

interface AnalyticsEvent
