/*
 * Declares no members; it only types the search redirect analytics implementation.
 */
package ru.renrevia.analytics.engines.internalanalytics.internalanalityctypes

interface ISearchRedirectAnalytics
