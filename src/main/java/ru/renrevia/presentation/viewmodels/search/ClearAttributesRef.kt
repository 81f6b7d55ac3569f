/*
 * Calls clearAttributes on the held search view model each time it is invoked.
 */
package ru.renrevia.presentation.viewmodels.search

class ClearAttributesRef(private val viewModel: SearchViewModelKmm) : () -> Unit {
    override fun invoke() = viewModel.clearAttributes()
}
