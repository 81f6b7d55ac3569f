package ru.renrevia.androidApp.utils.dialogs

import android.app.Dialog
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog

interface IDialogDraggableDelegate {
    /**
     * Sets up a bottom sheet dialog: [overscrollMode] is the sheet's starting state (3, expanded),
     * [movableActivity] whether it can be dragged, [slideOnTop] whether it skips the collapsed state
     * on its way down, and [keyboardMode] whether the window resizes for the keyboard; the plain sheet
     * has no drag handle, so [hideDragIndicator] changes nothing. A dialog that is not a bottom sheet
     * is left as it is. Every parameter except dialog has a default, so callers may pass only the dialog.
     */
    fun configureDraggable(
        dialog: Dialog?,
        overscrollMode: Int = 3,
        movableActivity: Boolean = true,
        hideDragIndicator: Boolean = false,
        keyboardMode: KeyboardMode = KeyboardMode.Ignore,
        slideOnTop: Boolean = true
    ) {
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        if (keyboardMode == KeyboardMode.Resize) {
            sheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        sheetDialog.behavior.apply {
            state = overscrollMode
            isDraggable = movableActivity
            skipCollapsed = slideOnTop
        }
    }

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

    /*
     * The names other hosts give the same setup: each forwards the starting state, whether the
     * sheet can be dragged and whether it skips the collapsed state to configureDraggable; the
     * other flags (hideable, fit to contents, full screen...) the plain sheet keeps as they are.
     * canDrag has no default here, so a call with only the dialog stays configureDraggable's.
     */
    fun configureDraggable(
        dialog: Dialog?,
        state: Int = 3,
        canDrag: Boolean,
        skipCollapsed: Boolean = true,
        isHideable: Boolean = true,
        isFitToContents: Boolean = true
    ) = configureDraggable(dialog, state, canDrag, false, KeyboardMode.Ignore, skipCollapsed)

    fun configureDialog(
        dialog: Dialog?,
        peekHeight: Int = 3,
        skipCollapsed: Boolean = true,
        isHideable: Boolean = true,
        isDraggable: Boolean = true,
        halfExpandedOnly: Boolean = false
    ) = configureDraggable(dialog, peekHeight, isDraggable, false, KeyboardMode.Ignore, skipCollapsed)

    fun setDraggable(
        dialog: Dialog?,
        state: Int = 3,
        isDraggable: Boolean = true,
        isHideable: Boolean = true,
        isFullScreen: Boolean = false,
        skipCollapsed: Boolean = true
    ) = configureDraggable(dialog, state, isDraggable, false, KeyboardMode.Ignore, skipCollapsed)

    fun setDialogDraggable(
        dialog: Dialog?,
        state: Int = 3,
        isDraggable: Boolean = true,
        isHideable: Boolean = true,
        skipCollapsed: Boolean = true,
        isFitToContents: Boolean = true
    ) = configureDraggable(dialog, state, isDraggable, false, KeyboardMode.Ignore, skipCollapsed)

    fun setupDraggable(
        dialog: Dialog?,
        state: Int = 3,
        draggable: Boolean = true,
        hideable: Boolean = true,
        skipCollapsed: Boolean = true,
        maxHeight3Of4: Boolean = false
    ) = configureDraggable(dialog, state, draggable, false, KeyboardMode.Ignore, skipCollapsed)

    fun setupDialogDraggable(
        dialog: Dialog?,
        behaviorState: Int = 3,
        draggable: Boolean = true,
        hideable: Boolean = true,
        skipCollapsed: Boolean = true,
        fitToContents: Boolean = true
    ) = configureDraggable(dialog, behaviorState, draggable, false, KeyboardMode.Ignore, skipCollapsed)

    fun applyDraggableConfig(
        dialog: Dialog?,
        state: Int = 3,
        skipCollapsed: Boolean = true,
        isHideable: Boolean = true,
        isDraggable: Boolean = true,
        fitsToContent: Boolean = true
    ) = configureDraggable(dialog, state, isDraggable, false, KeyboardMode.Ignore, skipCollapsed)
}
