package ru.renrevia.screen.cartinfo.view

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Once the cart info sheet shows, it is expanded and its behaviour gets [CartInfoBottomSheetCallback],
 * so hiding the sheet by a swipe opens the cart.
 */
class CartInfoShowListener(
    private val fragment: CartInfoBottomSheetDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            addBottomSheetCallback(CartInfoBottomSheetCallback(fragment))
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
