package ru.renrevia.utils.dialogs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sets up a bottom sheet dialog: [side] is the sheet's starting state (3, expanded),
 * [isDraggable] whether it can be dragged, [isCancelable] whether back and a tap outside close it,
 * [isGestureEnabled] whether a swipe down hides it, [isFullHeight] whether it fills the screen's
 * height. A dialog that is not a bottom sheet only takes [isCancelable].
 */
class DialogDraggableDelegate : IDialogDraggableDelegate {

    override fun setDraggable(
        dialog: Dialog,
        side: Int,
        isDraggable: Boolean,
        isCancelable: Boolean,
        isGestureEnabled: Boolean,
        isFullHeight: Boolean
    ) {
        dialog.setCancelable(isCancelable)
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
}
