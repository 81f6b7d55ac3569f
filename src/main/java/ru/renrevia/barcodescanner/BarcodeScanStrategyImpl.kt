/*
 * Implements BarcodeScanStrategy, which has no members to provide.
 */
package ru.renrevia.barcodescanner

class BarcodeScanStrategyImpl : BarcodeScanStrategy
