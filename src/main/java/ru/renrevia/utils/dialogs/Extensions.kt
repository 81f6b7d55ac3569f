package ru.renrevia.utils.dialogs

import android.app.Dialog

/** A sheet's first drag state: draggable, cancelable, gestures on, not full height. */
fun IDialogDraggableDelegate.initDraggableState(dialog: Dialog?) {
    if (dialog != null) setDraggableDefaults(dialog, 4)
}
