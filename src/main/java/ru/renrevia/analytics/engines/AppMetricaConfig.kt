/*
 * Empty class with no members or state.
 */
package ru.renrevia.analytics.engines

class AppMetricaConfig
