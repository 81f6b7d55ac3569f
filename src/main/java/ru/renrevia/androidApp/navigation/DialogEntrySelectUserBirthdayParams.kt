/*
 * Returns the constructor's params map for every Route.SelectUserBirthday, ignoring the route
 * itself.
 */
package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

class DialogEntrySelectUserBirthdayParams(val params: LinkedHashMap<String, Any>) :
    (Route.SelectUserBirthday) -> Map<String, Any> {
    override fun invoke(p1: Route.SelectUserBirthday) = params
}
