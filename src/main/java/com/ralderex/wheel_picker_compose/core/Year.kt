/*
 * Holds one year entry: its display text, numeric value and list position.
 */
package com.ralderex.wheel_picker_compose.core

data class Year(
    val text: String,
    val value: Int,
    val index: Int
)
