/*
 * Declares suspend calls that send a message into an existing dialog or open a new typed claim
 * with a subject. Both return a DialogResponse.
 */
package ru.renrevia.domain.core

import ru.renrevia.data.core.model.claim.ClaimType

interface IClaimRepository {

    suspend fun sendClaim(message: String, dialogId: String): Resource<DialogResponse>

    suspend fun createClaim(message: String, claimType: ClaimType, subject: String): Resource<DialogResponse>
}
