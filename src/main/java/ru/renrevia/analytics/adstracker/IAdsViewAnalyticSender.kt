/*
 * Contract for a per-screen ad analytics sender. The setters store the page name and product
 * model, and the report methods send view, scroll and click events built from them.
 */
package ru.renrevia.analytics.adstracker

import ru.renrevia.domain.core.models.tmprepomodels.AdsAnalyticsTmpModel

interface IAdsViewAnalyticSender {
    fun setVMName(name: String)
    fun reportStartViewAnalytics()
    fun reportStopViewAnalytics()
    fun reportScrollAnalytics(value: Double)
    fun setAdsAnalyticsInfo(model: AdsAnalyticsTmpModel)
    fun reportClickAnalytics(from: ClickScreens, to: ClickScreens)
}
