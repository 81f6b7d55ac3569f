/*
 * Which invite path is active; InviteFriendViewState defaults to ByLink.
 */
package ru.renrevia.feature.invitefriend.domain.model

enum class InvitationMethod {
    ByPhone,
    ByLink
}
