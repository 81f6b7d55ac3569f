/*
 * Fetches static text through the shared MainHttpClient, wrapping the call in execute.
 */
package ru.renrevia.data.core.api.statictext

import ru.renrevia.data.core.model.statictext.StaticTextResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class StaticTextApiKMM: StaticTextApi {
    override suspend fun getStaticText(url: String): ResultOf<StaticTextResponse> =
        execute(false) {
            // Sends the caller's url under the name "url" to /StaticText/Text, expecting a
            // StaticTextResponse.
            MainHttpClient.request<StaticTextResponse>(
                "/StaticText/Text",
                "url" to url
            )
        }
}
