package ru.renrevia.feature.brandinfo.presentation.viewmodel

// Loads the requested page of brand products.
 class BrandInfoViewModelLoadPage(val viewModel:BrandInfoViewModel) : suspend (Int) -> Any? {
 override suspend fun invoke(page:Int): Any? {
// The page index goes straight through, and the result is returned unchanged.
return viewModel.onRequestBrandProducts(page)
}}
