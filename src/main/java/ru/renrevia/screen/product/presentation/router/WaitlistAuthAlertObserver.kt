/*
 * Shows the waitlist authentication prompt from the fragment's activity for each non-null
 * emission. Unlike AuthErrorAlertObserver, it passes no force flag.
 */
package ru.renrevia.screen.product.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.screen.product.presentation.view.ProductFragment

class WaitlistAuthAlertObserver<T>(
    private val fragment: ProductFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        if (t != null) {
            fragment.requireActivity().showAuthAlert(R.string.auth_prompt_waitlist_add)
        }
    }
}
