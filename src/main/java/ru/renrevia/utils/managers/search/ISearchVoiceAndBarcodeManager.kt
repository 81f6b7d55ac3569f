/*
 * Starts voice search or barcode scanning and returns the recognized text through a callback.
 */
package ru.renrevia.utils.managers.search

interface ISearchVoiceAndBarcodeManager {
    fun startVoiceSearch(callBack: (text: String) -> Unit)
    fun startBarcodeScan(callBack: (text: String) -> Unit)
}
