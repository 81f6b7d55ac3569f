/*
 * Shows a server error alert when the error flag turns true and gives it a retry callback that
 * leads back to the view model.
 */
package ru.renrevia.screen.sales.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class ServerErrorObserver(
        private val router: SalesRouter,
        val viewModel: SalesRootViewModel
) : Observer<Boolean?> {
    override fun onChanged(hasErrors: Boolean?) {
        // Both null and false mean no alert.
        if (hasErrors != true) {
            return
        }
        router.fragment.requireContext().showServerErrorAlert(
                ServerErrorRetry(this)
        )
    }
}
