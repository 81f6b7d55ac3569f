package ru.renrevia.feature.core.domain.navigation

/**
 * Why a signed-out user is asked to sign in (Route.AuthAlert). AuthAlertDialog picks its message by
 * ordinal, so SessionExpired stays third.
 */
enum class AuthAlertKind {
    Waitlist,
    Favorites,
    SessionExpired,
    Review,
}
