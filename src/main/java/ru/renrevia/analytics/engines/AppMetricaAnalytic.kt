/*
 * Implements IAppMetricaAnalytic and has nothing but an empty companion object.
 */
package ru.renrevia.analytics.engines

class AppMetricaAnalytic : IAppMetricaAnalytic {
    companion object
}
