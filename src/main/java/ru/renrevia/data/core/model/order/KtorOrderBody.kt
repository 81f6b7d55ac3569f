/*
 * Serializable order body with one optional card id, null unless supplied.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KtorOrderBody(
    @SerialName("mnogoRuCardId")
    val mnogoRuCardId: String? = null
) {

}
