package ru.renrevia.screen.analogs.presentation.router

import androidx.lifecycle.Observer

import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

/** Shows a server error alert whose retry action refreshes the view model. */
class ServerErrorObserver(
    private val router: AnalogsRouter,
    private val viewModel: AnalogsViewModel
) : Observer<Boolean?> {

    /**
     * Only true shows the alert; false or null does nothing. Retry calls refresh() on the view
     * model.
     */
    override fun onChanged(o: Boolean?) {
        if (o == true) {
            val ctx = router.fragment.requireContext()
            ctx.showServerErrorAlert { viewModel.refresh() }
        }
    }
}
