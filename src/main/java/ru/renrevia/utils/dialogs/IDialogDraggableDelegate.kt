package ru.renrevia.utils.dialogs

import android.app.Dialog

interface IDialogDraggableDelegate {
    fun setDraggable(dialog: Dialog, side: Int, isDraggable: Boolean, isCancelable: Boolean, isGestureEnabled: Boolean, isFullHeight: Boolean)
}

fun IDialogDraggableDelegate.setDraggableDefaults(dialog: Dialog, config: Int){
    // Side is always 3. Bits: 4 draggable, 8 not cancelable, 0x10 gestures off, 0x20 full height.
    setDraggable(dialog, 3, (config and 4) != 0, (config and 8) == 0, (config and 0x10) == 0, (config and 0x20) != 0)
}
