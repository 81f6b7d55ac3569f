/*
 * Keeps per-screen ad context (a product model, a page name and the last scroll value) and turns
 * each view, scroll and click call into an Analytics.reportEvent call with a key/value map.
 * setVMName and setAdsAnalyticsInfo should run before the report methods. Otherwise events carry
 * "Unknown page" and null product fields. The scroll value stored by reportScrollAnalytics is sent
 * again by reportStopViewAnalytics.
 */
package ru.renrevia.analytics.adstracker

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.core.models.tmprepomodels.AdsAnalyticsTmpModel

class AdsViewAnalyticSender : IAdsViewAnalyticSender {
    private var adsModel: AdsAnalyticsTmpModel? = null
    private var vmName = "Unknown page"
    /**
     * Last value passed to reportScrollAnalytics. It stays 0.0 until that call, and both scroll
     * and stop-view events send it as a Float.
     */
    private var scrollValue: Double = 0.0

    override fun setVMName(name: String) {
        vmName = name
    }

    override fun reportScrollAnalytics(value: Double) {
        scrollValue = value

        // Product entries are null when no model has been set, because the map is built with safe
        // calls on adsModel.
        Analytics.reportEvent(EVENT_TYPE.ADS_SCROLL, mapOf(
            "scrollValue" to scrollValue.toFloat(),
            "category" to adsModel?.category,
            "id" to adsModel?.productId,
            "nameItem" to adsModel?.productName,
            "page" to vmName,
            "price" to adsModel?.price
            ))
    }

    override fun reportStartViewAnalytics() {
        Analytics.reportEvent(EVENT_TYPE.ADS_START_VIEW, mapOf(
            "id" to adsModel?.productId,
            "nameItem" to adsModel?.productName,
            "subCategory" to adsModel?.subcategory,
            "category" to adsModel?.category,
            "page" to vmName,
            "price" to adsModel?.price
        ))
    }

    override fun reportStopViewAnalytics() {
        Analytics.reportEvent(EVENT_TYPE.ADS_STOP_VIEW, mapOf(
            "id" to adsModel?.productId,
            "nameItem" to adsModel?.productName,
            "scrollValue" to scrollValue.toFloat(),
            "subCategory" to adsModel?.subcategory,
            "category" to adsModel?.category,
            "page" to vmName,
            "price" to adsModel?.price
        ))
    }

    override fun setAdsAnalyticsInfo(model: AdsAnalyticsTmpModel) {
        adsModel = model
    }

    override fun reportClickAnalytics(from: ClickScreens, to: ClickScreens) {
        // The value is built from enum names, so from PRODUCT to CART gives "PRODUCT to CART".
        val value = "$from to $to"
        Analytics.reportEvent(EVENT_TYPE.ADS_CLICK, mapOf(
            "value" to value,
            "page" to vmName
        ))
    }
}
