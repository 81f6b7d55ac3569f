/*
 * Holds one schedule entry, and every field is nullable with a default of null.
 */
package ru.renrevia.screen.cart.domain.model

data class Weekend constructor(val text: String? = null, val date: String? = null, val isWeekend: Boolean? = null)
