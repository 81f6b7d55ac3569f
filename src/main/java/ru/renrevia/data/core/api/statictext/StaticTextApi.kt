/*
 * Defines a suspending call that fetches static text for a given URL.
 */
package ru.renrevia.data.core.api.statictext

import ru.renrevia.data.core.model.statictext.StaticTextResponse
import ru.renrevia.ktor.ResultOf

interface StaticTextApi {
    suspend fun getStaticText(url: String): ResultOf<StaticTextResponse>
}
