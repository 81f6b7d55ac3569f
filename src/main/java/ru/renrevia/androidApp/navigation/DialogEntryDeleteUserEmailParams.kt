/*
 * Returns the same params map given at construction for any Route.DeleteUserEmail.
 */
package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

class DialogEntryDeleteUserEmailParams(val params: LinkedHashMap<String, Any>) :
    (Route.DeleteUserEmail) -> Map<String, Any> {
    override fun invoke(p1: Route.DeleteUserEmail) = params
}
