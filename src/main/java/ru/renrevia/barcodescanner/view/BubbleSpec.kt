package ru.renrevia.barcodescanner.view

// BubbleSpec описывает один пузырь: долю ширины, на которой он появится по X,
// радиус, амплитуду дрейфа, фазовый сдвиг, длительность цикла
// и стартовую фазу.

internal data class BubbleSpec(
    val xFraction: Float,
    val radiusDp: Float,
    val driftDp: Float,
    val phaseOffsetMs: Long,
    val lifetimeMs: Long,
    val phaseRad: Float,
)
