/*
 * Shows the server error alert only when isError emits true; false and null are ignored. The
 * alert's callback calls viewModel.refresh() to reload.
 */
package ru.renrevia.products.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.products.view.ProductsScreenViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class ServerErrorObserver(
    private val router: ProductsRouter,
    private val viewModel: ProductsScreenViewModel
) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        if (it == true) {
            router.fragment.requireContext().showServerErrorAlert { viewModel.refresh() }
        }
    }
}
