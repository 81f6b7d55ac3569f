package ru.renrevia.data.core.api.claim

import io.ktor.http.HttpMethod
import ru.renrevia.feature.core.data.model.ClaimQueryModel
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Complaints over MainHttpClient: about a good, review or pharmacy (the claim's id, type and
 * comment), and about an ad poster.
 */
class ClaimApi : IClaimApi {
    override suspend fun sendClaim(body: ClaimQueryModel): ResultOf<Unit> = execute {
        MainHttpClient.request(
            "/Claims/Add",
            HttpMethod.Put,
            "id" to body.id,
            "type" to body.type,
            "comment" to body.comment,
        )
    }

    override suspend fun sendAdvClaim(posterId: String, comment: String): ResultOf<Unit> = execute {
        MainHttpClient.request("/Poster/Claim", HttpMethod.Post, "posterId" to posterId, "comment" to comment)
    }
}
