package ru.renrevia.androidApp.utils.dialogs

import android.app.Dialog

interface IDialogDraggableDelegate {
    /**
     * Every parameter except dialog has a default, so callers may pass only the dialog.
     */
    fun configureDraggable(
        dialog: Dialog?,
        overscrollMode: Int = 3,
        movableActivity: Boolean = true,
        hideDragIndicator: Boolean = false,
        keyboardMode: KeyboardMode = KeyboardMode.Ignore,
        slideOnTop: Boolean = true
    )

    /**
     * The same setup under the name other callers use: [state] is the starting state,
     * [skipCollapsed] whether the sheet skips the collapsed state; the sheet has no full-screen
     * mode of its own, so [isFullScreen] changes nothing.
     */
    fun configureDraggableDefaults(
        dialog: Dialog?,
        state: Int = 3,
        isDraggable: Boolean = true,
        skipCollapsed: Boolean = true,
        keyboardMode: KeyboardMode = KeyboardMode.Ignore,
        isFullScreen: Boolean = false
    ) = configureDraggable(dialog, state, isDraggable, false, keyboardMode, skipCollapsed)
}
