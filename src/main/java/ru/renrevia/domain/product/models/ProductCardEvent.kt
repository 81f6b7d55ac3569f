/*
 * Closed set of payload-free product card events; because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package ru.renrevia.domain.product.models

/**
 * Every subtype is an object with no fields, so each event is one shared instance and compares by
 * identity.
 */
sealed class ProductCardEvent {
    object CheckShowSingleResult : ProductCardEvent()
    object StopShowSingleResult : ProductCardEvent()
    object InitLoad : ProductCardEvent()
    object OnStart : ProductCardEvent()
    object OnPause : ProductCardEvent()
    object OnStop : ProductCardEvent()
    object ReloadProduct : ProductCardEvent()
    object ShareProduct : ProductCardEvent()
    object ToggleFavorite : ProductCardEvent()
    object OpenAuthScreen : ProductCardEvent()
    object OpenBarcodeScanner : ProductCardEvent()
    object OpenSearchHistory : ProductCardEvent()
    object OpenSpeechRecognizer : ProductCardEvent()
    object SendShowScreenAnalytics : ProductCardEvent()
    object OnBackClick : ProductCardEvent()
}
