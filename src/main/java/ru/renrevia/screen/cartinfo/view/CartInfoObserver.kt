package ru.renrevia.screen.cartinfo.view

import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert

/**
 * The cart info sheet's view-model events: [action] 0 closes the sheet (its `close`), 1 asks a
 * guest to sign in before a product goes on the wait list (its `unauthAlertWaitListAdd`).
 */
class CartInfoObserver(
    private val fragment: CartInfoBottomSheetDialogFragment,
    private val action: Int
) : Observer<Unit> {

    override fun onChanged(value: Unit) {
        when (action) {
            0 -> fragment.dismiss()
            1 -> fragment.requireActivity().showAuthAlert(R.string.auth_prompt_waitlist_add)
        }
    }
}
