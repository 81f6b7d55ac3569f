/*
 * Declares the sealed action type for the wait-list screen, with no subtypes.
 */
package ru.renrevia.feature.waitlist.domain.model

sealed interface WaitListScreenAction
