/*
 * Observer that turns every non-null emission, whatever its type, into a forced authentication
 * prompt with the auth error message, shown over the fragment's activity.
 */
package ru.renrevia.screen.product.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.screen.product.presentation.view.ProductFragment

class AuthErrorAlertObserver<T>(
    private val fragment: ProductFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        if (t != null)  {
            fragment.requireActivity().showAuthAlert(R.string.auth_prompt_error, force = true)
        }
    }

}
