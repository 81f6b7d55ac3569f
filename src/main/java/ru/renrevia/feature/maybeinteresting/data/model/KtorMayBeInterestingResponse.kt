/*
 * Serializable response holding an advertiser, a token and a product list, each nullable and null
 * when absent.
 */
package ru.renrevia.feature.maybeinteresting.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.ProductResponse

@Serializable
class KtorMayBeInterestingResponse(
    val advertiser: String? = null,
    val token: String? = null,
    val data: List<ProductResponse>? = null,
)
