package ru.renrevia.domain.core.models.invitefriend

/**
 * Chooses the invite flow; the view state defaults to ByLink.
 */
enum class InvitationMethod {
    ByPhone,
    ByLink
}
