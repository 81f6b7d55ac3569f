/*
 * Constant string keys for the shared view model data storage; each value equals its own name.
 */
package ru.renrevia.utils.viewmodelutils

object ViewModelParamKey {
    const val productIdKey = "productIdKey"
    const val orderKey = "orderKey"
    const val mapKey = "mapKey"
    const val receiveOrderKey = "receiveOrderKey"
    const val receivedOrderKey = "receivedOrderKey"
    const val surveyOrderKey = "surveyOrderKey"
    const val surveyKey = "surveyKey"
}
