/*
 * Declares an empty interface for barcode scan strategies, with no members.
 */
package ru.renrevia.barcodescanner

interface BarcodeScanStrategy
