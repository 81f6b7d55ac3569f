/*
 * Base for analytic senders: subclasses supply both engines, and a build configuration is pulled
 * from Koin at construction, so Koin must already be started.
 */
package ru.renrevia.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import ru.renrevia.analytics.engines.AppMetricaAnalytic
import ru.renrevia.analytics.engines.AppsFlyerAnalytic
import ru.renrevia.utils.buildConfig.IBuildConf

abstract class AnalyticSenderKmm: KoinComponent {
    abstract fun getAppsFlyer(): AppsFlyerAnalytic
    abstract fun getAppMetrica(): AppMetricaAnalytic
    private val buildConf: IBuildConf = get()

    /**
     * Created on first access; the SupervisorJob keeps one failed child coroutine from cancelling
     * its siblings, all running on Dispatchers.Default threads.
     */
    val analyticSender by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }


}
