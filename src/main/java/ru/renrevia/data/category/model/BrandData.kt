/*
 * Pairs a brand's paged item list with the result of loading its info; either may be null.
 */
package ru.renrevia.data.category.model

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.ResultOf

class BrandData(
    val items: PagedListContainerResponse? = null,
    val brandInfo: ResultOf<BrandInfoResponse>? = null
)
