/*
 * Turns a filter attribute from the API into a FilterModel, giving each missing value a default.
 * After this, numValues is the only field that can stay null.
 */
package ru.renrevia.products.data.newapi.converter

import ru.renrevia.base.commonapi.constants.FilterType
import ru.renrevia.base.commonapi.constants.convertToFilterType
import ru.renrevia.base.commonapi.response.AttributeResponse
import ru.renrevia.base.commonapi.response.MultiValueResponse
import ru.renrevia.feature.core.data.model.NumValuesResponse
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.filter.domain.model.MultiValuesModel
import ru.renrevia.filter.domain.model.NumValuesModel

/**
 * A null type falls back to FilterType.MULTI, and a null multiValues list becomes empty.
 */
fun AttributeResponse.toDomain(): FilterModel =
    FilterModel(
        name = this.name ?: "",
        attributeUrl = this.attributeUrl ?: "",
        type = this.type?.convertToFilterType() ?: FilterType.MULTI,
        multiValues = this.multiValues?.map {
            it.toDomain()
        } ?: emptyList(),
        numValues = this.numValues?.toDomain()
    )

/**
 * Missing strings become empty and missing flags become false.
 */
private fun MultiValueResponse.toDomain(): MultiValuesModel =
    MultiValuesModel(
        url = this.url ?: "",
        name = this.name ?: "",
        humanName = this.humanName ?: "",
        used = this.used ?: false,
        hasGoods = this.hasGoods ?: false
    )

/**
 * Missing bounds become 0.0, so an absent min and max read as the range 0.0 to 0.0.
 */
private fun NumValuesResponse.toDomain(): NumValuesModel =
    NumValuesModel(
        min = this.min ?: 0.0,
        max = this.max ?: 0.0,
        usedMin = this.usedMin ?: 0.0,
        usedMax = this.usedMax ?: 0.0
    )
