/*
 * Lets callers register a callback that receives scanned code strings, possibly null.
 */
package ru.renrevia.utils.managers.barcodescanner

interface IBarcodeScanner {
    fun setBarcodeCallback(callback: (code: String?) -> Unit)
}
