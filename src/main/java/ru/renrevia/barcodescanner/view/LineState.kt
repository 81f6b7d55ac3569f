/*
 * Bundles a progress value with a trail sign and a trail fade.
 */
package ru.renrevia.barcodescanner.view

internal data class LineState(val progress: Float, val trailSign: Float, val trailFade: Float)
