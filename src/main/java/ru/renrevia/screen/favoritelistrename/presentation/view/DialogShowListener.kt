package ru.renrevia.screen.favoritelistrename.presentation.view

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens a bottom sheet dialog fully as soon as it shows, instead of at its peek height.
 */
object DialogShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val sheet = (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
