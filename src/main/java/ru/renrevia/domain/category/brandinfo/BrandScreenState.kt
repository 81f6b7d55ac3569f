/*
 * Brand screen state that is exactly one of three things: Loading, a module-based BrandPage, or
 * the BrandInfo listing.
 */
package ru.renrevia.domain.category.brandinfo

import androidx.compose.runtime.Stable

@Stable
sealed class BrandScreenState {

    data object Loading : BrandScreenState()
    data class BrandPage(val brandPageViewState: BrandPageViewState) : BrandScreenState()
    data class BrandInfo(val brandInfoViewState: BrandInfoViewState) : BrandScreenState()

}
