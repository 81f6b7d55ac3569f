/*
 * Scroll callback that ignores the snapped index and always returns null.
 */
package com.ralderex.wheel_picker_compose.core

internal class WheelTextPickerNoOp : Function1<Int, Int?> {
    override fun invoke(snappedIndex: Int): Int? = null
}
