/*
 * Loads the brand's data, then either its page content or the next product page.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun BrandInfoViewModel.loadBrandInfo() {
    val result = catalogRepository.getCategoryNeeds(route.brandId)
    // A failed fetch returns silently and leaves brandInfo unchanged.
    val needs = result.getOrNull() ?: return

    brandInfo = needs

    val brandPageId = needs.brandPageId
    if (brandPageId != null) {
        // Because this is launched separately, the function returns without waiting for the page
        // content.
        viewModelScope.launch {
            loadBrandPageContent(brandPageId)
        }
    } else {
        paginationSource.loadNextPage()
    }
}
