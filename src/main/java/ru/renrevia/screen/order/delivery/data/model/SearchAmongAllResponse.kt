/*
 * Gson model for a pharmacy search response holding a total and a list of pharmacies, mapped to
 * the domain SearchAmongAll.
 */
package ru.renrevia.screen.order.delivery.data.model

import com.google.gson.annotations.SerializedName

import ru.renrevia.screen.order.delivery.domain.model.SearchAmongAll

data class SearchAmongAllResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("pharmacies")
    val pharmacies: List<PharmacyApiEntity>
)

/**
 * Keeps the order of the pharmacies. The total is copied as given, so it need not equal the list
 * size.
 */
fun SearchAmongAllResponse.toDomain(): SearchAmongAll {
    return SearchAmongAll(
        total,
        pharmacies.map { it.toDomain() }
    )
}
