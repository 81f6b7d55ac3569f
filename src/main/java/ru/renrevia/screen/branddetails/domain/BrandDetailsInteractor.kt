/*
 * Fetches a brand and that brand's category filter values by delegating to the filter and brand
 * repositories, returning each as a Single of Resolution.
 */
package ru.renrevia.screen.branddetails.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.base.data.FilterState
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.filter.domain.model.FilterValue
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandDetailsInteractor(
    private val filterRepository: FilterRepository,
    private val brandRepository: BrandRepository
) {

    fun getCategoryFilter(
        screen: String,
        brandId: String
    ): Single<Resolution<List<FilterValue>>> {
        // Requests filters limited to this single brand code, then keeps only the statistics
        // values of the first parameter coded category; a missing parameter or null statistics
        // gives an empty list.
        return filterRepository.getFilter(screen, FilterState(brandCodes = listOf(brandId))).map { resolution ->
            when (resolution) {
                is Resolution.Success -> Resolution.Success(
                    resolution.value.filter { param -> param.code == "category" }
                        .firstOrNull()?.statistics?.values.orEmpty()
                )
                is Resolution.Error ->
                    if (resolution.isBranchNotFound())
                        // Only a branch-not-found error stays an error, rebuilt with the same
                        // codes, messages and exception; any other error becomes an empty success.
                        Resolution.Error(
                            errorCodes = resolution.errorCodes,
                            messages = resolution.messages,
                            exception = resolution.exception
                        )
                    else Resolution.Success(emptyList())
            }
        }
    }

    fun getBrand(screen: String, brandId: String): Single<Resolution<Brand>> {
        return brandRepository.getBrand(screen, brandId)
    }
}
