/*
 * Retry action for the server error alert, which reruns the view model's refresh.
 */
package ru.renrevia.screen.sales.presentation.router

class ServerErrorRetry(
        private val observer: ServerErrorObserver
): () -> Unit {
    override fun invoke() {
        observer.viewModel.refresh()
    }
}
