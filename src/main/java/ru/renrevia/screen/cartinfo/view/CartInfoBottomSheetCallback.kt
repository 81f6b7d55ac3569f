/*
 * Listens to the cart info bottom sheet's state. Slide progress is ignored. When the sheet reaches
 * the hidden state, the fragment's NavController follows to_cart_section with no arguments or
 * options.
 */
package ru.renrevia.screen.cartinfo.view

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.renrevia.R.id as ViewIds

class CartInfoBottomSheetCallback(
    private val fragment: CartInfoBottomSheetDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Intentionally empty: only the final states matter here, not the drag offset.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when(newState) {
            // Sheet swiped away: go to the cart section
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.findNavController().navigate(
                    ViewIds.to_cart_section, null, null
                )
            }
        }
    }
}
