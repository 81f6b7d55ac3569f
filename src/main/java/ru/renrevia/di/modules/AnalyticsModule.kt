/*
 * Wires analytics: one InternalAnalyticsEngine instance serves both its own type and
 * AnalyticsReporter, and its sink is a ScopedAnalyticsSink.
 */
package ru.renrevia.di.modules

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.renrevia.analytics.AnalyticsReporter
import ru.renrevia.analytics.engines.InternalAnalyticsEngine
import ru.renrevia.analytics.engines.InternalAnalyticsSink

val analyticsModule = module {
    single<InternalAnalyticsSink> {
        // Passes the definition's Scope so the repository is looked up at send time.
        ScopedAnalyticsSink(this)
    }
    singleOf(::InternalAnalyticsEngine) { bind<AnalyticsReporter>() }
}
