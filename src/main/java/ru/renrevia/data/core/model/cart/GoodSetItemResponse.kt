/*
 * Serializable source uid and amount, each left null when missing from the decoded input.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

@Serializable
class GoodSetItemResponse (
    var sourceUid: String? = null,
    var amount: Int? = null
)
