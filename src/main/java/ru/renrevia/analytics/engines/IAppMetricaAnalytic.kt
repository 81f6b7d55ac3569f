/*
 * Empty marker interface implemented by AppMetricaAnalytic.
 */
package ru.renrevia.analytics.engines

interface IAppMetricaAnalytic
