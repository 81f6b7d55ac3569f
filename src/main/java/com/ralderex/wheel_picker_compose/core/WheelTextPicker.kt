/*
 * Draws a wheel of single-line text rows by handing WheelPicker the list size, so each row index
 * it asks for is shown as the string at that index in texts, with the given style and color.
 */
package com.ralderex.wheel_picker_compose.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize

/**
 * onScrollFinished goes to WheelPicker unchanged.
 */
@Composable
internal fun WheelTextPicker(
    startIndex: Int,
    size: DpSize,
    texts: ArrayList<String>,
    rowCount: Int,
    textStyle: TextStyle,
    textColor: Color,
    selectorProperties: DefaultSelectorProperties,
    onScrollFinished: (snappedIndex: Int) -> Int?
) = WheelPicker(
    startIndex = startIndex,
    size = size,
    count = texts.size,
    rowCount = rowCount,
    selector = selectorProperties,
    onScrollFinished = onScrollFinished
) { i ->
    Text(
        text = texts[i],
        color = textColor,
        maxLines = 1,
        style = textStyle
    )
}
