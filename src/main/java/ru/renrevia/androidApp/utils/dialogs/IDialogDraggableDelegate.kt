package ru.renrevia.androidApp.utils.dialogs

import android.app.Dialog

interface IDialogDraggableDelegate {
    /**
     * Every parameter except dialog has a default, so callers may pass only the dialog.
     */
    fun configureDraggable(
        dialog: Dialog,
        overscrollMode: Int = 3,
        movableActivity: Boolean = true,
        hideDragIndicator: Boolean = false,
        keyboardMode: KeyboardMode = KeyboardMode.Ignore,
        slideOnTop: Boolean = true
    )
}
