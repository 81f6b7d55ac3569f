/*
 * Starts loading the paginator's next page in the view model's scope.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BrandInfoViewModel.loadBrandGoods() {
    viewModelScope.launch {
        paginator.loadNextItems()
    }
}
