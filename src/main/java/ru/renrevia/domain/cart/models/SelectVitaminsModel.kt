/*
 * Pairs each variant's text with a Boolean flag, plus an apply callback taking an Int.
 */
package ru.renrevia.domain.cart.models

import kotlin.Pair

class SelectVitaminsModel (
    val selectVariants: List<Pair<String, Boolean>>,
    val onApplyClick: (Int) -> Unit
)
