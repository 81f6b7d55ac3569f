/*
 * Calls openCart on the held search view model each time it is invoked.
 */
package ru.renrevia.presentation.viewmodels.search

class OpenCartRef(private val viewModel: SearchViewModelKmm) : () -> Unit {
    override fun invoke() = viewModel.openCart()
}
