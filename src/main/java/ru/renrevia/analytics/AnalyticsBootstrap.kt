/*
 * Singleton object that gains Koin component access and declares no members.
 */
package ru.renrevia.analytics

import org.koin.core.component.KoinComponent

object AnalyticsBootstrap : KoinComponent
