/*
 * Shows a server error alert whenever true is emitted, and the alert's action calls
 * viewModel.refresh() to reload. Null and false emissions are ignored.
 */
package ru.renrevia.screen.product.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.screen.product.presentation.view.ProductFragment
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class ServerErrorObserver<T>(
    private val fragment: ProductFragment,
    private val router: ProductRouter,
    private val viewModel: ProductViewModel
) : Observer<T> {

    override fun onChanged(it: T) {
        if (it == null) return

        // This cast throws ClassCastException for non-Boolean values; otherwise it smart-casts the
        // value to Boolean for the check below.
        it as Boolean

        if (it) {
            fragment.requireContext().showServerErrorAlert {
                viewModel.refresh()
            }
        }
    }

}
