/*
 * Failure reason returned when a push message arrives while the user is logged out.
 */
package ru.renrevia.feature.core.domain.usecase

class LoggedInException : Exception("User is not logged in")
