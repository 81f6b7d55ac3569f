package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Ключ содержимого записи Route.AuthPhone по умолчанию.
 */
object AuthPhoneNavEntry : (Route.AuthPhone) -> Any by { key: Route.AuthPhone ->
    defaultContentKey(key)
}
