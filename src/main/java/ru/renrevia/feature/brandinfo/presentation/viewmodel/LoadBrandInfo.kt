/*
 * Fetches brand info by the route's URL and stores it; a brand page id launches page-content
 * loading, otherwise the paginator loads the next items.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun BrandInfoViewModel.loadBrandInfo() {
    val response = catalogRepository.getBrandInfo(brandInfoRoute.brandUrl).getOrNull() ?: return
    brandInfoResponse = response
    val pageId = response.brandPageId
    if (pageId != null) {
        viewModelScope.launch { loadBrandPageContent(pageId) }
    } else {
        paginator.loadNextItems()
    }
}
