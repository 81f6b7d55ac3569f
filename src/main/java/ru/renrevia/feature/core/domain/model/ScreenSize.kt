/*
 * Plain holder for a screen's width and height as integers.
 */
package ru.renrevia.feature.core.domain.model

class ScreenSize(
    val width: Int,
    val height: Int,
)
