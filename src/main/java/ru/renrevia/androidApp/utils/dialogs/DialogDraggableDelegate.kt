package ru.renrevia.androidApp.utils.dialogs

import android.app.Dialog
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sets up a bottom sheet dialog: [overscrollMode] is the sheet's starting state (3, expanded),
 * [movableActivity] whether it can be dragged, [slideOnTop] whether it skips the collapsed state
 * on its way down, and [keyboardMode] whether the window resizes for the keyboard; the plain sheet
 * has no drag handle, so [hideDragIndicator] changes nothing. A dialog that is not a bottom sheet
 * is left as it is.
 */
class DialogDraggableDelegate : IDialogDraggableDelegate {

    override fun configureDraggable(
        dialog: Dialog?,
        overscrollMode: Int,
        movableActivity: Boolean,
        hideDragIndicator: Boolean,
        keyboardMode: KeyboardMode,
        slideOnTop: Boolean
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
}
