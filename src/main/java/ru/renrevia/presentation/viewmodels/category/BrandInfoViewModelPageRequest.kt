package ru.renrevia.presentation.viewmodels.category

// Requests one page of brand products for the paginator.
internal class BrandInfoViewModelPageRequest(private val viewModel: BrandInfoViewModel) {
    /**
     * Delegates to the view model, which decides how the page number is interpreted.
     */
    suspend operator fun invoke(page: Int) = viewModel.requestBrandProducts(page)
}
