/*
 * Round-trips a few routes through JSON with the Route serializer. Each route must encode under
 * its fully qualified class name, decode back to an equal value and be a NavKey.
 */
package ru.renrevia.feature.core.domain.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteSerializationTest {
    @Test
    fun routesSurviveSavedStateUnderTheirOwnNames() {
        val routes = listOf(Route.Renrevia, Route.Cart, Route.Search(query = "аспирин", withPrice = true))
        for (route in routes) {
            val json = Json.encodeToString(Route.serializer(), route)
            // The JSON text is passed as the assertion message, so a failure shows what was
            // encoded.
            assertTrue(json, json.contains("ru.renrevia.feature.core.domain.navigation.Route.${route::class.simpleName}"))
            // Equality after decoding shows that the fields survive, such as the query and
            // withPrice of Search.
            assertEquals(route, Json.decodeFromString(Route.serializer(), json))
            assertTrue(route is NavKey)
        }
    }
}
