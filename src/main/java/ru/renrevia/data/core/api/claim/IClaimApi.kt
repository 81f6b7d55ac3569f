/*
 * Declares suspend claim submissions, from a query model or for a poster, returning
 * ResultOf<Unit>.
 */
package ru.renrevia.data.core.api.claim

import ru.renrevia.feature.core.data.model.ClaimQueryModel
import ru.renrevia.ktor.ResultOf

interface IClaimApi {

    suspend fun sendClaim(body: ClaimQueryModel): ResultOf<Unit>

    suspend fun sendAdvClaim(posterId: String, comment: String): ResultOf<Unit>
}
