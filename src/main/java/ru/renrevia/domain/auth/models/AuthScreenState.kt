/*
 * Immutable snapshot whose defaults are page 0, an empty list and smooth scrolling.
 */
package ru.renrevia.domain.auth.models

data class AuthScreenState(
    val currentPage: Int = 0,
    val viewTypes: List<AuthVT> = emptyList(),
    val isSmoothScroll: Boolean = true,
    val isOnlyTimerChanged: Boolean = false,
)
