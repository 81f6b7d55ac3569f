/*
 * Puts the brand screen in exactly one of three states: loading, brand info or brand page.
 */
package ru.renrevia.feature.brandinfo.domain.model

sealed class BrandScreenState{
    data object Loading : BrandScreenState()
    data class BrandInfo(val brandInfoViewState: BrandInfoViewState) : BrandScreenState()
    data class BrandPage(val brandPageViewState: BrandPageViewState) : BrandScreenState()
}
