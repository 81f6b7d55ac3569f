package ru.renrevia.utils.dialogs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog

interface IDialogDraggableDelegate {
    /**
     * Sets up a bottom sheet dialog: [side] is the sheet's starting state (3, expanded),
     * [isDraggable] whether it can be dragged, [isCancelable] whether back and a tap outside close it,
     * [isGestureEnabled] whether a swipe down hides it, [isFullHeight] whether it fills the screen's
     * height. A dialog that is not a bottom sheet only takes [isCancelable]; a null dialog nothing.
     */
    fun setDraggable(
        dialog: Dialog?,
        side: Int = 3,
        isDraggable: Boolean = true,
        isCancelable: Boolean = true,
        isGestureEnabled: Boolean = true,
        isFullHeight: Boolean = false
    ) {
        dialog?.setCancelable(isCancelable)
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        sheetDialog.behavior.apply {
            state = side
            this.isDraggable = isDraggable
            isHideable = isGestureEnabled
            skipCollapsed = true
        }
        if (isFullHeight) {
            sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                layoutParams = layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
        }
    }

    /**
     * A sheet's first drag state: by default draggable, cancelable, gestures on, not full height;
     * [isAdjistResize] lets the window resize for the keyboard.
     */
    fun initDraggableState(
        dialog: Dialog?,
        behavior: Int = 3,
        isDraggable: Boolean = true,
        isFullScreen: Boolean = false,
        isAdjistResize: Boolean = false
    ) {
        if (isAdjistResize) dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setDraggable(dialog, behavior, isDraggable, true, true, isFullScreen)
    }
}

fun IDialogDraggableDelegate.setDraggableDefaults(dialog: Dialog, config: Int){
    // Side is always 3. Bits: 4 draggable, 8 not cancelable, 0x10 gestures off, 0x20 full height.
    setDraggable(dialog, 3, (config and 4) != 0, (config and 8) == 0, (config and 0x10) == 0, (config and 0x20) != 0)
}
