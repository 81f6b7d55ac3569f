/*
 * Pairs a review id with a ClaimType; instances compare by identity, not fields.
 */
package ru.renrevia.domain.core.models.claim

import ru.renrevia.data.core.model.claim.ClaimType

class ClaimTmpModel(
    val reviewId: String,
    val type: ClaimType,
)
