/*
 * Shows each emitted string as an error alert in the product fragment's context.
 */
package ru.renrevia.screen.product.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.screen.product.presentation.view.ProductFragment
import ru.renrevia.utils.worker.showErrorAlert

internal class ErrorAlertObserver<T>(
    private val fragment: ProductFragment
) : Observer<String> {
    override fun onChanged(t: String) {
        // requireContext throws if the fragment is not attached when a value arrives.
        fragment.requireContext().showErrorAlert(t)
    }

}
